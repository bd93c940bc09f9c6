package unnamed;

import io.reactivex.SingleObserver;

/**
 * Subscribes the wrapped source with an {@link ObserverAdapter} around the downstream observer.
 *
 * @param <T> the value type
 */

@ReactiveSourceMarker()
public final class ObservableResultSingle<T> extends ReactiveSingleBase<Notification<T>> {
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
        this.source.subscribe(new ObserverAdapter<T>(o));
    }
}
