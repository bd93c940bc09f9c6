/*
 * Declares four experimental delivery-guarantee constants; the suppressions let it import the
 * internal ContractsDsl annotation as DslApi.
 */
@file:Suppress("WRONG_ANNOTATION_TARGET", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.internal.ContractsDsl as DslApi

@DslApi
@ExperimentalApi
@SinceKotlin("1.3")
public enum class DeliveryGuarantee {
    @ExperimentalApi
    AT_MOST_ONCE,

    @ExperimentalApi
    AT_LEAST_ONCE,

    @ExperimentalApi
    EXACTLY_ONCE,

    @ExperimentalApi
    UNKNOWN
}
