// Generated data-binding base of ChangePasswordBinding for R.layout.new_password_layout: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.tv.v18.violc.SVTextInputEditText;

public abstract class PasswordFragmentBindingBase extends ViewDataBinding {
    @NonNull public final ImageView confPasswdIcIv;
    @NonNull public final SVTextInputEditText confirmPasswordField;
    @NonNull public final TextInputLayout confirmPasswordTxtLayout;
    @NonNull public final TextView errorTxt;
    @NonNull public final ImageView backButton;
    @NonNull public final TextView newPassTextTitle;
    @NonNull public final TextInputLayout newPassTxtLayout;
    @NonNull public final SVTextInputEditText passwordField;
    @NonNull public final ImageView newPasswdIcIv;
    @NonNull public final Button submitButton;
    // The names BaseLoginFragment uses for the same views.
    @NonNull public final SVTextInputEditText newPasswd;
    @NonNull public final SVTextInputEditText confirmPassword;
    @NonNull public final ImageView imgNewPasswordEye;
    @NonNull public final ImageView imgConfirmPasswordEye;
    @Bindable public ResetPasswordViewModel2 viewModel;

    /**
     * Takes ten views; the four alias fields get no parameters of their own and are filled from
     * these, so a new alias needs only an extra assignment below.
     */
    public PasswordFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView confPasswdIcIv, SVTextInputEditText confirmPasswordField, TextInputLayout confirmPasswordTxtLayout, TextView errorTxt, ImageView backButton, TextView newPassTextTitle, TextInputLayout newPassTxtLayout, SVTextInputEditText passwordField, ImageView newPasswdIcIv, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confPasswdIcIv = confPasswdIcIv;
        this.confirmPasswordField = confirmPasswordField;
        this.confirmPasswordTxtLayout = confirmPasswordTxtLayout;
        this.errorTxt = errorTxt;
        this.backButton = backButton;
        this.newPassTextTitle = newPassTextTitle;
        this.newPassTxtLayout = newPassTxtLayout;
        this.passwordField = passwordField;
        this.newPasswdIcIv = newPasswdIcIv;
        this.submitButton = submitButton;
        // The aliases are assigned from the same constructor arguments, so newPasswd and
        // passwordField are one object, as are the other three pairs; a listener or text set
        // through either name lands on the same view.
        this.newPasswd = passwordField;
        this.confirmPassword = confirmPasswordField;
        this.imgNewPasswordEye = newPasswdIcIv;
        this.imgConfirmPasswordEye = confPasswdIcIv;
    }

    public abstract void setViewModel(@Nullable ResetPasswordViewModel2 viewModel);
}
