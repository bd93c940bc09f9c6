// Generated data-binding base of ProfileEditBinding for R.layout.fragment_svedit_profile: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the profile-editing screen's views, from the name, age, gender and language inputs with
 * their error texts to the toolbar and progress bar, plus the bound view model. The constructor
 * stores each of the sixteen passed views and sets fragBtnSave to the same object as updateButton.
 * The subclass implements setViewModel, and the public model field can also be read directly.
 */
public abstract class FragmentSveditProfileBinding extends ViewDataBinding {
    @NonNull public final Button updateButton;
    @NonNull public final ImageView backButton;
    @NonNull public final LinearLayout linearLayout;
    @NonNull public final TextInputLayout fragTilAge;
    @NonNull public final TextInputLayout fragTilGender;
    @NonNull public final TextInputLayout fragTilLangPref;
    @NonNull public final TextInputLayout fragTilProfileName;
    @NonNull public final TextView fragTvDobError;
    @NonNull public final TextView fragTvProfile;
    @NonNull public final TextView fragTvToolbarTitle;
    @NonNull public final TextView genderError;
    @NonNull public final TextView languageError;
    @NonNull public final TextView profileNameError;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final View view;
    /**
     * Public, so assigning it directly skips setViewModel and whatever the subclass does there.
     */
    @Bindable public ProfileEditViewModel mViewModel;

    // The name EditProfileFragment uses for the save button.
    @NonNull public final Button fragBtnSave;

    /**
     * Parameter order must match the subclass's super call; four TextInputLayouts and six
     * TextViews share types, so a swap would compile and store the wrong views.
     */
    public FragmentSveditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button updateButton, ImageView backButton, LinearLayout linearLayout, TextInputLayout fragTilAge, TextInputLayout fragTilGender, TextInputLayout fragTilLangPref, TextInputLayout fragTilProfileName, TextView fragTvDobError, TextView fragTvProfile, TextView fragTvToolbarTitle, TextView genderError, TextView languageError, TextView profileNameError, ProgressBar progressBar, Toolbar toolbar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateButton = updateButton;
        this.backButton = backButton;
        this.linearLayout = linearLayout;
        this.fragTilAge = fragTilAge;
        this.fragTilGender = fragTilGender;
        this.fragTilLangPref = fragTilLangPref;
        this.fragTilProfileName = fragTilProfileName;
        this.fragTvDobError = fragTvDobError;
        this.fragTvProfile = fragTvProfile;
        this.fragTvToolbarTitle = fragTvToolbarTitle;
        this.genderError = genderError;
        this.languageError = languageError;
        this.profileNameError = profileNameError;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.view = view;
        // An alias, not a second button: clicks or text set through fragBtnSave act on
        // updateButton.
        this.fragBtnSave = updateButton;
    }

    /**
     * Abstract; the subclass decides how a new model leads to a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileEditViewModel mViewModel);
}
