/*
 * Binds a profile-details form to a ProfileViewModel. The name and age inputs are two-way:
 * executeBindings pushes the view model's text into them and installs watchers that forward each
 * edit. The inverse listeners copy the typed string back through the view model's setters. Three
 * click sources, numbered 1 to 3, are routed through _internalCallbackOnClick to whatever view
 * model is current at click time. Dirty bits are kept under the binding's own lock, and views
 * change only when executeBindings runs.
 */
package unnamed;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.tv.v18.violc.SVTextInputEditText;
import com.tv.v18.violc.generated.callback.OnClickListener;

public class FragmentProfileDetailsBinding extends FragmentSvregistrationScreenTwoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 24 of the binding array. Slots 0 to 5 hold the root, the icon,
     * the two inputs and the two buttons this class wires up.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_account_details, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_welcome_msg, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_til_profile_name, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.profile_name_error, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_til_age, 10);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_dob_error, 11);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_gender_title, 12);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_til_gender, 13);
        sViewsWithIds.put(com.tv.v18.violc.R.id.fr_ll_gender_male, 14);
        sViewsWithIds.put(com.tv.v18.violc.R.id.fr_ll_gender_female, 15);
        sViewsWithIds.put(com.tv.v18.violc.R.id.fr_ll_gender_others, 16);
        sViewsWithIds.put(com.tv.v18.violc.R.id.gender_error, 17);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_lang, 18);
        sViewsWithIds.put(com.tv.v18.violc.R.id.language_error, 19);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_lay_terms_and_conditions, 20);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_cb_TnC, 21);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_terms_condition, 22);
        sViewsWithIds.put(com.tv.v18.violc.R.id.fr_tv_tnc_error, 23);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progressBar, 24);
    }

    // views
    @NonNull
    public final ScrollView rootScroll;
    @NonNull
    public final SVTextInputEditText nameInput;
    @NonNull
    public final SVTextInputEditText ageInput;
    // text watchers
    public FragmentProfileDetailsBinding.NameTextWatcher nameWatcher;
    public FragmentProfileDetailsBinding.AgeTextWatcher ageWatcher;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;

    /**
     * The inverse half of the name binding reads the input's current text and hands it to
     * setNameText. With no view model, the edit is dropped.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameInputTextValue = TextViewBindingAdapter.getTextString(nameInput);
            ProfileViewModel handler = viewModel;
            if (handler != null) {
                handler.setNameText(nameInputTextValue);
            }
        }
    };
    /**
     * Same as nameChangedListener, for the age input and setAgeText.
     */
    public InverseBindingListener ageChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String ageInputTextValue = TextViewBindingAdapter.getTextString(ageInput);
            ProfileViewModel handler = viewModel;
            if (handler != null) {
                handler.setAgeText(ageInputTextValue);
            }
        }
    };
    // bit 0: view model changed, bit 1: initial binding
    public long dirtyFlags = -1L;

    public FragmentProfileDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the binding array, one more than the highest slot, 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FragmentProfileDetailsBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Each cast ties a slot to a base-class view, so slot numbers here must stay in step with
        // sViewsWithIds and with the direct slots 0 to 5.
        super(bindingComponent, root, 0
                , (Button) bindings[15]
                , (Button) bindings[14]
                , (Button) bindings[16]
                , (TextView) bindings[23]
                , (Button) bindings[5]
                , (CheckBox) bindings[21]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[20]
                , (TextInputLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (Button) bindings[4]
                , (TextInputLayout) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[22]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[9]
                , (ProgressBar) bindings[24]
        );
        // Clears the tags that were used to locate these views during mapping.
        this.primaryButton.setTag(null);
        this.iconImage.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.nameInput = (SVTextInputEditText) bindings[2];
        this.nameInput.setTag(null);
        this.ageInput = (SVTextInputEditText) bindings[3];
        this.ageInput.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new OnClickListener(this, 2);
        clickListener3 = new OnClickListener(this, 3);
        clickListener1 = new OnClickListener(this, 1);
        // This must come after the listeners are created, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is accepted. It is the same id setViewModel reports, and any other
        // id returns false.
        if (26 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 1 alone, replacing the all-ones start value. Through the 0x2 and 0x3
            // masks, that bit both attaches the click listeners and rebinds the inputs.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads the current view model, so a model set after the listeners were attached
        // still gets the click. With no view model the click is ignored, and an unknown sourceId
        // does nothing.
        switch (sourceId) {
            case 1: {
                ProfileViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIconClick();
                }
                break;
            }
            case 2: {
                ProfileViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondaryButtonClick();
                }
                break;
            }
            case 3: {
                ProfileViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrimaryButtonClick();
                }
                break;
            }
        }
    }

    // Listeners
    public static class NameTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public ProfileViewModel viewModel;

        /**
         * Returns null when the view model is null, so executeBindings then installs no watcher.
         * The same instance is kept and re-pointed at each new view model.
         */
        public NameTextWatcher withViewModel(ProfileViewModel callbackArg0) {
            this.viewModel = callbackArg0;
            return (this.viewModel != null) ? this : null;
        }

        @Override
        public void afterTextChanged(Editable callbackArg_0) {
            // There is no null check because the watcher reaches an input only when withViewModel
            // returned it, which happens only with a non-null view model.
            viewModel.onNameTextChanged(callbackArg_0);
        }
    }

    public static class AgeTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public ProfileViewModel viewModel;

        public AgeTextWatcher withViewModel(ProfileViewModel callbackArg0) {
            this.viewModel = callbackArg0;
            return (this.viewModel != null) ? this : null;
        }

        @Override
        public void afterTextChanged(Editable callbackArg_0) {
            // Relies on the same non-null rule as NameTextWatcher.
            viewModel.onAgeTextChanged(callbackArg_0);
        }
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only bit 0, so the click listeners are not reattached. They look up the view
            // model when clicked anyway.
            dirtyFlags |= 0x1L;
        }
        // Reports id 26, the id setVariable maps to this setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setViewModel call during this pass schedules
            // another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.viewModel;
        java.lang.String ageInputget = null;
        FragmentProfileDetailsBinding.AgeTextWatcher viewModelAgeTextWatcher = null;
        java.lang.String nameInputget = null;
        FragmentProfileDetailsBinding.NameTextWatcher viewModelNameTextWatcher = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the strings and watchers stay null. Both inputs are cleared
            // and get no after-text watcher, while the inverse listeners are still passed.
            if (viewModel != null) {
                if (this.nameWatcher == null) {
                    this.nameWatcher = new FragmentProfileDetailsBinding.NameTextWatcher();
                }
                // Reuses one watcher object per input, only re-pointing it at the current view
                // model.
                viewModelNameTextWatcher = this.nameWatcher.withViewModel(viewModel);
                if (this.ageWatcher == null) {
                    this.ageWatcher = new FragmentProfileDetailsBinding.AgeTextWatcher();
                }
                viewModelAgeTextWatcher = this.ageWatcher.withViewModel(viewModel);

                ageInputget = viewModel.getAgeText();
                nameInputget = viewModel.getNameText();
            }
        }
        // Bit 1 is set only by invalidateAll, so the click listeners are attached on the first
        // pass and after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(clickListener3);
            this.iconImage.setOnClickListener(clickListener1);
            this.secondaryButton.setOnClickListener(clickListener2);
        }
        // Example: after setViewModel, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the inputs get
        // the model's text and watchers. 0x1 & 0x2 is zero, so the click listeners are left as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, nameInputget);
            // The inverse listener is passed along with the watcher, so typed text also flows back
            // to the view model.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelNameTextWatcher, nameChangedListener);
            TextViewBindingAdapter.setText(this.ageInput, ageInputget);
            TextViewBindingAdapter.setTextWatcher(this.ageInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelAgeTextWatcher, ageChangedListener);
        }
    }
}
