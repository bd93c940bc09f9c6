/*
 * Keeps the last onNext value; onError clears it, stores the error and calls countDown.
 */
package unnamed;

public final class BlockingValueObserver<T> extends BlockingLatchObserver<T>
{
    public void onError(final Throwable error) {
        this.value = null;
        this.error = error;
        this.countDown();
    }
    
    public void onNext(final T value) {
        this.value = value;
    }
}
