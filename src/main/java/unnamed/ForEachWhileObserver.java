/*
 * Holds the upstream Disposable in its own AtomicReference and runs each item through the
 * predicate. The first false result, or a predicate exception, disposes upstream and becomes a
 * terminal call. The done flag lets at most one of the onError or onComplete callbacks run. Later
 * items are dropped, and a late error goes to the global RxJavaPlugins handler.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link Observer} that passes each value to a predicate and, once the predicate returns false,
 * disposes the upstream and completes; calls the given onError or onComplete callbacks.
 *
 * @param <T> the input value type
 */
public final class ForEachWhileObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

  public static final long serialVersionUID = -4403180040475402120L;
  public final Predicate<? super T> predicate;
  public final Consumer<? super Throwable> onErrorConsumer;
  public final Action onCompleteAction;

  /**
   * Set by the first terminal signal and checked first in onNext, onError and onComplete, so no
   * user callback runs after termination.
   */
  public boolean done;

  public ForEachWhileObserver(Predicate<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
    this.predicate = onNext;
    this.onErrorConsumer = onError;
    this.onCompleteAction = onComplete;
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return DisposableHelper.isDisposed(get());
  }

  @Override
  public void onSubscribe(Disposable d) {
    // setOnce keeps only the first Disposable; a second one is rejected rather than replacing it.
    DisposableHelper.setOnce(this, d);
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
      // Upstream is disposed before the error callback runs, so it stops emitting while the user's
      // handler executes.
      dispose();
      onError(ex);
      return;
    }

    if (!b) {
      dispose();
      onComplete();
    }
  }

  @Override
  public void onError(Throwable t) {
    if (done) {
      RxJavaPlugins.onError(t);
      return;
    }
    done = true;
    try {
      onErrorConsumer.accept(t);
    } catch (Throwable ex) {
      Exceptions.throwIfFatal(ex);
      RxJavaPlugins.onError(new CompositeException(t, ex));
    }
  }

  @Override
  public void onComplete() {
    if (done) {
      return;
    }
    done = true;
    try {
      onCompleteAction.run();
    } catch (Throwable ex) {
      Exceptions.throwIfFatal(ex);
      RxJavaPlugins.onError(ex);
    }
  }
}
