// Generated data-binding base of LoginBinding for R.layout.fragment_sign_up_cum_login: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.tv.v18.violc.SVTextInputEditText;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Holds the views of the sign-up-or-login screen under the layout's names and under a second set
 * of names, together with the bound view model. The constructor stores each view once per name, so
 * paired fields such as continueButton and btnLogin refer to the same object, and a change made
 * through either shows on the same view. The subclass supplies setViewModel, and getViewModel
 * reads the public field directly.
 */
public abstract class FragmentSignUpCumLoginBinding extends ViewDataBinding {
    @NonNull public final Button continueButton;
    @NonNull public final ConstraintLayout phoneLayout;
    @NonNull public final EditText countryCodeInput;
    @NonNull public final SVTextInputEditText emailInput;
    @NonNull public final TextView emailError;
    @NonNull public final TextInputLayout emailInputLayout;
    @NonNull public final TextView hintText;
    @NonNull public final ImageView backButton;
    @NonNull public final ImageView ivIcError;
    @NonNull public final TextView loginTvTitle;
    @NonNull public final EditText phoneNumberInput;
    @NonNull public final SVCustomProgress progress;
    @NonNull public final View separator;
    @NonNull public final TextView tvMsg;
    @NonNull public final View vwBottonLine;
    /**
     * Public, so code can assign it directly; doing so bypasses setViewModel and whatever dirty
     * marking the subclass does there.
     */
    @Bindable public SignUpCumLoginViewModel mViewModel;

    // The names SignUpCumLoginFragment uses for the same views.
    @NonNull public final Button btnLogin;
    @NonNull public final SVTextInputEditText email;
    @NonNull public final EditText countryCode;
    @NonNull public final EditText mobileNumber;
    /**
     * Same object as phoneLayout, not a separate container.
     */
    @NonNull public final ConstraintLayout clInputTxtLayout;

    /**
     * Each view arrives already found. The layout-named fields are stored first, then the aliases
     * are set from the same parameters, so each alias equals its source field from construction
     * on.
     */
    public FragmentSignUpCumLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button continueButton, ConstraintLayout phoneLayout, EditText countryCodeInput, SVTextInputEditText emailInput, TextView emailError, TextInputLayout emailInputLayout, TextView hintText, ImageView backButton, ImageView ivIcError, TextView loginTvTitle, EditText phoneNumberInput, SVCustomProgress progress, View separator, TextView tvMsg, View vwBottonLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.phoneLayout = phoneLayout;
        this.countryCodeInput = countryCodeInput;
        this.emailInput = emailInput;
        this.emailError = emailError;
        this.emailInputLayout = emailInputLayout;
        this.hintText = hintText;
        this.backButton = backButton;
        this.ivIcError = ivIcError;
        this.loginTvTitle = loginTvTitle;
        this.phoneNumberInput = phoneNumberInput;
        this.progress = progress;
        this.separator = separator;
        this.tvMsg = tvMsg;
        this.vwBottonLine = vwBottonLine;
        // Aliases copy references, not views: btnLogin == continueButton, email == emailInput,
        // countryCode == countryCodeInput, mobileNumber == phoneNumberInput, and clInputTxtLayout
        // == phoneLayout.
        this.btnLogin = continueButton;
        this.email = emailInput;
        this.countryCode = countryCodeInput;
        this.mobileNumber = phoneNumberInput;
        this.clInputTxtLayout = phoneLayout;
    }

    /**
     * Abstract; the concrete subclass decides how storing the model leads to a rebind.
     */
    public abstract void setViewModel(@Nullable SignUpCumLoginViewModel mViewModel);

    /**
     * Returns whatever the public field holds, including a value assigned without setViewModel.
     */
    @Nullable public SignUpCumLoginViewModel getViewModel() { return mViewModel; }
}
