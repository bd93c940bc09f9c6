// Generated data-binding base of FragmentQualityListDialogItemBinding for R.layout.fragment_quality_list_dialog_item: its views and variables.
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the quality-list item layout. The subclass passes its single TextView to
 * the constructor, which keeps it in label so callers reach it without a view lookup.
 */
public abstract class QualityItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    protected QualityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
