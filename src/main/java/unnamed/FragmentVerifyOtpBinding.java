// Generated data-binding base of OtpBinding for R.layout.fragment_verify_otp: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Abstract holder for the OTP screen's views: four single-character fields, the verify, resend,
 * back and open-email controls, and the timer and title texts. Most controls are also exposed
 * under a second name.
 */
public abstract class FragmentVerifyOtpBinding extends ViewDataBinding {
    @NonNull public final Button submitButton;
    @NonNull public final EditText firstField;
    @NonNull public final EditText secondField;
    @NonNull public final EditText thirdField;
    @NonNull public final EditText fourthField;
    @NonNull public final ImageView backButton;
    @NonNull public final SVCustomProgress otpProgress;
    @NonNull public final TextView otpTvTitle;
    @NonNull public final TextView openEmailButton;
    @NonNull public final TextView goBackButton;
    @NonNull public final TextView otpSentText;
    @NonNull public final TextView txvOtpTimerText;
    @NonNull public final TextView resendButton;
    // The names OtpFragment uses for the same views.
    @NonNull public final Button btnOtpVerify;
    @NonNull public final EditText edtOtpDigitOne;
    @NonNull public final EditText edtOtpDigitTwo;
    @NonNull public final EditText edtOtpDigitThree;
    @NonNull public final EditText edtOtpDigitFour;
    @NonNull public final TextView txtOpenEmail;
    @NonNull public final TextView txvOtpEdit;
    @NonNull public final TextView txvResendOtp;
    /**
     * This field is public, so a direct assignment bypasses setViewModel and any rebind it
     * requests.
     */
    @Bindable public OnboardingOtpViewModel viewModel;

    /**
     * Takes 13 views in a fixed order. Swapping two EditText arguments still compiles but reorders
     * the digit fields.
     */
    public FragmentVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, EditText firstField, EditText secondField, EditText thirdField, EditText fourthField, ImageView backButton, SVCustomProgress otpProgress, TextView otpTvTitle, TextView openEmailButton, TextView goBackButton, TextView otpSentText, TextView txvOtpTimerText, TextView resendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.backButton = backButton;
        this.otpProgress = otpProgress;
        this.otpTvTitle = otpTvTitle;
        this.openEmailButton = openEmailButton;
        this.goBackButton = goBackButton;
        this.otpSentText = otpSentText;
        this.txvOtpTimerText = txvOtpTimerText;
        this.resendButton = resendButton;
        // Refers to the same Button as submitButton, so a listener set on either name reaches one
        // view.
        this.btnOtpVerify = submitButton;
        // The boxes in screen order: secondField (otpDigit1), fourthField (otpDigit2), thirdField (otpDigit3), firstField (otpDigit4).
        this.edtOtpDigitOne = secondField;
        this.edtOtpDigitTwo = fourthField;
        this.edtOtpDigitThree = thirdField;
        this.edtOtpDigitFour = firstField;
        this.txtOpenEmail = openEmailButton;
        // goBackButton is also reached as txvOtpEdit.
        this.txvOtpEdit = goBackButton;
        this.txvResendOtp = resendButton;
    }

    /**
     * Declared here so code holding the base type can set the model without knowing the subclass.
     */
    public abstract void setViewModel(@Nullable OnboardingOtpViewModel viewModel);
}
