// Generated data-binding base of KsmRestrictionsBinding for R.layout.item_ksm_viewing_restriction: its views and variables.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.R;
import com.tv.v18.violc.config.model.SVKSMRestrictions;

/**
 * Binding for one restriction row: a radio button, a title and a restriction text. Its variables
 * are a restrictions item and a title string.
 */
public abstract class ItemKsmViewingRestrictionBinding extends ViewDataBinding {
    @NonNull public final AppCompatRadioButton rbKsmRestrictionItem;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView restrictionText;
    /**
     * These are public and have no plain getters; getKsmRestriction reads restrictions directly.
     * The title field is reachable only as a public field.
     */
    @Bindable public SVKSMRestrictions restrictions;
    @Bindable public String title;

    public ItemKsmViewingRestrictionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton rbKsmRestrictionItem, AppCompatTextView titleText, AppCompatTextView restrictionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbKsmRestrictionItem = rbKsmRestrictionItem;
        this.titleText = titleText;
        this.restrictionText = restrictionText;
    }

    /**
     * The subclass body decides how the item reaches the radio button and the texts.
     */
    public abstract void setRestrictions(@Nullable SVKSMRestrictions restrictions);

    public abstract void setTitle(@Nullable String title);

    // The names KsmRestrictionDialogFragment uses: the restriction item, and the message shown as its title.
    public void setKsmRestriction(@Nullable SVKSMRestrictions ksmRestriction) { setRestrictions(ksmRestriction); }

    /**
     * Returns the field itself, so it reflects whatever setRestrictions stored, or null before any
     * call.
     */
    @Nullable public SVKSMRestrictions getKsmRestriction() { return restrictions; }

    /**
     * Every message goes through the title variable, so calling setTitle afterwards replaces the
     * message.
     */
    public void setMessage(@Nullable String message) { setTitle(message); }

    @NonNull
    public static ItemKsmViewingRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This inflates item_ksm_viewing_restriction with the default binding component and
        // returns the generated subclass instance. attachToRoot works as in LayoutInflater: when
        // true, the row is added to root at once.
        return ViewDataBinding.<ItemKsmViewingRestrictionBinding>inflateInternal(inflater, R.layout.item_ksm_viewing_restriction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
