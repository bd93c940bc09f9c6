/*
 * Mutable holder for a single int value.
 */
package unnamed;

public class IntHolder
{
    public int value;
    
    public IntHolder(final int value) {
        this.value = value;
    }
    
    public int getValue() {
        return this.value;
    }
    
    public void setValue(final int value) {
        this.value = value;
    }

    /**
     * Ignores the marker and sets value the same way as the one-argument constructor.
     */
    public IntHolder(final int value, final kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.value = value;
    }
}
