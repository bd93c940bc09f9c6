/*
 * Function-only annotation kept in compiled binaries, itself gated behind Kotlin's experimental
 * type inference opt-in.
 */
package unnamed

import kotlin.experimental.ExperimentalTypeInference as ExperimentalApiMarker

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@ExperimentalApiMarker
@SinceKotlin("1.4")
annotation class FunctionMarker
