/*
 * subscribeActual hands one shared CountdownObserver to every source. Its integer value counts
 * outstanding completions, the CompositeDisposable gathers each source's Disposable and is what
 * downstream can dispose, and the AtomicBoolean lets only one terminal signal through.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscribes to all sources at once and completes once every one of them has completed;
 * the first error disposes the rest and is forwarded.
 */
public final class MergedCompletable extends io.reactivex.Completable {

    public final CompletableSource[] sources;

    public MergedCompletable(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        io.reactivex.disposables.CompositeDisposable set = new io.reactivex.disposables.CompositeDisposable();
        AtomicBoolean once = new AtomicBoolean();
        // one extra count is released after the subscription loop has finished
        CountdownObserver o = new CountdownObserver(observer, once, set, sources.length + 1);
        // Sent before any source is subscribed, so downstream can dispose mid-loop and the
        // isDisposed check stops further subscriptions.
        observer.onSubscribe(set);
        for (CompletableSource c : sources) {
            if (set.isDisposed()) {
                return;
            }
            if (c == null) {
                // Disposes the sources already running before reporting the null.
                set.dispose();
                o.onError(new NullPointerException("A completable source is null"));
                return;
            }
            c.subscribe(o);
        }
        // With two sources the count starts at 3. If both complete during the loop it is 1, and
        // this call takes it to 0 and completes. With no sources, 1 becomes 0 at once.
        o.onComplete();
    }

    public static final class CountdownObserver extends AtomicInteger implements CompletableObserver {

        public static final long serialVersionUID = -8360547806504310570L;
        public final CompletableObserver downstream;
        public final AtomicBoolean once;
        public final io.reactivex.disposables.CompositeDisposable set;

        public CountdownObserver(CompletableObserver observer, AtomicBoolean once, io.reactivex.disposables.CompositeDisposable set, int wip) {
            this.downstream = observer;
            this.once = once;
            this.set = set;
            lazySet(wip);
        }

        @Override
        public void onSubscribe(Disposable d) {
            set.add(d);
        }

        @Override
        public void onError(Throwable e) {
            // Disposes first so the other sources stop. An error that loses the once race goes to
            // the RxJavaPlugins handler instead of being dropped.
            set.dispose();
            if (once.compareAndSet(false, true)) {
                downstream.onError(e);
            } else {
                io.reactivex.plugins.RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (decrementAndGet() == 0) {
                // Stops completion after an error has already been sent.
                if (once.compareAndSet(false, true)) {
                    downstream.onComplete();
                }
            }
        }
    }
}
