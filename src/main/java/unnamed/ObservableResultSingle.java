package unnamed;
import io.reactivex.Completable;
import io.reactivex.Notification;
import io.reactivex.internal.operators.mixed.MaterializeSingleObserver;

import io.reactivex.SingleObserver;

/**
 * Subscribes the wrapped source with an {@link ObserverAdapter} around the downstream observer.
 *
 * @param <T> the value type
 */

@io.reactivex.annotations.Experimental()
public final class ObservableResultSingle<T> extends io.reactivex.Single<Notification<T>> {
    /**
     * The source is subscribed anew for each observer, and its result reaches o as a Notification
     * through ObserverAdapter.
     */
    public final Completable source;

    public ObservableResultSingle(Completable source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Notification<T>> o) {
        this.source.subscribe(new MaterializeSingleObserver<T>(o));
    }
}
