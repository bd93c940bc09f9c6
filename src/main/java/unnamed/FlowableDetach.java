/*
 * Wraps each downstream subscriber in a DetachSubscriber that passes requests and cancels upstream
 * and items and terminal signals downstream. When cancel, onComplete or onError runs, both the
 * upstream and downstream fields are replaced with EmptyComponent placeholders, so this subscriber
 * no longer holds the original objects. After that, any later request or item goes to a
 * placeholder instead.
 */
package unnamed;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EmptyComponent;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Drops the references to the upstream and the downstream when the upstream
 * terminates or the downstream cancels.
 *
 * @param <T> the value type
 */
public final class FlowableDetach<T> extends AbstractFlowableOperator<T, T> {

    public FlowableDetach(io.reactivex.Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        source.subscribe(new DetachSubscriber<T>(observer));
    }

    public static final class DetachSubscriber<T> implements FlowableSubscriber<T>, Subscription {

        public Subscriber<? super T> downstream;

        public Subscription upstream;

        public DetachSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void cancel() {
            // Keep the real subscription in a local first, so the cancel still reaches the true
            // upstream after the field has been replaced.
            Subscription a = upstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();
            a.cancel();
        }

        @Override
        public void onComplete() {
            // Keep the real subscriber in a local before swapping, so the terminal signal reaches
            // it while any later onNext goes to the placeholder.
            Subscriber<? super T> a = downstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();

            a.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            Subscriber<? super T> a = downstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();

            a.onError(t);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate returns false when upstream is already set, so only the first subscription
            // is stored and passed on.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // The downstream gets this object rather than s, so its request and cancel calls
                // go through the methods above.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }
    }
}
