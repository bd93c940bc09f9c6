/*
 * Runs one Completable source to completion and only then subscribes to a second one, passing the
 * second's outcome downstream. SourceObserver is the single Disposable handed downstream. It first
 * holds the source's subscription, and once the source completes, AndThenObserver swaps the next
 * source's subscription into that same AtomicReference. Disposing downstream therefore cancels
 * whichever stage is running at the time. An error from the source ends the chain without
 * subscribing to next.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableAndThen extends Completable {

    public final CompletableSource source;

    public final CompletableSource next;

    public CompletableAndThen(CompletableSource source, CompletableSource next) {
        this.source = source;
        this.next = next;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new SourceObserver(observer, next));
    }

    public static final class SourceObserver extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable {

        public static final long serialVersionUID = -4101678820158072998L;

        public final CompletableObserver downstream;

        public final CompletableSource next;

        public SourceObserver(CompletableObserver actual, CompletableSource next) {
            this.downstream = actual;
            this.next = next;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            next.subscribe(new AndThenObserver(this, downstream));
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first Disposable; if one is already present, the new one is
            // disposed and downstream is not given onSubscribe a second time.
            if (DisposableHelper.setOnce(this, d)) {

                downstream.onSubscribe(this);
            }
        }
    }

    public static final class AndThenObserver implements CompletableObserver {

        public final AtomicReference<Disposable> parent;

        public final CompletableObserver downstream;

        public AndThenObserver(AtomicReference<Disposable> parent, CompletableObserver downstream) {
            this.parent = parent;
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in the next stage's Disposable without disposing the completed
            // source's one; if downstream has already disposed the holder, the new Disposable is
            // disposed at once.
            DisposableHelper.replace(parent, d);
        }
    }
}
