/*
 * Turns a Future into a Flowable that blocks the subscribing thread inside subscribeActual until
 * the future yields, then emits that one value and completes.
 */
package unnamed;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;

/**
 * Emits the single value of a future; waits at most the given time when a unit is set.
 *
 * @param <T> the value type
 */
public final class hg3<T> extends io.reactivex.Flowable<T> {

    public final Future<? extends T> c;
    public final long d;
    public final TimeUnit e;

    public hg3(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.c = future;
        this.d = timeout;
        this.e = unit;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        DeferredScalarSubscription<T> deferred = new DeferredScalarSubscription<>(s);

        // Calling onSubscribe before blocking lets the subscriber request or cancel; complete
        // holds the value until it is requested.
        s.onSubscribe(deferred);

        T v;
        try {
            if (e != null) {
                // A timed get applies only when e is non-null; on expiry it throws
                // TimeoutException.
                v = c.get(d, e);
            } else {
                v = c.get();
            }
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other failure, a timeout included, goes to onError
            // unless the subscriber has already cancelled.
            Exceptions.throwIfFatal(ex);
            if (!deferred.isCancelled()) {
                s.onError(ex);
            }
            return;
        }

        if (v == null) {
            s.onError(new NullPointerException("The future returned null"));
        } else {
            deferred.complete(v);
        }
    }
}
