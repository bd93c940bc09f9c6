/*
 * Abstract RxJava Flowable that carries a fixed, possibly null key alongside the values it emits.
 */
package unnamed;

public abstract class KeyedValue<K, T> extends io.reactivex.Flowable<T> {
    public final K key;

    public KeyedValue(@io.reactivex.annotations.Nullable K key) {
        this.key = key;
    }

    public @io.reactivex.annotations.Nullable
    K getKey() {
        return key;
    }

}
