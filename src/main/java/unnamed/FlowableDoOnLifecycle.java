/*
 * A Flowable operator that calls user hooks when a subscriber subscribes, requests items or
 * cancels, while passing items and terminal events through. Each subscription gets a
 * DoOnLifecycleSubscriber that sits between source and downstream as both subscriber and
 * subscription. Downstream request and cancel calls go through it, run the matching hook, and then
 * reach the upstream subscription. The upstream field doubles as a cancelled marker, which decides
 * whether terminal signals still reach downstream.
 */
package unnamed;
import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.LongConsumer;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableDoOnLifecycle<T> extends AbstractFlowableOperator<T, T> {

    public final Consumer<? super Subscription> onSubscribe;
    public final LongConsumer onRequest;
    public final Action onCancel;

    public FlowableDoOnLifecycle(Flowable<T> source,
                                 Consumer<? super Subscription> onSubscribe,
                                 LongConsumer onRequest,
                                 Action onCancel) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onRequest = onRequest;
        this.onCancel = onCancel;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new DoOnLifecycleSubscriber<>(s, onSubscribe, onRequest, onCancel));
    }

    public static final class DoOnLifecycleSubscriber<T> implements FlowableSubscriber<T>, Subscription {

        public final Subscriber<? super T> downstream;
        public final Consumer<? super Subscription> onSubscribe;
        public final LongConsumer onRequest;
        public final Action onCancel;

        /**
         * Null until onSubscribe accepts a subscription; set to SubscriptionHelper.CANCELLED after
         * cancel or after a failing onSubscribe hook.
         */
        public Subscription upstream;

        public DoOnLifecycleSubscriber(Subscriber<? super T> downstream,
                                       Consumer<? super Subscription> onSubscribe,
                                       LongConsumer onRequest,
                                       Action onCancel) {
            this.downstream = downstream;
            this.onSubscribe = onSubscribe;
            this.onCancel = onCancel;
            this.onRequest = onRequest;
        }

        @Override
        public void onSubscribe(Subscription s) {
            try {
                // The hook runs before downstream sees any subscription; if it throws, upstream is
                // cancelled and downstream gets an empty subscription followed by onError.
                onSubscribe.accept(s);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                s.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                EmptySubscription.error(ex, downstream);
                return;
            }
            // Rejects a second onSubscribe call and keeps the first upstream.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                // Downstream receives this wrapper rather than the upstream, so its request and
                // cancel calls pass through the hooks.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // After cancellation the error no longer goes downstream, so it is sent to the global
            // RxJavaPlugins handler instead of being dropped.
            if (upstream != SubscriptionHelper.CANCELLED) {
                downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (upstream != SubscriptionHelper.CANCELLED) {
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            try {
                // A failing onRequest hook is reported globally but does not block the request,
                // which still reaches upstream.
                onRequest.accept(n);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
            upstream.request(n);
        }

        @Override
        public void cancel() {
            Subscription s = upstream;
            // A later cancel finds CANCELLED and does nothing, so that call neither reruns the
            // hook nor cancels upstream again.
            if (s != SubscriptionHelper.CANCELLED) {
                upstream = SubscriptionHelper.CANCELLED;

                try {
                    // The hook runs before upstream is cancelled, and even if it fails, upstream
                    // is still cancelled.
                    onCancel.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }

                s.cancel();
            }
        }
    }
}
