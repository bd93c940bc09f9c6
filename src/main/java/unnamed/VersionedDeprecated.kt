/*
 * Declares a repeatable, source-retained annotation that takes a required version plus kind,
 * message, level and error-code defaults. The suppression lets it use the internal
 * RequireKotlinVersionKind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.internal.RequireKotlinVersionKind as VersionKind

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.TYPEALIAS
)
@Repeatable
@SinceKotlin("1.2")
annotation class VersionedDeprecated(
    val version: String,
    val versionKind: VersionKind = VersionKind.LANGUAGE_VERSION,
    val message: String = "",
    val level: Severity = Severity.ERROR,
    val errorCode: Int = -1
)
