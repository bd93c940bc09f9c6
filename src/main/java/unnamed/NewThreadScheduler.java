/*
 * An RxJava Scheduler in which every Worker runs on a new thread made by one ThreadFactory. The
 * default factory gets its priority once, when the class loads, from a system property clamped to
 * Java's thread-priority range.
 */
package unnamed;
import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.internal.schedulers.NewThreadWorker;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {

    public static final RxThreadFactory DEFAULT_THREAD_FACTORY;
    public static final String PRIORITY_PROPERTY = "rx2.newthread-priority";
    public static final String SCHEDULER_NAME = "RxNewThreadScheduler";

    static {
        // Clamped to 1..10, and a missing property gives Thread.NORM_PRIORITY (5). For example, 15
        // becomes 10 and 0 becomes 1.
        int priority = Math.max(1,
                Math.min(10, Integer.getInteger(PRIORITY_PROPERTY, Thread.NORM_PRIORITY)));

        DEFAULT_THREAD_FACTORY = new RxThreadFactory(SCHEDULER_NAME, priority);
    }

    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this(DEFAULT_THREAD_FACTORY);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @NonNull
    @Override
    public Worker createWorker() {
        // Each call creates a new NewThreadWorker, which starts its own single-thread executor
        // from threadFactory. Work from separate workers therefore runs on separate threads.
        return new NewThreadWorker(threadFactory);
    }
}
