package kotlin.contracts

/**
 * Indicates that function returned normally and that its return value is not `null`.
 *
 * @see [Returns]
 */
@ContractsDsl
@ExperimentalContracts
@SinceKotlin("1.3")
public interface ReturnsNotNull : SimpleEffect
