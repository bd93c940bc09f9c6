/*
 * Base of no-op hooks notified when dynamic shortcuts are added, updated, disabled, removed or all
 * removed. Subclasses override only the hooks they need and, per @CallSuper, must call super. Use
 * is limited to the library group.
 */
package unnamed;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import android.content.pm.ShortcutInfo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class ShortcutCallbacks {

    @CallSuper
    public void removeAllDynamicShortcuts() {
    }

    @CallSuper
    public void addDynamicShortcuts(@NonNull List<ShortcutInfo> shortcuts) {
    }

    @CallSuper
    public void removeDynamicShortcuts(@NonNull List<String> shortcutIds) {
    }

    @CallSuper
    public void updateShortcuts(@NonNull List<ShortcutInfo> shortcuts) {
    }

    @CallSuper
    public void disableShortcuts(@NonNull List<String> shortcutIds) {
    }
}
