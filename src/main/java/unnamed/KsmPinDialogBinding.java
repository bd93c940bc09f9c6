// Generated data-binding base of DialogFragmentKsmCreatePinBinding for R.layout.dialog_fragment_ksm_create_pin: its views and variables.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.views.SV4DigitPinView;

/**
 * Declares the views and the two variables shared by the PIN dialog layout. A concrete subclass
 * supplies the views and implements the setters that record changes and trigger a rebind.
 */
public abstract class KsmPinDialogBinding extends ViewDataBinding {
    @NonNull public final TextView messageText;
    @NonNull public final Button actionButton;
    @NonNull public final SV4DigitPinView pinView;
    // The confirm-PIN sheet's wrong-PIN error and its "Forgot PIN?" link (BottomSheetDialog2); the create dialog leaves them hidden.
    @NonNull public final TextView errorText;
    @NonNull public final TextView forgotPinText;
    /**
     * A nullable Boolean, so an unset value stays null rather than false.
     */
    @Bindable protected Boolean mTablet;
    @Bindable protected ProfileLogger mViewModel;

    /**
     * The subclass finds each view in the inflated layout and passes them in, so every final field
     * is set exactly once, here.
     */
    protected KsmPinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, Button actionButton, SV4DigitPinView pinView, TextView errorText, TextView forgotPinText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.pinView = pinView;
        this.errorText = errorText;
        this.forgotPinText = forgotPinText;
    }

    @Nullable public Boolean getTablet() { return mTablet; }
    /**
     * Abstract, because the dirty bits and the rebind live in the concrete binding.
     */
    public abstract void setTablet(@Nullable Boolean tablet);

    @Nullable public ProfileLogger getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable ProfileLogger viewModel);

    /**
     * Inflates the create-PIN layout through the default binding component. The object returned is
     * the concrete subclass registered for that layout, typed as this base class.
     */
    @NonNull public static KsmPinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tv.v18.violc.R.layout.dialog_fragment_ksm_create_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
