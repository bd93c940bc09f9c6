// Generated data-binding base of LoginFragmentBinding for R.layout.fragment_forgot_password_new: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Holds six views fixed at construction plus a view model and a ForgotPasswordNewFragment
 * callback. Both setters are abstract, so storing the values and rebinding are left to the
 * subclass.
 */
public abstract class FragmentForgotPasswordNewBinding extends ViewDataBinding {
    @NonNull public final Button actionButton;
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView loginTvTitle;
    @NonNull public final SVCustomProgress progress;
    @NonNull public final TextView detailText;
    @NonNull public final TextView tvMsg;
    /**
     * Public, so callers can read the field directly; getVm returns the same field.
     */
    @Bindable public ForgotPasswordNewViewModel mViewModel;
    @Bindable protected ForgotPasswordNewFragment mCallBack;

    /**
     * The views arrive by position in this order and are stored unchanged; the first three
     * arguments go to ViewDataBinding.
     */
    public FragmentForgotPasswordNewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ImageView iconImage, TextView loginTvTitle, SVCustomProgress progress, TextView detailText, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.loginTvTitle = loginTvTitle;
        this.progress = progress;
        this.detailText = detailText;
        this.tvMsg = tvMsg;
    }

    public abstract void setViewModel(@Nullable ForgotPasswordNewViewModel mViewModel);

    // ForgotPasswordNewFragment names the view model vm.
    @Nullable public ForgotPasswordNewViewModel getVm() { return mViewModel; }
    /**
     * Only forwards to the abstract setViewModel, so vm and viewModel name one value set through
     * one setter.
     */
    public void setVm(@Nullable ForgotPasswordNewViewModel vm) { setViewModel(vm); }

    @Nullable public ForgotPasswordNewFragment getCallBack() { return mCallBack; }
    public abstract void setCallBack(@Nullable ForgotPasswordNewFragment callBack);
}
