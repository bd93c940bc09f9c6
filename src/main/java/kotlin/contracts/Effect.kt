package kotlin.contracts

/**
 * Describes a known fact about the behavior of a function.
 */
@ContractsDsl
@ExperimentalContracts
@SinceKotlin("1.3")
public interface Effect
