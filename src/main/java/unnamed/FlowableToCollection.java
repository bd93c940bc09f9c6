package unnamed;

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
public final class FlowableToCollection<T, U extends Collection<? super T>> extends ae3<T, U> {

  public final Callable<U> collectionSupplier;

  public FlowableToCollection(r93<T> source, Callable<U> collectionSupplier) {
    super(source);
    this.collectionSupplier = collectionSupplier;
  }

  @Override
  public void f6(Subscriber<? super U> s) {
    U coll;
    try {
      // A fresh collection is made for each subscription, so subscribers never share one.
      coll = hb3.g(collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
    } catch (Throwable t) {
      // If supplying the collection throws, nothing subscribes upstream.
      ta3.b(t);
      dx3.b(t, s);
      return;
    }

    c_3.e6(new ToCollectionSubscriber<T, U>(s, coll));
  }

  public static final class ToCollectionSubscriber<T, U extends Collection<? super T>> extends cx3<U> implements FlowableSubscriber<T>, Subscription {
    public static final long serialVersionUID = -8134157938864266736L;

    public Subscription upstream;

    public ToCollectionSubscriber(Subscriber<? super U> s, U collection) {
      super(s);
      this.d = collection;
    }


    @Override
    public void cancel() {
      super.cancel();
      upstream.cancel();
    }

    @Override
    public void onSubscribe(Subscription s) {
      if (gx3.k(this.upstream, s)) {
        // upstream is set before the downstream sees this object, because cancel() calls
        // upstream.cancel() and would fail on a null reference.
        upstream = s;

        c.onSubscribe(this);

        // This requests without limit, and every element is held until the source completes.
        s.request(Long.MAX_VALUE);
      }
    }

    @Override
    public void onNext(T t) {
      Collection<? super T> coll = this.d;
      if (coll != null) {
        coll.add(t);
      }
    }

    @Override
    public void onError(Throwable t) {
      // Dropping the collection makes any later onNext call a no-op.
      this.d = null;
      c.onError(t);
    }

    @Override
    public void onComplete() {
      a(d);
    }
  }
}
