/*
 * A Completable that subscribes to its source at most once, on the first subscriber, caches the
 * terminal event and replays it to anyone who subscribes afterwards. Subscribers live in a
 * copy-on-write array that add and remove swap with compareAndSet. On a terminal event the array
 * is swapped for the TERMINATED sentinel, and each live subscriber is notified. A later subscriber
 * fails add and receives the stored error, or completion if none was stored.
 */
package unnamed;
import io.reactivex.Completable;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableSubject extends Completable implements CompletableObserver {
    /** Represents a fixed empty array of observers. */
    public static final SubjectDisposable[] EMPTY = new SubjectDisposable[0];

    /** A terminated indicator. */
    public static final SubjectDisposable[] TERMINATED = new SubjectDisposable[0];

    public final CompletableSource source;

    /** Set once the source has been subscribed to. */
    public final AtomicBoolean once;

    /**
     * Holds EMPTY, a live array or TERMINATED; the two zero-length sentinels are told apart only
     * by identity.
     */
    public final AtomicReference<SubjectDisposable[]> observers;

    /**
     * Written before the volatile getAndSet in onError, so a subscriber that then reads TERMINATED
     * also sees it; null after termination means the source completed.
     */
    public Throwable error;

    public CompletableSubject(CompletableSource source) {
        this.source = source;
        this.observers = new AtomicReference<>(EMPTY);
        this.once = new AtomicBoolean();
    }

    /**
     * The upstream Disposable is not kept, so nothing here cancels the source subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        // getAndSet makes termination atomic: subscribers added before it get the event here, and
        // any later add fails and replays in subscribeActual; disposed entries are skipped.
        for (SubjectDisposable sd : observers.getAndSet(TERMINATED)) {
            if (!sd.get()) {
                sd.downstream.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
        for (SubjectDisposable sd : observers.getAndSet(TERMINATED)) {
            if (!sd.get()) {
                sd.downstream.onComplete();
            }
        }
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        SubjectDisposable disposable = new SubjectDisposable(observer);

        // onSubscribe runs before add so the observer may dispose at once; the isDisposed check
        // after add then takes it back out.
        observer.onSubscribe(disposable);

        if (add(disposable)) {
            if (disposable.isDisposed()) {
                remove(disposable);
            }
            // Only the first subscriber to win this flag subscribes to the source. With two
            // subscribers, the first adds itself and subscribes, while the second adds itself,
            // loses the flag and waits for the shared event.
            if (once.compareAndSet(false, true)) {
                source.subscribe(this);
            }
        } else {
            // Reached only after termination, where error has already been written.
            Throwable ex = error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * CAS loop that appends to a fresh copy and returns false once the array is TERMINATED.
     */
    public boolean add(SubjectDisposable disposable) {
        for (;;) {
            SubjectDisposable[] current = observers.get();
            if (current == TERMINATED) {
                return false;
            }

            int n = current.length;
            SubjectDisposable[] next = new SubjectDisposable[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = disposable;

            // A lost race means the snapshot is stale, so the copy is rebuilt from the newer
            // array.
            if (observers.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /**
     * Returns without change when the array is empty or TERMINATED (both length 0) or the entry is
     * absent.
     */
    public void remove(SubjectDisposable disposable) {
        for (;;) {
            SubjectDisposable[] current = observers.get();
            int n = current.length;
            if (n == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (current[i] == disposable) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            SubjectDisposable[] next;

            if (n == 1) {
                next = EMPTY;
            } else {
                next = new SubjectDisposable[n - 1];
                System.arraycopy(current, 0, next, 0, j);
                // For n = 4 and j = 1, index 0 is copied first, then indices 2 and 3 move to 1 and
                // 2.
                System.arraycopy(current, j + 1, next, j, n - j - 1);
            }
            if (observers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /**
     * The AtomicBoolean state is the disposed flag, and its compareAndSet lets only the first
     * dispose remove the entry.
     */
    public final class SubjectDisposable extends AtomicBoolean implements Disposable {

        public static final long serialVersionUID = 8943152917179642732L;
        public final CompletableObserver downstream;

        public SubjectDisposable(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            if (compareAndSet(false, true)) {
                remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
