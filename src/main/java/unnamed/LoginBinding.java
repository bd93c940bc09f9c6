/*
 * Data binding that connects a SignUpCumLoginViewModel to a form with back and continue buttons,
 * country code, email and phone inputs, and their layouts. A bit mask in dirtyFlags records what
 * changed. LiveData observers, setViewModel and invalidateAll set bits under the object lock.
 * executeBindings takes and clears the mask, rereads only the view-model values those bits cover,
 * and pushes them into the views. Edits flow back through three InverseBindingListeners into the
 * view model's LiveData. Two AfterTextWatcher classes forward text changes to view-model methods,
 * and clicks are routed by id through _internalCallbackOnClick.
 */
package unnamed;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.tv.v18.violc.SVTextInputEditText;
import com.tv.v18.violc.generated.callback.OnClickListener;
import com.tv.v18.violc.views.SVCustomProgress;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public class LoginBinding extends FragmentSignUpCumLoginBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have ids but no bound expressions to their slots, 8 to 15, in the
     * array built by mapBindings; sIncludes stays null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickCallbackTwo;
    /**
     * Both click callbacks are created in the constructor with ids 1 and 2;
     * _internalCallbackOnClick uses those ids to choose back-press or continue handling.
     */
    @Nullable
    public final View.OnClickListener clickCallbackOne;
    /**
     * Two-way path for countryCodeInput: its current text is written into
     * viewModel.getCountryCode(). With no view model, or a null LiveData, the edit is dropped.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCountryCode().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(countryCodeInput);
            SignUpCumLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCountryCode()
            MutableLiveData<String> viewModelCountryCode = null;
            // viewModel.getCountryCode() != null
            boolean viewModelCountryCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCountryCode = viewModel.getCountryCode();

                viewModelCountryCodeJavaLangObjectNull = (viewModelCountryCode) != (null);
                if (viewModelCountryCodeJavaLangObjectNull) {

                    viewModelCountryCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for emailInput: its text is written into viewModel.getEmail(), and is dropped
     * when either the view model or that LiveData is null.
     */
    public InverseBindingListener emailChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            SignUpCumLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            MutableLiveData<String> viewModelEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for phoneNumberInput: its text is written into viewModel.getPhoneNumber(), with
     * the same null checks as the other two listeners.
     */
    public InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneNumber().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumberInput);
            SignUpCumLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhoneNumber()
            MutableLiveData<String> viewModelPhoneNumber = null;
            // viewModel.getPhoneNumber() != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {

                    viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // variables
    public LoginBinding.SecondAfterTextWatcher secondWatcher;
    /**
     * Both watchers are created on the first binding pass that has a view model, then reused and
     * rebound to the current view model on each later pass.
     */
    public LoginBinding.FirstAfterTextWatcher firstWatcher;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x10. The
     * bits are 0x1 for the country code LiveData, 0x2 for phone number, 0x4 for email, 0x8 for the
     * view model, and 0x10 for a full rebind.
     */
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Only views without bound expressions are listed here; bound views get their slots from
        // the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.login_tv_title, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.hint_text, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.separator, 10);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vw_botton_line, 11);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_msg, 12);
        sViewsWithIds.put(com.tv.v18.violc.R.id.emailError, 13);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 14);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_ic_error, 15);
    }

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects up to 16 views from root into an array indexed by slot, which the
        // next constructor casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (com.tv.v18.violc.SVTextInputEditText) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (com.tv.v18.violc.views.SVCustomProgress) bindings[14]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[11]
                );
        // Clears the tags that mapBindings used to find these views, so they don't stay on the
        // views after binding.
        this.continueButton.setTag(null);
        this.phoneLayout.setTag(null);
        this.countryCodeInput.setTag(null);
        this.emailInput.setTag(null);
        this.emailInputLayout.setTag(null);
        this.backButton.setTag(null);
        // Slot 0 is the layout root itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneNumberInput.setTag(null);
        setRootTag(root);
        // listeners
        clickCallbackTwo = new OnClickListener(this, 2);
        clickCallbackOne = new OnClickListener(this, 1);
        // Schedules the first full binding pass, which also attaches the click listeners.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the id of the viewModel variable
        if (40 == variableId) {
            setViewModel((SignUpCumLoginViewModel) variable);
        }
        else {
            // Any other id is left unhandled, and returning false tells the caller it was not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the mask.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the mask rather than ORing into it. 0x10 is in every mask
            // executeBindings tests (0x1f, 0x18, 0x19, 0x1a, 0x1c and 0x10), so a full pass
            // rewrites every bound view and reattaches the click listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the country code LiveData, 1 the phone number and 2 the email. Each handler sets that
        // slot's bit and returns true, so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeError((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePassword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmail(MutableLiveData<java.lang.String> EmailObj, int fieldId) {
        // Bit 0x1 is only in the 0x19 and 0x1f masks. For example, a country code change with mask
        // 0x1 rereads getCountryCode() and resets only countryCodeInput's text.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(MutableLiveData<java.lang.String> PasswordObj, int fieldId) {
        // Bit 0x4 matches only 0x1c among the text masks, so executeBindings rereads getEmail()
        // and resets only emailInput.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(MutableLiveData<java.lang.String> ErrorObj, int fieldId) {
        // Bit 0x2 matches only 0x1a among the text masks, so executeBindings rereads
        // getPhoneNumber() and resets only phoneNumberInput.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from clickCallbackOne on backButton and 2 from clickCallbackTwo on
        // continueButton. Without a view model, either click does nothing.
        switch(sourceId) {
            case 1: {
                SignUpCumLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                SignUpCumLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Passes the bound continueButton field, not the callback's view argument.
                    viewModel.onContinueClicked(continueButton);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable SignUpCumLoginViewModel ViewModel) {
        // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c. A new view model therefore refreshes
        // visibility, watchers and all three texts, but not the click listeners, which need 0x10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Observers of variable 40 are notified before the rebind is requested.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. Bits set by another thread during
            // this pass stay in the field and cause another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignUpCumLoginViewModel viewModel = mViewModel;
        // viewModel.getCountryCode().getValue()
        java.lang.String viewModelCountryCodeGetValue = null;
        // viewModel.getPhoneNumber().getValue()
        java.lang.String viewModelPhoneNumberGetValue = null;
        // viewModel.getFlowType()
        int viewModelFlowType = 0;
        // viewModel.getCountryCode()
        MutableLiveData<java.lang.String> viewModelCountryCode = null;
        // viewModel.getPhoneNumber()
        MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        // viewModel.getFlowType() == 1
        boolean viewModelFlowTypeIsOne = false;
        //  (viewModel.getFlowType() == 1) ? View.INVISIBLE : View.VISIBLE
        int phoneLayoutVisibility = 0;
        //  (viewModel.getFlowType() == 1) ? View.VISIBLE : View.INVISIBLE
        int emailLayoutVisibility = 0;
        // viewModel::onEmailTextChanged
        LoginBinding.FirstAfterTextWatcher viewModelOnEmailTextChanged = null;
        // viewModel::onCountryCodeChanged
        LoginBinding.SecondAfterTextWatcher viewModelOnCountryCodeChanged = null;
        // viewModel.getEmail().getValue()
        java.lang.String viewModelEmailGetValue = null;
        // viewModel.getEmail()
        MutableLiveData<java.lang.String> viewModelEmail = null;

        // 0x1f covers all five bits, so the view model is read only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Flow type and watchers depend only on the view model or a full rebind. If viewModel
            // is null, flowType stays 0 and both watchers stay null.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFlowType()
                    viewModelFlowType = viewModel.getFlowType();

                    // viewModel::onCountryCodeChanged
                    if (secondWatcher == null) {
                        secondWatcher = new LoginBinding.SecondAfterTextWatcher() ;
                    }
                    viewModelOnCountryCodeChanged = secondWatcher.bind(viewModel);

                    // viewModel::onEmailTextChanged
                    if (firstWatcher == null) {
                        firstWatcher = new LoginBinding.FirstAfterTextWatcher() ;
                    }
                    viewModelOnEmailTextChanged = firstWatcher.bind(viewModel);
                }
                // read (viewModel.getFlowType() == 1)
                viewModelFlowTypeIsOne = (viewModelFlowType == 1);
                if ((dirtyFlags & 0x18L) != 0) {
                    // For example, flowType 1 makes emailInputLayout VISIBLE and phoneLayout
                    // INVISIBLE; flowType 0, which also applies with no view model, gives the
                    // reverse.
                    if(viewModelFlowTypeIsOne) {
                            dirtyFlags |= 0x40L;
                                                dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                                                dirtyFlags |= 0x80L;
                    }
                }

                    // read (viewModel.getFlowType() == 1) ? View.VISIBLE : View.INVISIBLE
                    emailLayoutVisibility = ((viewModelFlowTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read (viewModel.getFlowType() == 1) ? View.INVISIBLE : View.VISIBLE
                    phoneLayoutVisibility = ((viewModelFlowTypeIsOne) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x19 matches the country code LiveData, view model or full-rebind bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountryCode()
                        viewModelCountryCode = viewModel.getCountryCode();
                    }

                // Registering slot 0 again with the current LiveData moves observation to it when
                // the view model changes; null stops observing that slot.
                updateLiveDataRegistration(0, viewModelCountryCode);

                if (viewModelCountryCode != null) {
                    // read viewModel.getCountryCode().getValue()
                    viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                }
            }
            // 0x1a matches the phone number LiveData, view model or full-rebind bits; slot 1 is
            // re-registered the same way.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneNumber()
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }

                updateLiveDataRegistration(1, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    // read viewModel.getPhoneNumber().getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            // 0x1c matches the email LiveData, view model or full-rebind bits; slot 2 is
            // re-registered the same way.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }

                updateLiveDataRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.getEmail().getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
        }
        // Click listeners never depend on the view model, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.continueButton.setOnClickListener(clickCallbackTwo);
            this.backButton.setOnClickListener(clickCallbackOne);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.phoneLayout.setVisibility(phoneLayoutVisibility);
            // countryCodeInput and phoneNumberInput both get the onEmailTextChanged watcher, while
            // emailInput gets onCountryCodeChanged. Each input is paired with its own inverse
            // listener. With no view model the after-text handler passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelOnEmailTextChanged, (androidx.databinding.InverseBindingListener)nameChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelOnCountryCodeChanged, (androidx.databinding.InverseBindingListener)emailChangedListener);
            this.emailInputLayout.setVisibility(emailLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelOnEmailTextChanged, (androidx.databinding.InverseBindingListener)passwordChangedListener);
        }
        // Each text is written only when its own LiveData bit, the view model bit or the
        // full-rebind bit is set, so one LiveData change leaves the other inputs alone.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeInput, viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberInput, viewModelPhoneNumberGetValue);
        }
    }
    /**
     * Forwards after-text events to viewModel.onEmailTextChanged. bind returns null for a null
     * view model, so executeBindings installs no handler in that case.
     */
    public static class FirstAfterTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public SignUpCumLoginViewModel value;
        public LoginBinding.FirstAfterTextWatcher bind (SignUpCumLoginViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Reached only after bind received a non-null view model, because executeBindings
            // installs this watcher only then.
            this.value.onEmailTextChanged(s);
        }
    }
    /**
     * Forwards after-text events to viewModel.onCountryCodeChanged, and returns null from bind
     * when there is no view model, like FirstAfterTextWatcher.
     */
    public static class SecondAfterTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public SignUpCumLoginViewModel value;
        public LoginBinding.SecondAfterTextWatcher bind (SignUpCumLoginViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable s) {
            this.value.onCountryCodeChanged(s);
        }
    }
}
