/*
 * Wraps a non-null resource in an atomic reference so it is disposed at most once. A null
 * reference means disposed. The call that swaps the value out passes it to the subclass's
 * onDisposed.
 */
package unnamed;
import io.reactivex.annotations.NonNull;
import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable<T> extends AtomicReference<T> implements Disposable {
    public static final long serialVersionUID = 6537757548749041217L;

    public AtomicDisposable(final T value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    /**
     * The plain get check skips the atomic swap when the reference is already null.
     */
    public final void dispose() {
        if (get() != null) {
            // Only the caller that swaps the value out disposes it.
            final T andSet = getAndSet(null);
            if (andSet != null) {
                this.onDisposed(andSet);
            }
        }
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    public abstract void onDisposed(@NonNull final T value);
}
