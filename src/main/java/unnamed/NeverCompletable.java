/*
 * Completable that never terminates. Each observer receives EmptyDisposable.NEVER, whose dispose
 * does nothing, and INSTANCE is shared.
 */
package unnamed;
import io.reactivex.Completable;
import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.CompletableObserver;

public final class NeverCompletable extends Completable{

    public static final Completable INSTANCE = new NeverCompletable();

    @Override
    public void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
