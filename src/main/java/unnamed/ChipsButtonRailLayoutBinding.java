// Generated data-binding base of ViewHolderChipsButtonRailLayoutBinding for R.layout.view_holder_chips_button_rail_layout: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ChipsButtonRailLayoutBinding extends ViewDataBinding {

    protected ChipsButtonRailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
