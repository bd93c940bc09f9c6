/*
 * Gathers source items into buffers that can overlap. Each item from the opening publisher creates
 * a fresh collection and subscribes to a closing publisher chosen for that item. The buffer goes
 * downstream once that closing publisher emits its first item or completes. The main subscriber
 * owns the open buffers, keyed by an increasing index, and under its own lock adds each source
 * item to all of them. Closed buffers wait in a queue that a drain loop hands downstream as demand
 * allows. An error from the source, opening or closing publishers disposes the others and ends the
 * stream.
 */
package unnamed;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableBufferBoundary<T, U extends Collection<? super T>, Open, Close> extends AbstractFlowableOperator<T, U> {
    public final Callable<U> bufferSupplier;
    public final Function<? super Open, ? extends Publisher<? extends Close>> closeSelector;
    public final Publisher<? extends Open> open;

    /**
     * Watches the closing publisher of one buffer. Its own AtomicReference value is that
     * subscription, and CANCELLED marks the buffer as already handed back, so later signals are
     * ignored.
     */
    public static final class BufferCloseSubscriber<T, C extends Collection<? super T>> extends AtomicReference<Subscription> implements FlowableSubscriber<Object>, Disposable {
        public static final long serialVersionUID = -8498650778633225126L;
        public final long index;
        public final BufferBoundaryMainSubscriber<T, C, ?, ?> parent;

        @Override
        public void onSubscribe(Subscription s) {
            // Requests without limit, since only the first item or the completion is used.
            SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
        }

        @Override
        public void onNext(Object t) {
            // The first item closes the buffer. The state is set to CANCELLED before cancelling,
            // so any further signal from this publisher is dropped. The parent then moves buffer
            // index to the queue.
            Subscription s = (Subscription) get();
            if (s != SubscriptionHelper.CANCELLED) {
                lazySet(SubscriptionHelper.CANCELLED);
                s.cancel();
                this.parent.innerComplete(this, this.index);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (get() != SubscriptionHelper.CANCELLED) {
                lazySet(SubscriptionHelper.CANCELLED);
                this.parent.innerError(this, t);
                return;
            }
            // An error that arrives after this buffer was closed cannot reach downstream, so it
            // goes to the global RxJava error handler.
            RxJavaPlugins.onError(t);
        }

        @Override
        public void onComplete() {
            // Completion without any item also closes the buffer.
            if (get() != SubscriptionHelper.CANCELLED) {
                lazySet(SubscriptionHelper.CANCELLED);
                this.parent.innerComplete(this, this.index);
            }
        }

        @Override
        public void dispose() {
            SubscriptionHelper.cancel(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == SubscriptionHelper.CANCELLED;
        }

        public BufferCloseSubscriber(BufferBoundaryMainSubscriber<T, C, ?, ?> parent, long index) {
            this.parent = parent;
            this.index = index;
        }
    }

    /**
     * Its AtomicInteger value is drain's work-in-progress counter, and the object itself is the
     * Subscription handed downstream.
     */
    public static final class BufferBoundaryMainSubscriber<T, C extends Collection<? super T>, Open, Close> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        public static final long serialVersionUID = -8466418554264089604L;
        public final Subscriber<? super C> downstream;
        /**
         * Number of buffers sent downstream, compared with requested. Only drain reads or writes
         * it.
         */
        public long emitted;
        public final Callable<C> bufferSupplier;
        /**
         * Open buffers by index in opening order. Error, completion and cancel set it to null, and
         * every method checks for null under the lock before adding or closing a buffer.
         */
        public Map<Long, C> buffers;
        public final AtomicThrowable errors = new AtomicThrowable();
        public volatile boolean cancelled;
        /**
         * Holds the opening subscriber and one closing subscriber per open buffer. A size of zero
         * means no buffer can open or close any more.
         */
        public final CompositeDisposable resources = new CompositeDisposable();
        public final AtomicLong requested = new AtomicLong();
        /**
         * Next buffer index. Only onOpen changes it, and onOpen runs from the opening publisher's
         * serialized onNext.
         */
        public long index;
        public volatile boolean done;
        public final Function<? super Open, ? extends Publisher<? extends Close>> closeSelector;
        public final Publisher<? extends Open> openPublisher;
        /**
         * Closed buffers waiting for downstream demand; drain is their only consumer.
         */
        public final SpscLinkedArrayQueue<C> queue = new SpscLinkedArrayQueue(Flowable.bufferSize());
        public final AtomicReference<Subscription> upstream = new AtomicReference();

        @Override
        public void onSubscribe(Subscription s) {
            // The source is asked for items without limit because its items only go into buffers.
            // Backpressure applies to emitted buffers, through requested and drain.
            if (SubscriptionHelper.setOnce(this.upstream, s)) {
                BufferOpenSubscriber<Open> open = new BufferOpenSubscriber(this);
                this.resources.add(open);
                this.openPublisher.subscribe(open);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // The lock keeps buffers from being added, removed or cleared while an item is stored.
            // With buffers 0 and 1 open, an item goes into both. With none open, it is dropped.
            synchronized (this) {
                Map<Long, C> bufs = this.buffers;
                if (bufs == null) {
                    return;
                }
                Iterator<C> iterator = bufs.values().iterator();

                while (iterator.hasNext()) {
                    iterator.next().add(t);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // Only the first error is kept; later ones go to the global handler. Unfinished
            // buffers are discarded and drain clears the queue, so no further buffer is emitted
            // after an error.
            if (this.errors.addThrowable(t)) {
                this.resources.dispose();
                synchronized (this) {
                    this.buffers = null;
                }
                this.done = true;
                drain();
                return;
            }
            RxJavaPlugins.onError(t);
        }

        @Override
        public void onComplete() {
            // Source completion ends every window early. Closing subscribers are disposed, and
            // each still-open buffer is queued in the order it was opened, because the map is a
            // LinkedHashMap.
            this.resources.dispose();
            synchronized (this) {
                Map<Long, C> bufs = this.buffers;
                if (bufs == null) {
                    return;
                }
                Iterator<C> iterator = bufs.values().iterator();

                while (iterator.hasNext()) {
                    this.queue.offer(iterator.next());
                }
                this.buffers = null;
            }
            this.done = true;
            drain();
        }

        /**
         * Called by an opening or closing subscriber. The source is cancelled here because onError
         * only disposes the inner subscribers.
         */
        public void innerError(Disposable resource, Throwable t) {
            SubscriptionHelper.cancel(this.upstream);
            this.resources.delete(resource);
            onError(t);
        }

        /**
         * If removing this closing subscriber empties resources, the opening publisher has already
         * finished and no other buffer is open. In that case the source is cancelled and the
         * stream ends once this buffer is drained.
         */
        public void innerComplete(BufferCloseSubscriber<T, C> subscriber, long idx) {
            boolean makeDone;

            this.resources.delete(subscriber);
            if (this.resources.size() == 0) {
                SubscriptionHelper.cancel(this.upstream);
                makeDone = true;
            } else {
                makeDone = false;
            }
            synchronized (this) {
                Map<Long, C> bufs = this.buffers;
                if (bufs == null) {
                    return;
                }
                // The buffer moves from the map to the queue under the lock, so onNext cannot add
                // to it after it is queued.
                this.queue.offer(bufs.remove(idx));
            }
            // done is set only after the buffer is offered, so drain cannot complete before
            // emitting it.
            if (makeDone) {
                this.done = true;
            }
            drain();
        }

        /**
         * Only the caller that moves the counter up from zero runs the loop. Other callers only
         * increment it, and the running loop repeats until missed reaches zero. Example: with
         * requested 2 and three queued buffers, two are emitted, the inner loop stops at e == r,
         * and the third waits for the next request.
         */
        public void drain() {
            if (getAndIncrement() == 0) {
                long e = this.emitted;
                Subscriber<? super C> a = this.downstream;
                SpscLinkedArrayQueue<C> q = this.queue;
                int missed = 1;
                while (true) {
                    long r = this.requested.get();
                    while (e != r) {
                        boolean d;
                        boolean empty;
                        if (this.cancelled) {
                            q.clear();
                            return;
                        }
                        d = this.done;
                        // An error is emitted as soon as done is seen, ahead of any buffers still
                        // queued.
                        if (d && this.errors.get() != null) {
                            q.clear();
                            a.onError(this.errors.terminate());
                            return;
                        } else {
                            C v = q.poll();
                            if (v == null) {
                                empty = true;
                            } else {
                                empty = false;
                            }
                            if (d && empty) {
                                a.onComplete();
                                return;
                            } else if (empty) {
                                break;
                            } else {
                                a.onNext(v);
                                e++;
                            }
                        }
                    }
                    // Termination is checked even with no demand left, so a zero request never
                    // holds back completion or an error.
                    if (e == r) {
                        if (this.cancelled) {
                            q.clear();
                            return;
                        } else if (this.done) {
                            if (this.errors.get() != null) {
                                q.clear();
                                a.onError(this.errors.terminate());
                                return;
                            } else if (q.isEmpty()) {
                                a.onComplete();
                                return;
                            }
                        }
                    }
                    // emitted is stored before the counter is released, so the next run resumes
                    // from the same count.
                    this.emitted = e;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            }
        }

        @Override
        public void cancel() {
            // Only the call that actually cancels the upstream takes effect.
            if (SubscriptionHelper.cancel(this.upstream)) {
                this.cancelled = true;
                this.resources.dispose();
                synchronized (this) {
                    this.buffers = null;
                }
                if (getAndIncrement() != 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public void request(long n) {
            // Adds demand, capped at Long.MAX_VALUE, then drains in case buffers are waiting.
            BackpressureHelper.add(this.requested, n);
            drain();
        }

        /**
         * If creating the collection or the closing publisher fails, the source is cancelled and
         * the stream ends with that error. The buffer is stored before its closing subscriber
         * subscribes, so a closing publisher that signals at once finds it in the map.
         */
        public void onOpen(Open token) {
            C buf;
            Publisher<? extends Close> p;
            try {
                buf = ObjectHelper.requireNonNull(this.bufferSupplier.call(), "The bufferSupplier returned a null Collection");
                p = ObjectHelper.requireNonNull(this.closeSelector.apply(token), "The bufferClose returned a null Publisher");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                SubscriptionHelper.cancel(this.upstream);
                onError(e);
                return;
            }
            // Example: the third opening item gets index 2 and leaves index at 3. The index is
            // used up even when buffers is already null; then nothing is stored or subscribed.
            long idx = this.index;
            this.index = 1 + idx;
            synchronized (this) {
                Map<Long, C> bufs = this.buffers;
                if (bufs == null) {
                    return;
                }
                bufs.put(idx, buf);
            }
            BufferCloseSubscriber<T, C> bc = new BufferCloseSubscriber(this, idx);
            this.resources.add(bc);
            p.subscribe(bc);
        }

        /**
         * If no buffer is still open when the opening publisher finishes, the source is cancelled
         * and the stream completes. Otherwise the remaining closing subscribers end it through
         * innerComplete.
         */
        public void boundaryComplete(BufferOpenSubscriber<Open> bo) {
            this.resources.delete(bo);
            if (this.resources.size() == 0) {
                SubscriptionHelper.cancel(this.upstream);
                this.done = true;
                drain();
            }
        }

        public BufferBoundaryMainSubscriber(Subscriber<? super C> actual, Publisher<? extends Open> open, Function<? super Open, ? extends Publisher<? extends Close>> closeSelector, Callable<C> bufferSupplier) {
            this.downstream = actual;
            this.bufferSupplier = bufferSupplier;
            this.openPublisher = open;
            this.closeSelector = closeSelector;
            this.buffers = new LinkedHashMap();
        }

        /**
         * Passes each opening item to onOpen and reports its own end to the parent. It requests
         * without limit.
         */
        public static final class BufferOpenSubscriber<Open> extends AtomicReference<Subscription> implements FlowableSubscriber<Open>, Disposable {
            public static final long serialVersionUID = -8498650778633225126L;
            public final BufferBoundaryMainSubscriber<?, ?, Open, ?> parent;

            @Override
            public void onSubscribe(Subscription s) {
                SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
            }

            @Override
            public void onNext(Open t) {
                this.parent.onOpen(t);
            }

            @Override
            public void onError(Throwable t) {
                // Marks itself CANCELLED before notifying the parent, so a later dispose call has
                // nothing to cancel.
                lazySet(SubscriptionHelper.CANCELLED);
                this.parent.innerError(this, t);
            }

            @Override
            public void onComplete() {
                lazySet(SubscriptionHelper.CANCELLED);
                this.parent.boundaryComplete(this);
            }

            @Override
            public void dispose() {
                SubscriptionHelper.cancel(this);
            }

            @Override
            public boolean isDisposed() {
                return get() == SubscriptionHelper.CANCELLED;
            }

            public BufferOpenSubscriber(BufferBoundaryMainSubscriber<?, ?, Open, ?> parent) {
                this.parent = parent;
            }
        }
    }

    public FlowableBufferBoundary(Flowable<T> source, Publisher<? extends Open> open, Function<? super Open, ? extends Publisher<? extends Close>> closeSelector, Callable<U> bufferSupplier) {
        super(source);
        this.open = open;
        this.closeSelector = closeSelector;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> s) {
        // Downstream receives its Subscription before the source is subscribed, so requests and
        // cancel can arrive first. The main subscriber's onSubscribe then subscribes the opening
        // publisher.
        BufferBoundaryMainSubscriber<T, U, Open, Close> parent = new BufferBoundaryMainSubscriber(s, this.open, this.closeSelector, this.bufferSupplier);
        s.onSubscribe(parent);
        this.source.subscribe(parent);
    }
}
