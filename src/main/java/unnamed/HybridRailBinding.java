// Generated data-binding base of ViewHolderHybridRailBinding for R.layout.view_holder_hybrid_rail: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HybridRailBinding extends ViewDataBinding {

    protected HybridRailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
