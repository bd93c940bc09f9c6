package unnamed;
import io.reactivex.Completable;
import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.CompletableObserver;

public final class NeverCompletable extends Completable {

    /**
     * Holds no state, so one shared instance serves every subscriber.
     */
    public static final Completable INSTANCE = new NeverCompletable();

    @Override
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
