// Generated data-binding base of ViewHolderSpotlightMiniCardBinding for R.layout.view_holder_spotlight_mini_card: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderTitledCardBinding extends ViewDataBinding {

    protected ViewHolderTitledCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
