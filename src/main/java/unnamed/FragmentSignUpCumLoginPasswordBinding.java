// Generated data-binding base of SignInFragmentBinding for R.layout.fragment_sign_up_cum_login_password: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.tv.v18.violc.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.tv.v18.violc.SVTextInputEditText;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Holds the views of the password step of sign-up or login, its view model and the fragment that
 * owns it. The constructor stores the sixteen passed views and sets aliases for the button, the
 * three inputs and the second input layout. It also finds one more text view by id under the root.
 * setModel forwards to the subclass's setViewModel, while setFragment just stores a reference and
 * requests no rebind.
 */
public abstract class FragmentSignUpCumLoginPasswordBinding extends ViewDataBinding {
    @NonNull public final Button submitButton;
    @NonNull public final SVTextInputEditText firstEditText;
    @NonNull public final TextView emailError;
    @NonNull public final TextInputLayout firstInputLayout;
    @NonNull public final ImageView backImage;
    @NonNull public final ImageView ivIcError;
    @NonNull public final TextView loginTvTitle;
    @NonNull public final SVTextInputEditText secondEditText;
    @NonNull public final TextView passwordError;
    @NonNull public final TextInputLayout secondInputLayout;
    @NonNull public final SVTextInputEditText thirdEditText;
    @NonNull public final TextInputLayout thirdInputLayout;
    @NonNull public final SVCustomProgress progress;
    @NonNull public final TextView tvMsg;
    @NonNull public final TextView startText;
    @NonNull public final TextView tvNeedHelpDisclaimer;
    /**
     * Public and read by getModel; assigning it directly skips setViewModel.
     */
    @Bindable public SignUpPasswordViewModel mViewModel;

    // The names SignUpCumLoginPasswordFragment uses: email (flow 1), password and phone (flow 2) inputs.
    @NonNull public final Button btnLogin;
    @NonNull public final SVTextInputEditText email;
    @NonNull public final SVTextInputEditText password;
    @NonNull public final SVTextInputEditText phone;
    @NonNull public final TextInputLayout passwordTxtLayout;
    @NonNull public final TextView tvNeedHelp;
    @Nullable protected SignUpCumLoginPasswordFragment mFragment;

    /**
     * Three SVTextInputEditText and two TextInputLayout parameters share a type, so swapping their
     * order in the subclass's super call would compile yet store the wrong views.
     */
    public FragmentSignUpCumLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, SVTextInputEditText firstEditText, TextView emailError, TextInputLayout firstInputLayout, ImageView backImage, ImageView ivIcError, TextView loginTvTitle, SVTextInputEditText secondEditText, TextView passwordError, TextInputLayout secondInputLayout, SVTextInputEditText thirdEditText, TextInputLayout thirdInputLayout, SVCustomProgress progress, TextView tvMsg, TextView startText, TextView tvNeedHelpDisclaimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstEditText = firstEditText;
        this.emailError = emailError;
        this.firstInputLayout = firstInputLayout;
        this.backImage = backImage;
        this.ivIcError = ivIcError;
        this.loginTvTitle = loginTvTitle;
        this.secondEditText = secondEditText;
        this.passwordError = passwordError;
        this.secondInputLayout = secondInputLayout;
        this.thirdEditText = thirdEditText;
        this.thirdInputLayout = thirdInputLayout;
        this.progress = progress;
        this.tvMsg = tvMsg;
        this.startText = startText;
        this.tvNeedHelpDisclaimer = tvNeedHelpDisclaimer;
        // btnLogin, email, password and phone point at submitButton and the first, second and
        // third inputs, and passwordTxtLayout points at secondInputLayout, so the fragment's names
        // and the layout's names reach the same views.
        this.btnLogin = submitButton;
        this.email = firstEditText;
        this.password = secondEditText;
        this.phone = thirdEditText;
        this.passwordTxtLayout = secondInputLayout;
        // Not a constructor parameter: it is found by id under the root once, at construction,
        // after the root has been passed to super.
        this.tvNeedHelp = _root.findViewById(R.id.tv_need_help);
    }

    public abstract void setViewModel(@Nullable SignUpPasswordViewModel mViewModel);

    /**
     * Reads the same mViewModel field; there is no separate model field.
     */
    @Nullable public SignUpPasswordViewModel getModel() { return mViewModel; }

    /**
     * Adds nothing of its own; any dirty marking and rebind request happen in the subclass's
     * setViewModel.
     */
    public void setModel(@Nullable SignUpPasswordViewModel model) { setViewModel(model); }

    @Nullable public SignUpCumLoginPasswordFragment getFragment() { return mFragment; }

    /**
     * Plain assignment with no notifyPropertyChanged or requestRebind, so no bound view updates
     * from it.
     */
    public void setFragment(@Nullable SignUpCumLoginPasswordFragment fragment) { mFragment = fragment; }
}
