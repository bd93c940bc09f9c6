package kotlin.contracts

/**
 * Describes a function returning normally.
 */
@ContractsDsl
@ExperimentalContracts
@SinceKotlin("1.3")
public interface Returns : SimpleEffect
