package unnamed;
import kotlin.reflect.KVariance;

/**
 * Maps each {@link Variance} constant to its case index for switch statements.
 */
public final class VarianceSwitchMap {
    /**
     * Sized from values() so ordinals index directly; a constant not assigned below reads 0.
     */
    public static final int[] $SwitchMap$unnamed$Variance = new int[KVariance.values().length];

    static {
        $SwitchMap$unnamed$Variance[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$unnamed$Variance[KVariance.IN.ordinal()] = 2;
        $SwitchMap$unnamed$Variance[KVariance.OUT.ordinal()] = 3;
    }
}
