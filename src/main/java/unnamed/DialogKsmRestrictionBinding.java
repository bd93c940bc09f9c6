// Generated data-binding base of DialogFragmentKsmViewingRestrictionBinding for R.layout.dialog_fragment_ksm_viewing_restriction: its views and variables.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tv.v18.violc.views.SVCustomRadioGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses fill the view fields from their slot arrays and implement setFragment. inflate is the
 * entry point callers use to create the binding.
 */
public abstract class DialogKsmRestrictionBinding extends ViewDataBinding {
    /**
     * All five views are final and assigned once, from the arguments the subclass passes in.
     */
    @NonNull public final SVCustomRadioGroup rgKsmRestriction;
    @NonNull public final TextView tvKsmRestrictionError;
    @NonNull public final TextView tvKsmRestrictionTitle;
    @NonNull public final Button btnKsmRestrictionSave;
    @NonNull public final Button btnKsmRestrictionCancel;
    /**
     * Protected so the subclass setter can assign it and its click callback can read it.
     */
    @Bindable protected KsmRestrictionDialogFragment mFragment;

    /**
     * The parameter order must match the subclass super call: radio group, error, title, save,
     * cancel.
     */
    protected DialogKsmRestrictionBinding(Object _bindingComponent, View _root, int _localFieldCount, SVCustomRadioGroup rgKsmRestriction, TextView tvKsmRestrictionError, TextView tvKsmRestrictionTitle, Button btnKsmRestrictionSave, Button btnKsmRestrictionCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgKsmRestriction = rgKsmRestriction;
        this.tvKsmRestrictionError = tvKsmRestrictionError;
        this.tvKsmRestrictionTitle = tvKsmRestrictionTitle;
        this.btnKsmRestrictionSave = btnKsmRestrictionSave;
        this.btnKsmRestrictionCancel = btnKsmRestrictionCancel;
    }

    /**
     * Returns the last fragment set, or null before any set.
     */
    @Nullable public KsmRestrictionDialogFragment getFragment() { return mFragment; }
    public abstract void setFragment(@Nullable KsmRestrictionDialogFragment fragment);

    /**
     * Inflates the layout with the default DataBindingComponent. Data binding picks the concrete
     * subclass for the layout, and with attachToRoot true the view is added to root.
     */
    @NonNull public static DialogKsmRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tv.v18.violc.R.layout.dialog_fragment_ksm_viewing_restriction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
