package kotlin.contracts

/**
 * Effect of a functional parameter being invoked in place.
 */
@ContractsDsl
@ExperimentalContracts
@SinceKotlin("1.3")
public interface CallsInPlace : Effect
