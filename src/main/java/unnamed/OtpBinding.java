/*
 * Binds a one-time-code screen to an OnboardingOtpViewModel. Four text fields each mirror one
 * MutableLiveData<String> digit in both directions, a text view shows the view model's sent
 * message, and five clickable views pass clicks to view model actions. LiveData observation,
 * setViewModel and invalidateAll each set bits in dirtyFlags; executeBindings takes and clears the
 * mask under the object lock and updates only the views whose bits are set. Fields are not paired
 * with digits in name order, so check the masks before rewiring a field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tv.v18.violc.R;
import com.tv.v18.violc.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener sends all five click listeners into
 * _internalCallbackOnClick, each with its own source id.
 */
public class OtpBinding extends FragmentVerifyOtpBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 11 to 13 of the bindings array hold views found by id only; they are passed to the
     * base class but never bound here.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.otp_tv_title, 11);
        viewsWithIds.put(R.id.txv_otp_timer_text, 12);
        viewsWithIds.put(R.id.otp_progress, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener5;
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    // Inverse Binding Event Handlers

    public InverseBindingListener firstFieldListener = new InverseBindingListener() {
        // Writes firstField's text into otpDigit4, the same LiveData whose value executeBindings
        // shows in firstField. That LiveData is observed in slot 2, so the write marks bit 0x4.
        // The view model is copied to a local so it cannot change between the null check and the
        // call; with no view model the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpDigit4
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstField);
            // localize variables for thread safety
            // viewModel
            OnboardingOtpViewModel viewModel = OtpBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otpDigit4
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpDigit4 = null;
            // viewModel.otpDigit4 != null
            boolean viewModelOtpDigit4JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtpDigit4 = viewModel.getOtpDigit4();

                viewModelOtpDigit4JavaLangObjectNull = (viewModelOtpDigit4) != (null);
                if (viewModelOtpDigit4JavaLangObjectNull) {




                    // The rebind this triggers sets the same text back; the adapter's setText
                    // skips text that already matches, so the watcher does not loop.
                    viewModelOtpDigit4.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener secondFieldListener = new InverseBindingListener() {
        // Pairs secondField with otpDigit1, observed in slot 1, so an edit marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpDigit1
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondField);
            // localize variables for thread safety
            // viewModel
            OnboardingOtpViewModel viewModel = OtpBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otpDigit1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpDigit1 = null;
            // viewModel.otpDigit1 != null
            boolean viewModelOtpDigit1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtpDigit1 = viewModel.getOtpDigit1();

                viewModelOtpDigit1JavaLangObjectNull = (viewModelOtpDigit1) != (null);
                if (viewModelOtpDigit1JavaLangObjectNull) {




                    viewModelOtpDigit1.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener thirdFieldListener = new InverseBindingListener() {
        // Pairs thirdField with otpDigit3, observed in slot 3, so an edit marks bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpDigit3
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdField);
            // localize variables for thread safety
            // viewModel
            OnboardingOtpViewModel viewModel = OtpBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otpDigit3
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpDigit3 = null;
            // viewModel.otpDigit3 != null
            boolean viewModelOtpDigit3JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtpDigit3 = viewModel.getOtpDigit3();

                viewModelOtpDigit3JavaLangObjectNull = (viewModelOtpDigit3) != (null);
                if (viewModelOtpDigit3JavaLangObjectNull) {




                    viewModelOtpDigit3.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener fourthFieldListener = new InverseBindingListener() {
        // Pairs fourthField with otpDigit2, observed in slot 0, so an edit marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpDigit2
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthField);
            // localize variables for thread safety
            // viewModel
            OnboardingOtpViewModel viewModel = OtpBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otpDigit2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpDigit2 = null;
            // viewModel.otpDigit2 != null
            boolean viewModelOtpDigit2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtpDigit2 = viewModel.getOtpDigit2();

                viewModelOtpDigit2JavaLangObjectNull = (viewModelOtpDigit2) != (null);
                if (viewModelOtpDigit2JavaLangObjectNull) {




                    viewModelOtpDigit2.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits: 0x1 otpDigit2, 0x2 otpDigit1, 0x4 otpDigit4 and 0x8 otpDigit3 changed; 0x10 view model
     * replaced; 0x20 full rebind. The constructor's invalidateAll replaces the -1 start value with
     * 0x20.
     */
    public long dirtyFlags = -1L;

    public OtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root at 0, the ten bound views at 1 to 10, and
        // the three id-only views at 11 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    public OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, slots 0 to 3, which updateLiveDataRegistration
        // and onFieldChange share.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.tv.v18.violc.views.SVCustomProgress) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to find these views while the bindings array was built.
        this.submitButton.setTag(null);
        this.firstField.setTag(null);
        this.secondField.setTag(null);
        this.thirdField.setTag(null);
        this.fourthField.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openEmailButton.setTag(null);
        this.goBackButton.setTag(null);
        this.otpSentText.setTag(null);
        this.resendButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener5 = new OnClickListener(this, 5);
        clickListener4 = new OnClickListener(this, 4);
        clickListener2 = new OnClickListener(this, 2);
        clickListener3 = new OnClickListener(this, 3);
        clickListener1 = new OnClickListener(this, 1);
        // Requests the first executeBindings, which installs the watchers and all five click
        // listeners and fills the fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, read under the same lock the writers use, means a pass is still
        // pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 is part of every mask executeBindings
                // tests: 0x3f, 0x31, 0x32, 0x34, 0x38, 0x30 and 0x20.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow registration order in executeBindings, not digit order: 0 is otpDigit2, 1
        // otpDigit1, 2 otpDigit4, 3 otpDigit3. Any other slot returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThirdField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFourthField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeFirstField(androidx.lifecycle.MutableLiveData<java.lang.String> OtpDigit2, int fieldId) {
        // Slot 0 (otpDigit2): a whole-value change sets 0x1 and returns true to request a rebind;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (otpDigit1) sets 0x2 under the same rule.
     */
    private boolean onChangeSecondField(androidx.lifecycle.MutableLiveData<java.lang.String> OtpDigit1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (otpDigit4) sets 0x4 under the same rule.
     */
    private boolean onChangeThirdField(androidx.lifecycle.MutableLiveData<java.lang.String> OtpDigit4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (otpDigit3) sets 0x8 under the same rule.
     */
    private boolean onChangeFourthField(androidx.lifecycle.MutableLiveData<java.lang.String> OtpDigit3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 40 returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 40 is the id of the view model variable
        if (40 == variableId) {
            setViewModel((OnboardingOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnboardingOtpViewModel ViewModel) {
        // Bit 0x10 is in every digit mask and in 0x30, so a new view model re-reads all four
        // digits, re-registers their observers and refreshes the sent message. Watchers and click
        // listeners stay as installed under 0x20.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        OnboardingOtpViewModel viewModel = this.viewModel;
        // viewModel.otpDigit2.getValue()
        java.lang.String viewModelOtpDigit2GetValue = null;
        // viewModel.otpSentMessage
        java.lang.String viewModelOtpSentMessage = null;
        // viewModel.otpDigit4
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpDigit4 = null;
        // viewModel.otpDigit4.getValue()
        java.lang.String viewModelOtpDigit4GetValue = null;
        // viewModel.otpDigit2
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpDigit2 = null;
        // viewModel.otpDigit1.getValue()
        java.lang.String viewModelOtpDigit1GetValue = null;
        // viewModel.otpDigit1
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpDigit1 = null;
        // viewModel.otpDigit3.getValue()
        java.lang.String viewModelOtpDigit3GetValue = null;
        // viewModel.otpDigit3
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpDigit3 = null;

        // 0x3f covers every stored bit, so no reads happen when nothing is dirty.
        if ((dirtyFlags & 0x3fl) != 0) {


            // Each digit block runs when its own bit, 0x10 or 0x20 is set. For example, a change
            // to otpDigit1 alone (0x2) matches only 0x32, so only that LiveData is re-read and
            // only secondField is updated.
            if ((dirtyFlags & 0x31l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpDigit2
                        viewModelOtpDigit2 = viewModel.getOtpDigit2();
                    }
                    // Registers the current otpDigit2 in slot 0 so its later changes reach
                    // onChangeFirstField; passing null when there is no view model drops the
                    // observer.
                    updateLiveDataRegistration(0, viewModelOtpDigit2);


                    if (viewModelOtpDigit2 != null) {
                        // read viewModel.otpDigit2.getValue()
                        viewModelOtpDigit2GetValue = viewModelOtpDigit2.getValue();
                    }
            }
            if ((dirtyFlags & 0x32l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpDigit1
                        viewModelOtpDigit1 = viewModel.getOtpDigit1();
                    }
                    updateLiveDataRegistration(1, viewModelOtpDigit1);


                    if (viewModelOtpDigit1 != null) {
                        // read viewModel.otpDigit1.getValue()
                        viewModelOtpDigit1GetValue = viewModelOtpDigit1.getValue();
                    }
            }
            if ((dirtyFlags & 0x34l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpDigit4
                        viewModelOtpDigit4 = viewModel.getOtpDigit4();
                    }
                    updateLiveDataRegistration(2, viewModelOtpDigit4);


                    if (viewModelOtpDigit4 != null) {
                        // read viewModel.otpDigit4.getValue()
                        viewModelOtpDigit4GetValue = viewModelOtpDigit4.getValue();
                    }
            }
            // The sent message is a plain String and is not observed, so it is read only under
            // 0x30 (new view model or full rebind). A later change to it shows only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpSentMessage
                        viewModelOtpSentMessage = viewModel.getOTPSentMessage();
                    }
            }
            if ((dirtyFlags & 0x38l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpDigit3
                        viewModelOtpDigit3 = viewModel.getOtpDigit3();
                    }
                    updateLiveDataRegistration(3, viewModelOtpDigit3);


                    if (viewModelOtpDigit3 != null) {
                        // read viewModel.otpDigit3.getValue()
                        viewModelOtpDigit3GetValue = viewModelOtpDigit3.getValue();
                    }
            }
        }
        // Watchers and click listeners are installed once, on the full rebind the constructor
        // requests. Source ids: 1 back, 2 go back, 3 resend, 4 submit, 5 open email.
        if ((dirtyFlags & 0x20l) != 0) {

            this.submitButton.setOnClickListener(clickListener4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstField, null, null, null, firstFieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondField, null, null, null, secondFieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdField, null, null, null, thirdFieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthField, null, null, null, fourthFieldListener);
            this.backButton.setOnClickListener(clickListener1);
            this.openEmailButton.setOnClickListener(clickListener5);
            this.goBackButton.setOnClickListener(clickListener2);
            this.resendButton.setOnClickListener(clickListener3);
        }
        // Text pushes use the same masks as the reads, so a field is set only when its value was
        // read in this pass. firstField shows otpDigit4, the same LiveData its watcher writes, and
        // a null value shows empty text.
        if ((dirtyFlags & 0x34l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstField, viewModelOtpDigit4GetValue);
        }
        if ((dirtyFlags & 0x32l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondField, viewModelOtpDigit1GetValue);
        }
        if ((dirtyFlags & 0x38l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdField, viewModelOtpDigit3GetValue);
        }
        if ((dirtyFlags & 0x31l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthField, viewModelOtpDigit2GetValue);
        }
        if ((dirtyFlags & 0x30l) != 0) {

            // Only refreshed under 0x30, matching the single read of the unobserved message above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpSentText, viewModelOtpSentMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the view model to a local and skips the call when it is null, so clicks
        // before setViewModel are ignored.
        switch(sourceId) {
            // Source 1 comes from backButton.
            case 1: {
                // localize variables for thread safety
                // viewModel
                OnboardingOtpViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            // Source 2 comes from goBackButton.
            case 2: {
                // localize variables for thread safety
                // viewModel
                OnboardingOtpViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            // Source 3 comes from resendButton.
            case 3: {
                // localize variables for thread safety
                // viewModel
                OnboardingOtpViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResend();
                }
                break;
            }
            // Source 4 comes from submitButton.
            case 4: {
                // localize variables for thread safety
                // viewModel
                OnboardingOtpViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmit();
                }
                break;
            }
            // Source 5 comes from openEmailButton.
            case 5: {
                // localize variables for thread safety
                // viewModel
                OnboardingOtpViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openEmailApp();
                }
                break;
            }
        }
    }
}
