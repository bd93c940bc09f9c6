package kotlin.contracts

/**
 * An effect which can happen only under certain conditions.
 */
@ContractsDsl
@ExperimentalContracts
@SinceKotlin("1.3")
public interface ConditionalEffect : Effect
