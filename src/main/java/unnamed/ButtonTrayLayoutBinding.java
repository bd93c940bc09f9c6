// Generated data-binding base of ViewHolderButtonTrayLayoutBinding for R.layout.view_holder_button_tray_layout: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTrayLayoutBinding extends ViewDataBinding {

    protected ButtonTrayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
