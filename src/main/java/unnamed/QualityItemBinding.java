// Generated data-binding base of FragmentQualityListDialogItemBinding for R.layout.fragment_quality_list_dialog_item: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class QualityItemBinding extends ViewDataBinding {

    protected QualityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
