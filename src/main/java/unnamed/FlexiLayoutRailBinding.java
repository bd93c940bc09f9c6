// Generated data-binding base of ViewHolderFlexiLayoutRailBinding for R.layout.view_holder_flexi_layout_rail: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FlexiLayoutRailBinding extends ViewDataBinding {

    protected FlexiLayoutRailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
