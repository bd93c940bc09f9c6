/*
 * Re-emits a completable's terminal event on a scheduler. The source is subscribed with a
 * DelayCompletableObserver, which on completion or error schedules itself through scheduleDirect;
 * run then calls the downstream on the scheduler. The observer is also the downstream's
 * Disposable. Its atomic reference holds first the upstream disposable, then the scheduled task,
 * so dispose cancels whichever is current. scheduleDirect is called with no delay amount.
 */
package unnamed;
import io.reactivex.Completable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Scheduler;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableDelay extends Completable {
    public final CompletableSource source;
    public final Scheduler scheduler;

    public CompletableDelay(CompletableSource completableSource, Scheduler scheduler) {
        this.source = completableSource;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        this.source.subscribe(new DelayCompletableObserver(completableObserver, this.scheduler));
    }

    public static final class DelayCompletableObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
        public static final long serialVersionUID = 8571289934935992137L;
        public final CompletableObserver downstream;
        /**
         * Written before the task is scheduled and read in run; null there means the source
         * completed.
         */
        public Throwable error;
        public final Scheduler scheduler;

        public DelayCompletableObserver(CompletableObserver completableObserver, Scheduler scheduler) {
            this.downstream = completableObserver;
            this.scheduler = scheduler;
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }

        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        public void onComplete() {
            // replace swaps in the scheduled task's disposable without disposing the upstream one,
            // which has already terminated.
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        public void onError(Throwable error) {
            this.error = error;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        public void onSubscribe(Disposable disposable) {
            // setOnce accepts only the first disposable, and only then is downstream.onSubscribe
            // called, so the downstream gets this observer as its disposable.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        // Runs on the scheduler and forwards the stored terminal event downstream.
        public void run() {
            Throwable error = this.error;
            if (error != null) {
                // The field is cleared before onError so the observer no longer holds the
                // throwable after delivery.
                this.error = null;
                this.downstream.onError(error);
                return;
            }
            this.downstream.onComplete();
        }
    }
}
