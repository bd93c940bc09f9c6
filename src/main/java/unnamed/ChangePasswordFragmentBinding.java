// Generated data-binding base of ChangePasswordFragmentBinding2 for R.layout.change_password_fragment: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The eleven view fields are final and set once in the constructor; ChangePasswordFragmentBinding2
 * fills them from slots 1 to 11 of its bindings array, in the order of the constructor parameters.
 */
public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
    @NonNull public final EditText oldPassword;
    @NonNull public final EditText newPassword;
    @NonNull public final EditText newConfirmPassword;
    @NonNull public final TextView ivOldPasswordError;
    @NonNull public final TextView ivNewPasswordError;
    @NonNull public final TextView ivNewPasswordConfirmError;
    @NonNull public final ProgressBar progress;
    @NonNull public final Button btnSubmit;
    @NonNull public final TextInputLayout oldPasswordTxtLayout;
    @NonNull public final TextInputLayout newPasswordTxtLayout;
    @NonNull public final TextInputLayout newPasswordConfirmTextLayout;
    /**
     * Set by ChangePasswordFragmentBinding2's setViewModel; its executeBindings reads it to attach
     * the text watchers and the submit click.
     */
    @Bindable protected ChangePasswordViewModel mViewModel;

    /**
     * Views are assigned by position, so this parameter order must match the casts in the
     * subclass's super call; swapping two arguments of the same type, such as two EditTexts, would
     * still compile but bind the wrong view.
     */
    protected ChangePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText oldPassword, EditText newPassword, EditText newConfirmPassword, TextView ivOldPasswordError, TextView ivNewPasswordError, TextView ivNewPasswordConfirmError, ProgressBar progress, Button btnSubmit, TextInputLayout oldPasswordTxtLayout, TextInputLayout newPasswordTxtLayout, TextInputLayout newPasswordConfirmTextLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.newConfirmPassword = newConfirmPassword;
        this.ivOldPasswordError = ivOldPasswordError;
        this.ivNewPasswordError = ivNewPasswordError;
        this.ivNewPasswordConfirmError = ivNewPasswordConfirmError;
        this.progress = progress;
        this.btnSubmit = btnSubmit;
        this.oldPasswordTxtLayout = oldPasswordTxtLayout;
        this.newPasswordTxtLayout = newPasswordTxtLayout;
        this.newPasswordConfirmTextLayout = newPasswordConfirmTextLayout;
    }

    /**
     * Returns the model last given to setViewModel, or null, and a null model makes
     * executeBindings skip all wiring.
     */
    @Nullable public ChangePasswordViewModel getViewModel() { return mViewModel; }

    /**
     * ChangePasswordFragmentBinding2 implements this by storing the model, setting dirty bit 0x1,
     * notifying id 40 and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}
