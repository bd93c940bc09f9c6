/*
 * Races a group of completable sources and relays only the first terminal signal, completion or
 * error, to one downstream observer. subscribeActual takes the sources from the array or, when
 * that is null, from the iterable. It then hands the downstream a shared CompositeDisposable and
 * subscribes an AmbObserver to each source. All the observers share one AtomicBoolean, so the
 * first to flip it wins and disposes the rest through the shared set. Later completions are
 * dropped and later errors go to RxJavaPlugins.
 */
package unnamed;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableAmb extends Completable {

    public final CompletableSource[] sources;
    public final Iterable<? extends CompletableSource> sourceIterable;

    public CompletableAmb(CompletableSource[] sources,
                          Iterable<? extends CompletableSource> sourceIterable) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
    }

    @Override
    public void subscribeActual(final CompletableObserver s) {

        CompletableSource[] sources = this.sources;
        int count = 0;
        // The array takes priority, and the iterable is read only when no array was given. A null
        // element or an exception while iterating fails the observer before any source is
        // subscribed.
        if (sources == null) {
            sources = new CompletableSource[8];
            try {
                Iterator<? extends CompletableSource> iterator = sourceIterable.iterator();
                while (iterator.hasNext()) {
                    CompletableSource element = iterator.next();
                    if (element == null) {
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), s);
                        return;
                    }

                    if (count == sources.length) {
                        // Grows by a quarter when full: a full array of 8 becomes 10, then 12,
                        // then 15.
                        CompletableSource[] b = new CompletableSource[count + (count >> 2)];
                        System.arraycopy(sources, 0, b, 0, count);
                        sources = b;
                    }
                    sources[count++] = element;
                }
            } catch (Throwable e) {
                // Fatal errors are rethrown instead of being delivered to the observer.
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, s);
                return;
            }

        } else {
            count = sources.length;
        }

        final CompositeDisposable set = new CompositeDisposable();
        // The downstream gets the set before any source is subscribed, so disposing it also
        // cancels every source added afterwards.
        s.onSubscribe(set);

        final AtomicBoolean once = new AtomicBoolean();

        for (int i = 0; i < count; i++) {
            CompletableSource c = sources[i];
            // Stops subscribing once the downstream has disposed, or once an earlier source
            // finished synchronously and disposed the set.
            if (set.isDisposed()) {
                return;
            }

            if (c == null) {
                NullPointerException e = new NullPointerException("One of the sources is null");
                // A null array entry is reported downstream only if no source has won yet.
                // Otherwise the error goes to the global handler.
                if (once.compareAndSet(false, true)) {
                    set.dispose();
                    s.onError(e);
                } else {
                    RxJavaPlugins.onError(e);
                }
                return;
            }

            c.subscribe(new AmbObserver(once, set, s));
        }

        // With no sources there is nothing to race, so the downstream completes immediately.
        if (count == 0) {
            s.onComplete();
        }
    }

    public static final class AmbObserver implements CompletableObserver {

        public final AtomicBoolean once;
        public final CompositeDisposable set;
        public final CompletableObserver downstream;

        public Disposable d;

        public AmbObserver(AtomicBoolean once, CompositeDisposable set,
                           CompletableObserver s) {
            this.once = once;
            this.set = set;
            this.downstream = s;
        }

        @Override
        public void onComplete() {
            // The winner removes its own disposable from the set without disposing it, then
            // disposes the losers before signalling downstream.
            if (once.compareAndSet(false, true)) {
                set.delete(d);
                set.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (once.compareAndSet(false, true)) {
                set.delete(d);
                set.dispose();
                downstream.onError(e);
            } else {
                // A losing error can no longer reach the downstream, which has already terminated,
                // so it goes to the global error handler instead of being lost.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.d = d;
            set.add(d);
        }

    }
}
