/*
 * Binds a two-field password form to a ResetPasswordViewModel2. Each text field mirrors one
 * MutableLiveData<String> of the view model in both directions, and the back and submit buttons
 * pass clicks to it. The submit button is enabled only when both values are longer than five
 * characters. LiveData observation, setViewModel and invalidateAll each set bits in dirtyFlags;
 * executeBindings later takes and clears that mask under the object lock and updates only the
 * views whose bits are set. Edits and clicks need a view model: while it is null they are dropped
 * and the fields show empty text.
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
 * Implementing OnClickListener.Listener lets both click listeners send their clicks into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ChangePasswordBinding extends PasswordFragmentBindingBase implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 5 to 10 of the bindings array for views that have an id but no bound
     * expression; slots 1 to 4 hold the views that carry bindings, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.new_pass_text_title, 5);
        viewsWithIds.put(R.id.new_pass_txt_layout, 6);
        viewsWithIds.put(R.id.confirm_password_txt_layout, 7);
        viewsWithIds.put(R.id.conf_passwd_ic_iv, 8);
        viewsWithIds.put(R.id.new_passwd_ic_iv, 9);
        viewsWithIds.put(R.id.error_txt, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    // Inverse Binding Event Handlers

    public InverseBindingListener firstFieldListener = new InverseBindingListener() {
        // Runs when confirmPasswordField's text changes and writes the text into
        // confirmPasswordLiveData. The view model is copied to a local first, so a concurrent
        // setViewModel cannot swap it between the null check and the call; with no view model or
        // no LiveData the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPasswordLiveData
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordField);
            // localize variables for thread safety
            // viewModel.confirmPasswordLiveData != null
            boolean viewModelConfirmPasswordLiveDataJavaLangObjectNull = false;
            // viewModel
            ResetPasswordViewModel2 viewModel = ChangePasswordBinding.this.viewModel;
            // viewModel.confirmPasswordLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPasswordLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPasswordLiveData = viewModel.getConfirmPasswordLiveData();

                viewModelConfirmPasswordLiveDataJavaLangObjectNull = (viewModelConfirmPasswordLiveData) != (null);
                if (viewModelConfirmPasswordLiveDataJavaLangObjectNull) {




                    // This setValue reaches the observer registered in slot 0, which marks bit 0x1
                    // and schedules a rebind; the adapter's setText then finds the same text
                    // already shown and skips it, so no loop forms.
                    viewModelConfirmPasswordLiveData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener secondFieldListener = new InverseBindingListener() {
        // Same pattern as the confirm listener, but it copies passwordField into passwordLiveData,
        // whose observer in slot 1 sets bit 0x2 and so re-evaluates the submit button.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordLiveData
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordField);
            // localize variables for thread safety
            // viewModel.passwordLiveData != null
            boolean viewModelPasswordLiveDataJavaLangObjectNull = false;
            // viewModel
            ResetPasswordViewModel2 viewModel = ChangePasswordBinding.this.viewModel;
            // viewModel.passwordLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordLiveData = viewModel.getPasswordLiveData();

                viewModelPasswordLiveDataJavaLangObjectNull = (viewModelPasswordLiveData) != (null);
                if (viewModelPasswordLiveDataJavaLangObjectNull) {




                    viewModelPasswordLiveData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits: 0x1 confirm LiveData changed, 0x2 password LiveData changed, 0x4 view model replaced,
     * 0x8 full rebind. 0x10 and 0x20 appear only on executeBindings' local copy and record whether
     * the password is longer than five characters. The constructor's invalidateAll replaces the -1
     * start value with 0x8.
     */
    public long dirtyFlags = -1L;

    public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root at 0, the four bound views at 1 to 4, and
        // the six id-only views at 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, slots 0 and 1, which
        // updateLiveDataRegistration and onFieldChange share.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (com.tv.v18.violc.SVTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.tv.v18.violc.SVTextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[4]
            );
        // Clears the tags that were used to find these views while the bindings array was built.
        this.confirmPasswordField.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordField.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new OnClickListener(this, 1);
        clickListener2 = new OnClickListener(this, 2);
        // Requests the first executeBindings, which installs the watchers and click listeners and
        // fills both fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that all writers use; any nonzero bit means
        // executeBindings still has work to do.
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
                // Plain assignment is enough because 0x8 is part of every mask that
                // executeBindings tests on the stored flags (0xf, 0xd, 0xe, 0x8).
                dirtyFlags = 0x8l;
        }
        requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is
        // confirmPasswordLiveData, 1 is passwordLiveData. Any other slot returns false and
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeFirstField(androidx.lifecycle.MutableLiveData<java.lang.String> confirmPasswordLiveData, int fieldId) {
        // Returning true here makes the base class schedule a rebind for bit 0x1; other field ids
        // return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for passwordLiveData, marking bit 0x2, which both password-dependent masks, 0xe
     * and 0xf, contain.
     */
    private boolean onChangeSecondField(androidx.lifecycle.MutableLiveData<java.lang.String> passwordLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2l;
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
            setViewModel((ResetPasswordViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel2 ViewModel) {
        // The reference is written outside the lock, so listeners and executeBindings copy it to a
        // local before use. Bit 0x4 lies in 0xd, 0xe and 0xf, so a new view model makes the next
        // pass re-read both LiveData, move their observers and re-check the button. It does not
        // reinstall watchers or click listeners, which need 0x8.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.passwordLiveData.getValue().length()
        int viewModelPasswordLiveDataGetValueLength = 0;
        // viewModel.confirmPasswordLiveData.getValue().length()
        int viewModelConfirmPasswordLiveDataGetValueLength = 0;
        // viewModel
        ResetPasswordViewModel2 viewModel = this.viewModel;
        // viewModel.passwordLiveData
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordLiveData = null;
        // viewModel.confirmPasswordLiveData
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPasswordLiveData = null;
        // viewModel.passwordLiveData.getValue()
        java.lang.String viewModelPasswordLiveDataGetValue = null;
        // viewModel.confirmPasswordLiveData.getValue()
        java.lang.String viewModelConfirmPasswordLiveDataGetValue = null;
        // viewModel.passwordLiveData.getValue().length() > 5
        boolean viewModelPasswordLiveDataGetValueLengthGreater5 = false;
        // viewModel.passwordLiveData.getValue().length() > 5 ? viewModel.confirmPasswordLiveData.getValue().length() > 5 : false
        boolean passwordConfirmationIsGreater5 = false;
        // viewModel.confirmPasswordLiveData.getValue().length() > 5
        boolean viewModelConfirmPasswordLiveDataGetValueLengthGreater5 = false;

        // Every stored bit falls inside 0xf, so this outer test only skips all reads when nothing
        // at all is dirty.
        if ((dirtyFlags & 0xfl) != 0) {


            // 0xd covers a confirm change, a new view model or a full rebind. A password-only
            // change (0x2) skips this read because the confirm text shown does not need
            // refreshing.
            if ((dirtyFlags & 0xdl) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordLiveData
                        viewModelConfirmPasswordLiveData = viewModel.getConfirmPasswordLiveData();
                    }
                    // Registers the current confirm LiveData in slot 0 so its later changes reach
                    // onChangeFirstField; passing null drops the observer.
                    updateLiveDataRegistration(0, viewModelConfirmPasswordLiveData);


                    if (viewModelConfirmPasswordLiveData != null) {
                        // read viewModel.confirmPasswordLiveData.getValue()
                        viewModelConfirmPasswordLiveDataGetValue = viewModelConfirmPasswordLiveData.getValue();
                    }
            }
            // 0xf always holds inside the outer block, so the password is read on every pass,
            // because the submit button's state depends on it.
            if ((dirtyFlags & 0xfl) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordLiveData
                        viewModelPasswordLiveData = viewModel.getPasswordLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordLiveData);


                    if (viewModelPasswordLiveData != null) {
                        // read viewModel.passwordLiveData.getValue()
                        viewModelPasswordLiveDataGetValue = viewModelPasswordLiveData.getValue();
                    }


                    if (viewModelPasswordLiveDataGetValue != null) {
                        // read viewModel.passwordLiveData.getValue().length()
                        viewModelPasswordLiveDataGetValueLength = viewModelPasswordLiveDataGetValue.length();
                    }


                    // read viewModel.passwordLiveData.getValue().length() > 5
                    viewModelPasswordLiveDataGetValueLengthGreater5 = (viewModelPasswordLiveDataGetValueLength) > (5);
                // Stores the length test in the local flag copy: 0x20 when the password has more
                // than five characters, otherwise 0x10. For example "abcdefg" (7) sets 0x20, while
                // "abc" (3) sets 0x10 and the confirm length is never measured.
                if((dirtyFlags & 0xfl) != 0) {
                    if(viewModelPasswordLiveDataGetValueLengthGreater5) {
                            dirtyFlags |= 0x20l;
                    }
                    else {
                            dirtyFlags |= 0x10l;
                    }
                }
            }
            // Reads the confirm LiveData again because the earlier read ran only under 0xd; after
            // a password-only change the value is needed here for its length. A null value counts
            // as length 0 and fails the test.
            if ((dirtyFlags & 0x20l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordLiveData
                        viewModelConfirmPasswordLiveData = viewModel.getConfirmPasswordLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelConfirmPasswordLiveData);


                    if (viewModelConfirmPasswordLiveData != null) {
                        // read viewModel.confirmPasswordLiveData.getValue()
                        viewModelConfirmPasswordLiveDataGetValue = viewModelConfirmPasswordLiveData.getValue();
                    }


                    if (viewModelConfirmPasswordLiveDataGetValue != null) {
                        // read viewModel.confirmPasswordLiveData.getValue().length()
                        viewModelConfirmPasswordLiveDataGetValueLength = viewModelConfirmPasswordLiveDataGetValue.length();
                    }


                    // read viewModel.confirmPasswordLiveData.getValue().length() > 5
                    viewModelConfirmPasswordLiveDataGetValueLengthGreater5 = (viewModelConfirmPasswordLiveDataGetValueLength) > (5);
            }
        }

        // A short-circuit AND of the two length tests. With a 7-character password and an
        // 8-character confirm the result is true; with a 5-character confirm it is false, because
        // the test is strictly greater than five.
        if ((dirtyFlags & 0xfl) != 0) {

                // read viewModel.passwordLiveData.getValue().length() > 5 ? viewModel.confirmPasswordLiveData.getValue().length() > 5 : false
                passwordConfirmationIsGreater5 = ((viewModelPasswordLiveDataGetValueLengthGreater5) ? (viewModelConfirmPasswordLiveDataGetValueLengthGreater5) : (false));
        }
        // The confirm text is pushed only under 0xd. The adapter's setText skips text that already
        // matches, so a value just written back by the watcher is not set again.
        if ((dirtyFlags & 0xdl) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordField, viewModelConfirmPasswordLiveDataGetValue);
        }
        // Watchers and click listeners are attached only on a full rebind (0x8), which the
        // constructor requests. They are installed once and stay in place when the view model
        // changes.
        if ((dirtyFlags & 0x8l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, null, null, null, firstFieldListener);
            this.backButton.setOnClickListener(clickListener1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, secondFieldListener);
            this.submitButton.setOnClickListener(clickListener2);
        }
        // 0xe covers a password change, a new view model and a full rebind.
        if ((dirtyFlags & 0xel) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordLiveDataGetValue);
        }
        if ((dirtyFlags & 0xfl) != 0) {

            // Runs on every pass; with no view model both lengths stay 0, so the button is
            // disabled.
            this.submitButton.setEnabled(passwordConfirmationIsGreater5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was given in the constructor: 1 comes from
        // backButton, 2 from submitButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ResetPasswordViewModel2 viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no view model is set is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ResetPasswordViewModel2 viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPasswordSubmit();
                }
                break;
            }
        }
    }
}
