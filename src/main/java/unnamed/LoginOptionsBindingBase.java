// Generated data-binding base of LoginOptionsBinding for R.layout.dialog_fragmnet_login_reminder: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds six login buttons and two text views of the login-reminder dialog; unlike the other
 * binding bases here, its constructor and its view-model field are public and it has no getter.
 */
public abstract class LoginOptionsBindingBase extends ViewDataBinding {
    @NonNull public final Button appleLoginButton;
    @NonNull public final Button actionButton;
    @NonNull public final Button traditionalLoginButton;
    @NonNull public final Button facebookLoginButton;
    @NonNull public final TextView titleText;
    @NonNull public final Button mobileLoginButton;
    @NonNull public final TextView subtitleText;
    @NonNull public final Button googleLoginButton;
    /**
     * Callers read this public field directly; a direct assignment schedules no rebind, while
     * setViewModel in the concrete binding is the path that pairs the write with one.
     */
    @Bindable public LoginReminderViewModel mViewModel;

    /**
     * Six parameters share the Button type, so a swapped argument in the concrete binding's call
     * compiles yet leaves a field holding another button.
     */
    public LoginOptionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button appleLoginButton, Button actionButton, Button traditionalLoginButton, Button facebookLoginButton, TextView titleText, Button mobileLoginButton, TextView subtitleText, Button googleLoginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appleLoginButton = appleLoginButton;
        this.actionButton = actionButton;
        this.traditionalLoginButton = traditionalLoginButton;
        this.facebookLoginButton = facebookLoginButton;
        this.titleText = titleText;
        this.mobileLoginButton = mobileLoginButton;
        this.subtitleText = subtitleText;
        this.googleLoginButton = googleLoginButton;
    }

    public abstract void setViewModel(@Nullable LoginReminderViewModel mViewModel);
}
