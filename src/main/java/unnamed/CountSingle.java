/*
 * Counts how many items a Flowable emits and delivers that total as a Single. subscribeActual
 * wraps the downstream SingleObserver in a CountObserver. The CountObserver requests every item,
 * adds one per item, and on completion emits the count or passes the error on. fuseToFlowable
 * returns the same count as a Flowable through FlowableCount instead of a Single.
 */
package unnamed;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableCount;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.FlowableSubscriber;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToFlowable;

import org.reactivestreams.Subscription;

/**
 * Represents an aggregating Reactive Streams Publisher that ignores all values
 * and emits only the total number of received items as a single Long value.
 *
 * @param <T> the source value type
 */
public final class CountSingle<T> extends io.reactivex.Single<Long> implements FuseToFlowable<Long> {

    public final Flowable<T> source;

    public CountSingle(Flowable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> t) {
        // Each subscription gets its own CountObserver, so each subscriber's count starts from
        // zero and is kept apart from the others.
        source.subscribe(new CountObserver(t));
    }

    @Override
    public Flowable<Long> fuseToFlowable() {
        return RxJavaPlugins.onAssembly(new FlowableCount<T>(source));
    }

    /**
     * Subscriber side of the count. It is also the Disposable given downstream, so disposing the
     * Single cancels the upstream subscription.
     */
    public static final class CountObserver
    implements FlowableSubscriber<Object>, Disposable {

        public final SingleObserver<? super Long> downstream;

        public Subscription upstream;

        /**
         * Running total. A source that completes with no items yields 0.
         */
        public long count;

        public CountObserver(SingleObserver<? super Long> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate accepts only the first Subscription; once upstream is set, a later one is
            // not stored.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // The request comes after the downstream has its Disposable and asks for
                // Long.MAX_VALUE, because every item must arrive to be counted.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object t) {
            count = count + 1;
        }

        @Override
        public void onError(Throwable t) {
            // Marking CANCELLED before signalling makes isDisposed report true once the stream has
            // ended.
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // The count is emitted only here, so a source that never completes never produces a
            // value.
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onSuccess(count);
        }
    }
}
