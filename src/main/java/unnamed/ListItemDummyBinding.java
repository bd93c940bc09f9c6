// Generated data-binding base of ListItemDummyBinding2 for R.layout.list_item_dummy: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDummyBinding extends ViewDataBinding {

    protected ListItemDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
