/*
 * Reduces a Flowable to one Boolean. It emits false as soon as an item fails the predicate, and
 * true if the source completes with every item passing, or with no items at all. AnySubscriber is
 * both the upstream subscriber and the downstream's subscription, and it hands the result over
 * through DeferredScalarSubscription's complete. The done flag shuts out later signals once a
 * result or error has been sent.
 */
package unnamed;
import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableAny<T> extends AbstractFlowableOperator<T, Boolean> {
    public final Predicate<? super T> predicate;

    public FlowableAny(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super Boolean> subscriber) {
        source.subscribe(new AnySubscriber<T>(subscriber, predicate));
    }

    public static final class AnySubscriber<T> extends DeferredScalarSubscription<Boolean> implements FlowableSubscriber<T> {

        public static final long serialVersionUID = -3521127104134758517L;
        public Subscription upstream;
        public final Predicate<? super T> predicate;
        public boolean done;

        public AnySubscriber(Subscriber<? super Boolean> subscriber, Predicate<? super T> predicate) {
            super(subscriber);
            this.predicate = predicate;
        }

        @Override
        public void cancel() {
            // Cancels both the pending scalar result and the upstream, so no further items are
            // tested after the consumer gives up.
            super.cancel();
            upstream.cancel();
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {

                this.upstream = s;
                downstream.onSubscribe(this);

                // Requests everything at once, since the answer may need every item until one
                // fails; downstream demand for the single result is left to the deferred scalar
                // base.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Stops the source before reporting, so a throwing predicate ends the stream with
                // that error; done is still false here, so onError passes it on.
                this.upstream.cancel();
                onError(ex);
                return;
            }
            if (!b) {
                // Set before cancelling so items already in flight are ignored; e.g. items 2, 4,
                // 5, 6 with an is-even test give false at 5 and 6 is never tested.
                done = true;
                this.upstream.cancel();
                complete(Boolean.FALSE);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A second terminal signal after a result or error goes to the global plugin
                // handler instead of the consumer.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            complete(true);
        }
    }

}
