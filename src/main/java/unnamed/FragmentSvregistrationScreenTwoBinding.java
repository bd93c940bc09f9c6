// Generated data-binding base of FragmentProfileDetailsBinding for R.layout.fragment_svregistration_screen_two: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract holder for the 22 views of this layout and the ProfileViewModel variable. Four of the
 * views are also exposed under a second name, and setViewModel is left to a subclass.
 */
public abstract class FragmentSvregistrationScreenTwoBinding extends ViewDataBinding {
    @NonNull public final Button frLlGenderFemale;
    @NonNull public final Button frLlGenderMale;
    @NonNull public final Button frLlGenderOthers;
    @NonNull public final TextView frTvTncError;
    @NonNull public final Button primaryButton;
    @NonNull public final CheckBox fragCbTnC;
    @NonNull public final ImageView iconImage;
    @NonNull public final LinearLayout fragLayTermsAndConditions;
    @NonNull public final TextInputLayout fragTilAge;
    @NonNull public final LinearLayout fragTilGender;
    @NonNull public final Button secondaryButton;
    @NonNull public final TextInputLayout fragTilProfileName;
    @NonNull public final TextView fragTvAccountDetails;
    @NonNull public final TextView fragTvDobError;
    @NonNull public final TextView fragTvGenderTitle;
    @NonNull public final TextView fragTvLang;
    @NonNull public final TextView fragTvTermsCondition;
    @NonNull public final TextView fragTvWelcomeMsg;
    @NonNull public final TextView genderError;
    @NonNull public final TextView languageError;
    @NonNull public final TextView profileNameError;
    @NonNull public final ProgressBar progressBar;
    /**
     * This field is public, so code may assign it directly. A direct assignment bypasses
     * setViewModel and any rebind that method requests.
     */
    @Bindable public ProfileViewModel viewModel;

    // The names RegistrationScreenTwoFragment uses for the same views.
    @NonNull public final Button fragBtnSubmit;
    /**
     * Refers to the same CheckBox as fragCbTnC. The two names differ only in the case of their
     * last letter.
     */
    @NonNull public final CheckBox fragCbTnc;
    @NonNull public final ImageView fragIvBack;
    /**
     * Refers to the same TextView as fragTvLang.
     */
    @NonNull public final TextView fragTilLangPref;

    /**
     * The views must arrive in exactly this order. Swapping two arguments of the same type, such
     * as the three gender Buttons, still compiles but binds the wrong view.
     */
    public FragmentSvregistrationScreenTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button frLlGenderFemale, Button frLlGenderMale, Button frLlGenderOthers, TextView frTvTncError, Button primaryButton, CheckBox fragCbTnC, ImageView iconImage, LinearLayout fragLayTermsAndConditions, TextInputLayout fragTilAge, LinearLayout fragTilGender, Button secondaryButton, TextInputLayout fragTilProfileName, TextView fragTvAccountDetails, TextView fragTvDobError, TextView fragTvGenderTitle, TextView fragTvLang, TextView fragTvTermsCondition, TextView fragTvWelcomeMsg, TextView genderError, TextView languageError, TextView profileNameError, ProgressBar progressBar) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.frLlGenderFemale = frLlGenderFemale;
        this.frLlGenderMale = frLlGenderMale;
        this.frLlGenderOthers = frLlGenderOthers;
        this.frTvTncError = frTvTncError;
        this.primaryButton = primaryButton;
        this.fragCbTnC = fragCbTnC;
        this.iconImage = iconImage;
        this.fragLayTermsAndConditions = fragLayTermsAndConditions;
        this.fragTilAge = fragTilAge;
        this.fragTilGender = fragTilGender;
        this.secondaryButton = secondaryButton;
        this.fragTilProfileName = fragTilProfileName;
        this.fragTvAccountDetails = fragTvAccountDetails;
        this.fragTvDobError = fragTvDobError;
        this.fragTvGenderTitle = fragTvGenderTitle;
        this.fragTvLang = fragTvLang;
        this.fragTvTermsCondition = fragTvTermsCondition;
        this.fragTvWelcomeMsg = fragTvWelcomeMsg;
        this.genderError = genderError;
        this.languageError = languageError;
        this.profileNameError = profileNameError;
        this.progressBar = progressBar;
        // The aliases copy references, not views. For example, a click listener set on
        // fragBtnSubmit is the listener of primaryButton.
        this.fragBtnSubmit = primaryButton;
        this.fragCbTnc = fragCbTnC;
        this.fragIvBack = iconImage;
        this.fragTilLangPref = fragTvLang;
    }

    /**
     * Declared here so code holding the base type can set the model without knowing the subclass.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
