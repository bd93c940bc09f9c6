// Generated data-binding base of FragmentMyVootBinding2 for R.layout.fragment_my_voot: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyVootBinding extends ViewDataBinding {

    protected FragmentMyVootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
