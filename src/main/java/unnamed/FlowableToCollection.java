/*
 * Gathers every item of an upstream Flowable into one collection and emits that collection as a
 * single value when upstream completes. subscribeActual asks the supplier for a fresh collection
 * for each subscriber. It then subscribes a ToCollectionSubscriber, which requests all items, adds
 * each one to the collection and on completion hands it to DeferredScalarSubscription for delivery
 * downstream. An error drops the held collection and forwards the error.
 */
package unnamed;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import io.reactivex.FlowableSubscriber;

import java.util.Collection;
import java.util.concurrent.Callable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Collect all elements emitted by the upstream source into a
 * collection specified by a collection factory function and
 * emits it as a single item to downstream subscribers.
 *
 * @param <T> the upstream value type
 * @param <U> the collection type
 */
public final class FlowableToCollection<T, U extends Collection<? super T>> extends AbstractFlowableOperator<T, U> {

  public final Callable<U> collectionSupplier;

  public FlowableToCollection(io.reactivex.Flowable<T> source, Callable<U> collectionSupplier) {
    super(source);
    this.collectionSupplier = collectionSupplier;
  }

  @Override
  public void subscribeActual(Subscriber<? super U> s) {
    U coll;
    // If the supplier throws or returns null, the error goes to s through an empty subscription
    // and upstream is never subscribed.
    try {
      coll = ObjectHelper.requireNonNull(collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
    } catch (Throwable t) {
      // Fatal errors are rethrown here instead of being delivered to s.
      Exceptions.throwIfFatal(t);
      EmptySubscription.error(t, s);
      return;
    }

    source.subscribe(new ToCollectionSubscriber<T, U>(s, coll));
  }

  public static final class ToCollectionSubscriber<T, U extends Collection<? super T>> extends DeferredScalarSubscription<U> implements FlowableSubscriber<T>, Subscription {
    public static final long serialVersionUID = -8134157938864266736L;

    public Subscription upstream;

    public ToCollectionSubscriber(Subscriber<? super U> s, U collection) {
      super(s);
      // value is the DeferredScalarSubscription slot. The collection stays there until complete
      // passes it downstream.
      this.value = collection;
    }


    @Override
    public void cancel() {
      super.cancel();
      // Upstream must also be cancelled so that it stops producing items no one will collect.
      upstream.cancel();
    }

    @Override
    public void onSubscribe(Subscription s) {
      if (SubscriptionHelper.validate(this.upstream, s)) {
        upstream = s;

        downstream.onSubscribe(this);

        // Demand is unbounded because no result exists until every item arrives. The downstream
        // request only governs delivery of the single collection.
        s.request(Long.MAX_VALUE);
      }
    }

    @Override
    public void onNext(T t) {
      Collection<? super T> coll = this.value;
      // value is null after onError, so any items arriving late are ignored.
      if (coll != null) {
        coll.add(t);
      }
    }

    @Override
    public void onError(Throwable t) {
      // Clearing value releases the partial collection before the error is forwarded.
      this.value = null;
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      complete(value);
    }
  }
}
