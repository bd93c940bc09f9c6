// Generated data-binding base of DialogFragmentKsmInfoBinding for R.layout.dialog_fragment_ksm_info: its views and variables.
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

public abstract class KsmPinDialogBinding extends ViewDataBinding {
    @Bindable protected ProfileLogger mViewModel;
    @NonNull public final TextView messageText;
    @NonNull public final Button actionButton;
    @Bindable protected Boolean mTablet;

    protected KsmPinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @Nullable public Boolean getTablet() { return mTablet; }
    public abstract void setTablet(@Nullable Boolean tablet);

    @NonNull public static KsmPinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tv.v18.violc.R.layout.dialog_fragment_ksm_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable public ProfileLogger getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable ProfileLogger viewModel);
}
