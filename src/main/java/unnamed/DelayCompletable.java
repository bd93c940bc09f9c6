/*
 * Completable that completes each subscriber once the given delay has passed on the given
 * scheduler, and never signals an error. Each subscription gets its own DelayObserver, which holds
 * the scheduled task's Disposable, so disposing the subscription cancels the timer.
 */
package unnamed;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayCompletable extends Completable {

    public final long delay;

    public final TimeUnit unit;

    public final Scheduler scheduler;


    public DelayCompletable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        DelayObserver delayObserver = new DelayObserver(observer);
        // onSubscribe is called first, so the observer holds a handle before the timer exists.
        observer.onSubscribe(delayObserver);

        // replace disposes the new task at once if the observer has already been disposed, so an
        // early dispose still cancels the timer.
        delayObserver.setFuture(scheduler.scheduleDirect(delayObserver, delay, unit));
    }

    public static final class DelayObserver extends AtomicReference<Disposable> implements Disposable, Runnable {

        public static final long serialVersionUID = 3167244060586201109L;

        public final CompletableObserver downstream;


        public DelayObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        public void setFuture(Disposable disposable) {
            DisposableHelper.replace(this, disposable);
        }

        @Override
        public void run() {
            // Runs on the scheduler's thread.
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

    }
}
