// Generated data-binding base of ShowDetailTabsBinding2 for R.layout.show_detail_tabs: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ShowDetailTabsBinding extends ViewDataBinding {

    protected ShowDetailTabsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
