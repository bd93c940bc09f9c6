/*
 * Base for fused queue disposables that take no values through offer: both overloads are final and
 * throw UnsupportedOperationException whenever called.
 */
package unnamed;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class AbstractQueueDisposable<T> implements QueueDisposable<T> {
    @Override
    public final boolean offer(T v) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
