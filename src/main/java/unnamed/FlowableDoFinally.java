/*
 * Invokes an Action once the sequence ends, whether by onError, onComplete or downstream
 * cancellation, and only after downstream has been told. Two subscriber variants do the same work,
 * one keeping the conditional tryOnNext path, and each uses its inherited atomic int as a ran
 * flag. When the upstream offers a QueueSubscription, fusion requests are forwarded to it. Under
 * synchronous fusion, reaching the end of the queue also triggers the action.
 */
package unnamed;
import io.reactivex.Flowable;
import io.reactivex.annotations.Nullable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.BasicIntQueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Action;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.fuseable.QueueSubscription;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableDoFinally<T> extends AbstractFlowableOperator<T, T> {
    public final Action finallyAction;

    public FlowableDoFinally(Flowable<T> source, Action finallyAction) {
        super(source);
        this.finallyAction = finallyAction;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // Conditional downstreams get the conditional variant, so tryOnNext results still reach
        // the upstream.
        if (s instanceof ConditionalSubscriber) {
            source.subscribe(new DoFinallyConditionalSubscriber((ConditionalSubscriber) s, this.finallyAction));
        } else {
            source.subscribe(new DoFinallySubscriber(s, this.finallyAction));
        }
    }

    /**
     * The inherited int starts at 0 and becomes 1 when the action has been claimed.
     */
    public static final class DoFinallySubscriber<T> extends BasicIntQueueSubscription<T> implements FlowableSubscriber<T> {
        public static final long serialVersionUID = 4109457741734051389L;
        public final Subscriber<? super T> downstream;
        public final Action finallyAction;
        /**
         * True only after the upstream granted synchronous fusion, where a null poll marks the end
         * of the data.
         */
        public boolean fused;
        /**
         * Null when the upstream offers no fusion; fusion is then refused and the queue methods
         * are not used.
         */
        public QueueSubscription<T> queue;
        public Subscription upstream;

        public DoFinallySubscriber(Subscriber<? super T> actual, Action finallyAction) {
            this.downstream = actual;
            this.finallyAction = finallyAction;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                if (s instanceof QueueSubscription) {
                    this.queue = (QueueSubscription) s;
                }
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // Downstream is signalled before the action, so the action observes a finished
            // sequence.
            this.downstream.onError(t);
            runFinally();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
            runFinally();
        }

        @Override
        public void cancel() {
            // If a terminal event also arrives, the compare-and-set in runFinally keeps the action
            // from running twice.
            this.upstream.cancel();
            runFinally();
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        // Runs the action at most once.
        public void runFinally() {
            // Whichever of onError, onComplete, cancel or an exhausted synchronous poll arrives
            // first moves 0 to 1 and runs the action.
            if (compareAndSet(0, 1)) {
                try {
                    this.finallyAction.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // The sequence is already over, so an action failure cannot go downstream and
                    // is sent to the global RxJavaPlugins error handler.
                    RxJavaPlugins.onError(ex);
                }
            }
        }

        @Override
        public boolean isEmpty() {
            return this.queue.isEmpty();
        }

        @Override
        public void clear() {
            this.queue.clear();
        }

        @Override
        @Nullable
        public T poll() throws Exception {
            T v = this.queue.poll();
            // With asynchronous fusion or none, a null only means empty for now, so the action
            // waits for a terminal signal.
            if (v != null || !this.fused) {
                return v;
            }
            runFinally();
            return v;
        }

        @Override
        public int requestFusion(int requestedMode) {
            boolean z = false;
            // Bit 4 is RxJava's BOUNDARY flag: fusion across a thread boundary is refused, as the
            // action would then run on the consumer's thread.
            if (this.queue == null || (requestedMode & 4) != 0) {
                return 0;
            }
            int m = this.queue.requestFusion(requestedMode);
            if (m != 0) {
                // 1 is SYNC; any other granted mode leaves fused false.
                if (m == 1) {
                    z = true;
                }
                this.fused = z;
            }
            return m;
        }
    }

    /**
     * Same flow as DoFinallySubscriber, with tryOnNext passed through so the downstream's
     * accept-or-reject answer reaches the upstream.
     */
    public static final class DoFinallyConditionalSubscriber<T> extends BasicIntQueueSubscription<T> implements ConditionalSubscriber<T> {
        public static final long serialVersionUID = 4109457741734051389L;
        public final ConditionalSubscriber<? super T> downstream;
        public final Action finallyAction;
        public boolean fused;
        public QueueSubscription<T> queue;
        public Subscription upstream;

        public DoFinallyConditionalSubscriber(ConditionalSubscriber<? super T> actual, Action finallyAction) {
            this.downstream = actual;
            this.finallyAction = finallyAction;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                if (s instanceof QueueSubscription) {
                    this.queue = (QueueSubscription) s;
                }
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public boolean tryOnNext(T t) {
            return this.downstream.tryOnNext(t);
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
            runFinally();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
            runFinally();
        }

        @Override
        public void cancel() {
            // As in the plain variant, a later terminal event finds the flag already set.
            this.upstream.cancel();
            runFinally();
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        // Runs the action at most once.
        public void runFinally() {
            // Shares the 0-to-1 claim with onError, onComplete, cancel and poll of this instance.
            if (compareAndSet(0, 1)) {
                try {
                    this.finallyAction.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }

        @Override
        public boolean isEmpty() {
            return this.queue.isEmpty();
        }

        @Override
        public void clear() {
            this.queue.clear();
        }

        @Override
        @Nullable
        public T poll() throws Exception {
            T v = this.queue.poll();
            // A null from a synchronously fused queue means the source is exhausted, so the action
            // runs here.
            if (v != null || !this.fused) {
                return v;
            }
            runFinally();
            return v;
        }

        @Override
        public int requestFusion(int requestedMode) {
            boolean z = false;
            // Same refusal rules as the plain variant: no upstream queue or a BOUNDARY request
            // yields 0.
            if (this.queue == null || (requestedMode & 4) != 0) {
                return 0;
            }
            int m = this.queue.requestFusion(requestedMode);
            if (m != 0) {
                if (m == 1) {
                    z = true;
                }
                this.fused = z;
            }
            return m;
        }
    }
}
