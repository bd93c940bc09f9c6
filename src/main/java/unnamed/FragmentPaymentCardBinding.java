// Generated data-binding base of CardPaymentBinding for R.layout.fragment_payment_card: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.tv.v18.violc.SVTextInputEditText;

/**
 * Abstract base for the card payment form. It holds the card inputs with their wrappers and error
 * labels, the card icons and point rows, the plan and price texts, the disclaimer, and the
 * toolbar. A concrete subclass passes every view into the constructor and implements setViewModel.
 */
public abstract class FragmentPaymentCardBinding extends ViewDataBinding {
    @NonNull public final Button submitButton;
    /**
     * Four card icons, laid out inside cardIconGroupHolder.
     */
    @NonNull public final ImageView cardIcon1;
    @NonNull public final ImageView cardIcon2;
    @NonNull public final ImageView cardIcon3;
    @NonNull public final ImageView cardIcon4;
    @NonNull public final LinearLayout cardIconGroupHolder;
    /**
     * Each cardPoint image is paired with the TextView of the same index (0 to 2).
     */
    @NonNull public final ImageView cardPoint0;
    @NonNull public final TextView cardPoint0Txt;
    @NonNull public final ImageView cardPoint1;
    @NonNull public final TextView cardPoint1Txt;
    @NonNull public final ImageView cardPoint2;
    @NonNull public final TextView cardPoint2Txt;
    /**
     * The card name, number and CVV inputs each come with a TextInputLayout wrapper; the expiry
     * date input has no wrapper field here.
     */
    @NonNull public final SVTextInputEditText editTextCardName;
    @NonNull public final TextInputLayout editTextCardNameLayout;
    @NonNull public final SVTextInputEditText editTextCardNumber;
    @NonNull public final TextInputLayout editTextCardNumberLayout;
    @NonNull public final SVTextInputEditText editTextCvv;
    @NonNull public final TextInputLayout editTextCvvLayout;
    @NonNull public final SVTextInputEditText editTextExpiryDate;
    /**
     * One error TextView per input: name, number, CVV and expiry date.
     */
    @NonNull public final TextView errorMessageCardName;
    @NonNull public final TextView errorMessageCardNumber;
    @NonNull public final TextView errorMessageCvv;
    @NonNull public final TextView errorMessageExpiryDate;
    @NonNull public final TextView cardTypeTitle;
    @NonNull public final RelativeLayout holderDisclaimer;
    @NonNull public final ConstraintLayout holderPlanDetails;
    @NonNull public final ImageView backButton;
    @NonNull public final TextView labelExpiry;
    @NonNull public final TextView originalPrice;
    @NonNull public final TextView payablePrice;
    @NonNull public final TextView planDetails;
    @NonNull public final ScrollView svScrollView;
    @NonNull public final ConstraintLayout toolbar;
    @NonNull public final TextView tvDisclaimerMsg;
    /**
     * Public and without the m prefix the other bases use. A direct assignment bypasses the
     * abstract setter and any rebind it triggers.
     */
    @Bindable public CardPaymentViewModel viewModel;

    /**
     * All views bind by position, and many parameters share a type (ImageView, TextView,
     * SVTextInputEditText, TextInputLayout). Swapping two of the same type compiles but attaches
     * the wrong view, for example putting the CVV error on the card number.
     */
    public FragmentPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, ImageView cardIcon1, ImageView cardIcon2, ImageView cardIcon3, ImageView cardIcon4, LinearLayout cardIconGroupHolder, ImageView cardPoint0, TextView cardPoint0Txt, ImageView cardPoint1, TextView cardPoint1Txt, ImageView cardPoint2, TextView cardPoint2Txt, SVTextInputEditText editTextCardName, TextInputLayout editTextCardNameLayout, SVTextInputEditText editTextCardNumber, TextInputLayout editTextCardNumberLayout, SVTextInputEditText editTextCvv, TextInputLayout editTextCvvLayout, SVTextInputEditText editTextExpiryDate, TextView errorMessageCardName, TextView errorMessageCardNumber, TextView errorMessageCvv, TextView errorMessageExpiryDate, TextView cardTypeTitle, RelativeLayout holderDisclaimer, ConstraintLayout holderPlanDetails, ImageView backButton, TextView labelExpiry, TextView originalPrice, TextView payablePrice, TextView planDetails, ScrollView svScrollView, ConstraintLayout toolbar, TextView tvDisclaimerMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cardIcon1 = cardIcon1;
        this.cardIcon2 = cardIcon2;
        this.cardIcon3 = cardIcon3;
        this.cardIcon4 = cardIcon4;
        this.cardIconGroupHolder = cardIconGroupHolder;
        this.cardPoint0 = cardPoint0;
        this.cardPoint0Txt = cardPoint0Txt;
        this.cardPoint1 = cardPoint1;
        this.cardPoint1Txt = cardPoint1Txt;
        this.cardPoint2 = cardPoint2;
        this.cardPoint2Txt = cardPoint2Txt;
        this.editTextCardName = editTextCardName;
        this.editTextCardNameLayout = editTextCardNameLayout;
        this.editTextCardNumber = editTextCardNumber;
        this.editTextCardNumberLayout = editTextCardNumberLayout;
        this.editTextCvv = editTextCvv;
        this.editTextCvvLayout = editTextCvvLayout;
        this.editTextExpiryDate = editTextExpiryDate;
        this.errorMessageCardName = errorMessageCardName;
        this.errorMessageCardNumber = errorMessageCardNumber;
        this.errorMessageCvv = errorMessageCvv;
        this.errorMessageExpiryDate = errorMessageExpiryDate;
        this.cardTypeTitle = cardTypeTitle;
        this.holderDisclaimer = holderDisclaimer;
        this.holderPlanDetails = holderPlanDetails;
        this.backButton = backButton;
        this.labelExpiry = labelExpiry;
        this.originalPrice = originalPrice;
        this.payablePrice = payablePrice;
        this.planDetails = planDetails;
        this.svScrollView = svScrollView;
        this.toolbar = toolbar;
        this.tvDisclaimerMsg = tvDisclaimerMsg;
    }

    /**
     * The subclass decides how the view model is stored and when the views are rebound.
     */
    public abstract void setViewModel(@Nullable CardPaymentViewModel viewModel);
}
