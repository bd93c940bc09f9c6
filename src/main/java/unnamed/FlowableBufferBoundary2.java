/*
 * Groups every item of a source Flowable into collections and emits the current collection each
 * time a boundary Publisher signals, replacing it with a new one from bufferSupplier.
 * BufferBoundarySubscriber subscribes to the source and requests it without limit. Once downstream
 * has its Subscription, it subscribes a BufferBoundaryInnerSubscriber to the boundary. The buffer
 * field is shared by source and boundary callbacks and guarded by synchronizing on the subscriber.
 * Source completion queues the last buffer and drains it, and an error from either side cancels
 * both and fails downstream.
 */
package unnamed;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.queue.MpscLinkedQueue;
import io.reactivex.subscribers.DisposableSubscriber;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.QueueDrainHelper;
import io.reactivex.internal.subscribers.QueueDrainSubscriber;
import io.reactivex.subscribers.SerializedSubscriber;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimpleQueue;

import java.util.Collection;
import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableBufferBoundary2<T, U extends Collection<? super T>, B> extends AbstractFlowableOperator<T, U> {
    public final Publisher<B> boundary;
    public final Callable<U> bufferSupplier;

    public FlowableBufferBoundary2(Flowable<T> source, Publisher<B> boundary, Callable<U> bufferSupplier) {
        super(source);
        this.boundary = boundary;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> s) {
        // Downstream is wrapped in SerializedSubscriber because buffers emitted on boundary
        // signals and terminal events from the source can arrive from different threads.
        source.subscribe(new BufferBoundarySubscriber<>(new SerializedSubscriber<>(s), this.bufferSupplier, this.boundary));
    }

    /**
     * Each boundary item only triggers a buffer swap; boundary errors and completion end the whole
     * operator through the parent.
     */
    public static final class BufferBoundaryInnerSubscriber<T, U extends Collection<? super T>, B> extends DisposableSubscriber<B> {
        public final BufferBoundarySubscriber<T, U, B> parent;

        public BufferBoundaryInnerSubscriber(BufferBoundarySubscriber<T, U, B> parent) {
            this.parent = parent;
        }

        @Override
        public void onNext(B b) {
            this.parent.replaceBuffer();
        }

        @Override
        public void onError(Throwable t) {
            this.parent.onError(t);
        }

        @Override
        public void onComplete() {
            this.parent.onComplete();
        }
    }

    public static final class BufferBoundarySubscriber<T, U extends Collection<? super T>, B> extends QueueDrainSubscriber<T, U, U> implements FlowableSubscriber<T>, Subscription, Disposable {
        public U buffer;
        public final Callable<U> bufferSupplier;
        public final Publisher<B> boundary;
        public Disposable boundaryDisposable;
        public Subscription upstream;

        public BufferBoundarySubscriber(Subscriber<? super U> actual, Callable<U> bufferSupplier, Publisher<B> boundary) {
            // The queue holds finished buffers that could not be emitted directly, until a drain
            // loop delivers them.
            super(actual, new MpscLinkedQueue<>());
            this.bufferSupplier = bufferSupplier;
            this.boundary = boundary;
        }

        @Override
        public void request(long n) {
            requested(n);
        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.boundaryDisposable.dispose();
                this.upstream.cancel();
                // enter() succeeds only when no drain loop is running, so clearing here cannot
                // race one.
                if (enter()) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public void dispose() {
            cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                U b;
                try {
                    b = ObjectHelper.requireNonNull(this.bufferSupplier.call(), "The buffer supplied is null");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // If the first buffer cannot be made, the boundary is never subscribed, and
                    // EmptySubscription gives downstream an onSubscribe before the error.
                    this.cancelled = true;
                    s.cancel();
                    EmptySubscription.error(ex, this.downstream);
                    return;
                }
                this.buffer = b;
                BufferBoundaryInnerSubscriber<T, U, B> bs = new BufferBoundaryInnerSubscriber<>(this);
                this.boundaryDisposable = bs;
                this.downstream.onSubscribe(this);
                // Downstream may cancel inside onSubscribe; in that case the source is not
                // requested and the boundary is not subscribed.
                if (!this.cancelled) {
                    // Items are only collected here, so the source is unbounded; demand from
                    // request is applied to emitted buffers instead.
                    s.request(Long.MAX_VALUE);
                    this.boundary.subscribe(bs);
                }
            }
        }

        @Override
        public void onNext(T t) {
            synchronized (this) {
                U b = this.buffer;
                // A null buffer means onComplete already took the last one, so late items are
                // dropped.
                if (b == null) {
                    return;
                }
                b.add(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            cancel();
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U b;
            synchronized (this) {
                b = this.buffer;
                if (b == null) {
                    return;
                }
                // With the buffer cleared, a second onComplete (for example from both the source
                // and the boundary) and any later swap return early.
                this.buffer = null;
            }
            ((SimpleQueue) this.queue).offer(b);
            this.done = true;
            if (enter()) {
                QueueDrainHelper.drainMaxLoop(this.queue, this.downstream, false, this, this);
            }
        }

        @Override
        public boolean accept(Subscriber<? super U> a, U v) {
            this.downstream.onNext(v);
            return true;
        }

        // Swaps in a fresh buffer and emits the filled one.
        public void replaceBuffer() {
            U next;
            try {
                // The new buffer is made outside the lock, so the supplier never runs while source
                // items are blocked.
                next = ObjectHelper.requireNonNull(this.bufferSupplier.call(), "The buffer supplied is null");
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                cancel();
                this.downstream.onError(th);
                return;
            }
            U collection;
            synchronized (this) {
                collection = this.buffer;
                if (collection == null) {
                    return;
                }
                this.buffer = next;
            }
            // Emits the full buffer at once when no drain is running and demand remains, otherwise
            // queues it for the running drain; with zero outstanding requests the helper fails
            // downstream with MissingBackpressureException.
            fastPathEmitMax(collection, false, this);
        }
    }
}
