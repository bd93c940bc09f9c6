/*
 * Declares contract with an empty body, so the builder lambda never runs.
 */
package unnamed

import kotlin.contracts.ContractBuilder
import kotlin.contracts.ExperimentalContracts

@ExperimentalContracts
@SinceKotlin("1.3")
inline fun contract(builder: ContractBuilder.() -> Unit) {}
