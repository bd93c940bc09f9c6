/*
 * Binds the profile edit screen's layout to a ProfileEditViewModel. The constructors locate 21
 * views through mapBindings, hand most of them to the FragmentSveditProfileBinding superclass and
 * keep four text inputs for name, birthdate, gender and languages. setViewModel and invalidateAll
 * set dirty bits and ask for a rebind. executeBindings then pushes view-model text into three
 * inputs, attaches after-text watchers and inverse listeners that carry edits back, and installs
 * click listeners on a full invalidate. Clicks arrive at _internalCallbackOnClick with a source id
 * and are routed to view-model actions, each skipped while no view model is set.
 */
package unnamed;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.tv.v18.violc.SVTextInputEditText;
import com.tv.v18.violc.generated.callback.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileEditBinding extends FragmentSveditProfileBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Watchers are created on first binding and re-pointed at the current view model by each
     * executeBindings.
     */
    public LanguageTextWatcher mViewModelOnLanguageAndroidDatabindingAdapterTextViewAfterTextChanged;
    public GenderTextWatcher mViewModelOnGenderAndroidDatabindingAdapterTextViewAfterTextChanged;
    /**
     * Despite its name, this holds the AgeTextWatcher for the birthdate input, mboundView5.
     */
    public AgeTextWatcher mViewModelGenderAndroidDatabindingAdapterTextViewAfterTextChanged;
    public NameTextWatcher mViewModelOnNameAndroidDatabindingAdapterTextViewAfterTextChanged;
    /**
     * The four inputs come from slots 2–5; this one shows the profile name.
     */
    @NonNull
    public final SVTextInputEditText mboundView4;
    /**
     * Birthdate input, taken from slot 3.
     */
    @NonNull
    public final SVTextInputEditText mboundView5;
    /**
     * Gender input, taken from slot 4; clicking it also fires callback id 2.
     */
    @NonNull
    public final SVTextInputEditText mboundView6;
    /**
     * Languages input, taken from slot 5; it gets a watcher and a click callback but never text
     * from the view model.
     */
    @NonNull
    public final SVTextInputEditText mboundView7;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate; the -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView mboundView0;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback8;

    static {
        sViewsWithIds.put(com.tv.v18.violc.R.id.toolbar, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_toolbar_title, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.view, 10);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_profile, 11);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_til_profile_name, 12);
        sViewsWithIds.put(com.tv.v18.violc.R.id.profile_name_error, 13);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_til_age, 14);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_dob_error, 15);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_til_gender, 16);
        sViewsWithIds.put(com.tv.v18.violc.R.id.gender_error, 17);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_til_lang_pref, 18);
        sViewsWithIds.put(com.tv.v18.violc.R.id.language_error, 19);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progressBar, 20);
    }

    public ProfileEditBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 21 is the slot count, indices 0–20, matching the highest index in sViewsWithIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ProfileEditBinding(DataBindingComponent dataBindingComponent, View root,
                              Object[] objects) {
        // The 0 tells the base binding there are no observable local fields, which matches
        // onFieldChange returning false.
        super(dataBindingComponent, root, 0
                , (Button) objects[6]
                , (ImageView) objects[1]
                , (LinearLayout) objects[7]
                , (TextInputLayout) objects[14]
                , (TextInputLayout) objects[16]
                , (TextInputLayout) objects[18]
                , (TextInputLayout) objects[12]
                , (TextView) objects[15]
                , (TextView) objects[11]
                , (TextView) objects[9]
                , (TextView) objects[17]
                , (TextView) objects[19]
                , (TextView) objects[13]
                , (ProgressBar) objects[20]
                , (Toolbar) objects[8]
                , (View) objects[10]
        );
        // Tags are cleared once mapBindings has located the views, so the views carry no binding
        // markers.
        updateButton.setTag(null);
        backButton.setTag(null);
        linearLayout.setTag(null);
        mboundView0 = (ScrollView) objects[0];
        mboundView0.setTag(null);
        // Field names don't follow slot order: mboundView4 is slot 2, and so on up to mboundView7
        // at slot 5.
        mboundView4 = (SVTextInputEditText) objects[2];
        mboundView4.setTag(null);
        mboundView5 = (SVTextInputEditText) objects[3];
        mboundView5.setTag(null);
        mboundView6 = (SVTextInputEditText) objects[4];
        mboundView6.setTag(null);
        mboundView7 = (SVTextInputEditText) objects[5];
        mboundView7.setTag(null);
        setRootTag(root);
        // Source ids select the cases in _internalCallbackOnClick. Id 1 is back, 2 is mboundView6,
        // 5 is mboundView7, 4 is update, and 3 is linearLayout.
        mCallback2 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Starts with a full invalidate, so the first executeBindings installs click listeners as
        // well as text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from setViewModel or invalidateAll, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the only variable id this binding accepts, the same id setViewModel announces
        // through notifyPropertyChanged.
        if (40 == variableId) {
            setViewModel((ProfileEditViewModel) variable);
        } else {
            // False tells the caller this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending full invalidate; the lock pairs with the snapshot in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // requestRebind schedules executeBindings rather than binding during this call.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1, but every 0x1 check also tests 0x2, so
            // view-model values are still rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so no field change forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelBirthdate = null;
        String viewModelProfileName = null;
        String viewModelGender = null;
        synchronized (this) {
            // Flags are taken and cleared together under the lock, so changes made while binding
            // set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileEditViewModel viewModel = mViewModel;
        AgeTextWatcher viewModelGenderAndroidDatabindingAdapterTextViewAfterTextChangedViewModel = null;
        LanguageTextWatcher viewModelOnLanguageAndroidDatabindingAdapterTextViewAfterTextChangedViewModel = null;
        GenderTextWatcher viewModelOnGenderAndroidDatabindingAdapterTextViewAfterTextChangedViewModel = null;
        NameTextWatcher viewModelOnNameAndroidDatabindingAdapterTextViewAfterTextChangedViewModel = null;

        // Mask 0x3 means that a new view model or a full invalidate both re-read the view model.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model, all strings and watchers stay null, so the inputs get null text
            // and lose their after-text watchers.
            if (viewModel != null) {
                // read viewModel.profileName
                viewModelProfileName = viewModel.getProfileName();
                // read viewModel.gender
                viewModelGender = viewModel.getGender();

                // The cached watcher is reused; bindViewModel returns it only because the view
                // model here is non-null.
                if (mViewModelOnNameAndroidDatabindingAdapterTextViewAfterTextChanged == null) {
                    mViewModelOnNameAndroidDatabindingAdapterTextViewAfterTextChanged = new NameTextWatcher();
                }
                viewModelOnNameAndroidDatabindingAdapterTextViewAfterTextChangedViewModel = mViewModelOnNameAndroidDatabindingAdapterTextViewAfterTextChanged.bindViewModel(viewModel);

                if (mViewModelGenderAndroidDatabindingAdapterTextViewAfterTextChanged == null) {
                    mViewModelGenderAndroidDatabindingAdapterTextViewAfterTextChanged = new AgeTextWatcher();
                }
                viewModelGenderAndroidDatabindingAdapterTextViewAfterTextChangedViewModel = mViewModelGenderAndroidDatabindingAdapterTextViewAfterTextChanged.bindViewModel(viewModel);

                if (mViewModelOnGenderAndroidDatabindingAdapterTextViewAfterTextChanged == null) {
                    mViewModelOnGenderAndroidDatabindingAdapterTextViewAfterTextChanged = new GenderTextWatcher();
                }
                viewModelOnGenderAndroidDatabindingAdapterTextViewAfterTextChangedViewModel = mViewModelOnGenderAndroidDatabindingAdapterTextViewAfterTextChanged.bindViewModel(viewModel);

                if (mViewModelOnLanguageAndroidDatabindingAdapterTextViewAfterTextChanged == null) {
                    mViewModelOnLanguageAndroidDatabindingAdapterTextViewAfterTextChanged = new LanguageTextWatcher();
                }
                viewModelOnLanguageAndroidDatabindingAdapterTextViewAfterTextChangedViewModel = mViewModelOnLanguageAndroidDatabindingAdapterTextViewAfterTextChanged.bindViewModel(viewModel);

                // read viewModel.birthdate
                viewModelBirthdate = viewModel.getBirthdate();

            }
        }
        // Click listeners only need a full invalidate: each callback reads mViewModel at click
        // time, so swapping view models needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.updateButton.setOnClickListener(mCallback2);
            this.backButton.setOnClickListener(this.mCallback10);
            this.linearLayout.setOnClickListener(this.mCallback9);
            this.mboundView6.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(this.mCallback7);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each of the first three inputs gets its text, plus an after-text watcher and an
            // inverse listener that writes edits back into the view model.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelProfileName);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged) (null), (TextViewBindingAdapter.AfterTextChanged) (viewModelOnNameAndroidDatabindingAdapterTextViewAfterTextChangedViewModel), (InverseBindingListener) (inverseNameProfileAndroidTextAttrChanged));
            TextViewBindingAdapter.setText(this.mboundView5, viewModelBirthdate);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged) (null), (TextViewBindingAdapter.AfterTextChanged) (viewModelGenderAndroidDatabindingAdapterTextViewAfterTextChangedViewModel), (InverseBindingListener) (inverseAgeAndroidTextAttrChanged));
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGender);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged) (null), (TextViewBindingAdapter.AfterTextChanged) (viewModelOnGenderAndroidDatabindingAdapterTextViewAfterTextChangedViewModel), (InverseBindingListener) (inverseGenderAndroidTextAttrChanged));
            // The languages input gets only a watcher: no text is pushed into it and no inverse
            // listener is set.
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged) (null), (TextViewBindingAdapter.AfterTextChanged) (viewModelOnLanguageAndroidDatabindingAdapterTextViewAfterTextChangedViewModel), (InverseBindingListener) (null));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        ProfileEditViewModel viewModel = mViewModel;

        switch (sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setStateEight();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showInfoState();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateAccount();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setStateNine();
                }
                break;
            }
        }
    }

    /**
     * Inverse listeners run when the input's text changes and copy the current text into the view
     * model, skipping the write while no view model is bound.
     */
    public InverseBindingListener inverseNameProfileAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileName
            //         is viewModel.setProfileName((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView4);
            boolean viewModelJavaLangObjectNull = false;
            ProfileEditViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setProfileName(((String) (callbackArg0)));
            }
        }
    };
    /**
     * Carries birthdate edits from mboundView5 back through setBirthdate.
     */
    public InverseBindingListener inverseAgeAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdate
            //         is viewModel.setBirthdate((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView5);
            boolean viewModelJavaLangObjectNull = false;
            ProfileEditViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setBirthdate(((String) (callbackArg0)));
            }
        }
    };
    /**
     * Carries gender edits from mboundView6 back through setGender.
     */
    public InverseBindingListener inverseGenderAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gender
            //         is viewModel.setGender((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView6);
            boolean viewModelJavaLangObjectNull = false;
            ProfileEditViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setGender(((String) (callbackArg0)));
            }
        }
    };

    /**
     * bindViewModel returns null for a null view model, so executeBindings installs no watcher;
     * afterTextChanged relies on value being non-null and forwards the edited text to the view
     * model.
     */
    public static class NameTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public ProfileEditViewModel value;

        public NameTextWatcher bindViewModel(ProfileEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.value.onProfileNameChanged(editable);
        }

    }

    /**
     * Forwards birthdate edits to onBirthdateChanged, with the same null rule as NameTextWatcher.
     */
    public static class AgeTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public ProfileEditViewModel value;

        public AgeTextWatcher bindViewModel(ProfileEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.value.onBirthdateChanged(editable);
        }

    }

    /**
     * Forwards gender edits to onGenderChanged, with the same null rule as NameTextWatcher.
     */
    public static class GenderTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public ProfileEditViewModel value;

        public GenderTextWatcher bindViewModel(ProfileEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.value.onGenderChanged(editable);
        }

    }

    /**
     * Forwards edits of the languages input to onLanguagesChanged, with the same null rule.
     */
    public static class LanguageTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public ProfileEditViewModel value;

        public LanguageTextWatcher bindViewModel(ProfileEditViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.value.onLanguagesChanged(editable);
        }

    }


}
