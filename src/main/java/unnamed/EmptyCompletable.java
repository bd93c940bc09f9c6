/*
 * A Completable whose subscribers get an empty disposable and then complete at once; INSTANCE is
 * one shared copy.
 */
package unnamed;
import io.reactivex.Completable;
import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.CompletableObserver;

public final class EmptyCompletable extends Completable {

    public static final Completable INSTANCE = new EmptyCompletable();

    @Override
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
