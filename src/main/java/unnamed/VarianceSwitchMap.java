package unnamed;

/**
 * Maps each {@link Variance} constant to its case index for switch statements.
 */
public final class VarianceSwitchMap {
    /**
     * Sized from values() so ordinals index directly; a constant not assigned below reads 0.
     */
    public static final int[] $SwitchMap$unnamed$Variance = new int[Variance.values().length];

    static {
        $SwitchMap$unnamed$Variance[Variance.INVARIANT.ordinal()] = 1;
        $SwitchMap$unnamed$Variance[Variance.IN.ordinal()] = 2;
        $SwitchMap$unnamed$Variance[Variance.OUT.ordinal()] = 3;
    }
}
