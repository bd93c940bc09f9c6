/*
 * A disposable holding one Action, which onDisposed runs as its cleanup step.
 */
package unnamed;
import io.reactivex.annotations.NonNull;
import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.functions.Action;

public final class ActionConsumer extends AtomicDisposable<Action> {
    public static final long serialVersionUID = -8219729196779211169L;

    public ActionConsumer(Action action) {
        super(action);
    }

    @Override
    public void onDisposed(@NonNull Action action) {
        try {
            action.run();
        }
        catch (Throwable ex) {
            // Checked failures are wrapped as unchecked exceptions, while errors and runtime
            // exceptions propagate unchanged.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
