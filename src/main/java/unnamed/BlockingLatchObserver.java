// Stand-in for RxJava 2's BlockingBaseObserver (its fields are package-private): a one-count latch holding a value or an error.
package unnamed;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingLatchObserver<T> extends CountDownLatch {
    public T value;
    public Throwable error;

    public BlockingLatchObserver() {
        super(1);
    }
}
