package unnamed;

/**
 * Base type carrying a key that is fixed at construction and never reassigned.
 */
public abstract class KeyedValue<K, T> extends r93<T> {
    public final K key;

    public KeyedValue(@ia3 K key) {
        this.key = key;
    }

    public @ia3
    K getKey() {
        return key;
    }

}
