/*
 * Binds a form of up to three text inputs, a back image, a submit button and a start text to a
 * SignUpPasswordViewModel, in both directions. The view model's three SettableLiveData inputs are
 * observed as local fields 0 to 2; a change to one sets its dirty bit, and executeBindings copies
 * only the changed values into the edit texts. Typing in an edit text runs the matching
 * InverseBindingListener, which writes the text back into that live data. The flow type chooses
 * which of the first and third input layouts is visible, and clicks reach the view model through
 * numbered callbacks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.tv.v18.violc.R;
import com.tv.v18.violc.SVTextInputEditText;
import com.tv.v18.violc.generated.callback.OnClickListener;
import com.tv.v18.violc.views.SVCustomProgress;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class SignInFragmentBinding extends FragmentSignUpCumLoginPasswordBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views fill slots 10 to 16 of the bindings array; slots 0 to 9 are the tagged
        // views.
        sViewsWithIds.put(R.id.login_tv_title, 10);
        sViewsWithIds.put(R.id.tv_msg, 11);
        sViewsWithIds.put(R.id.tv_need_help_disclaimer, 12);
        sViewsWithIds.put(R.id.emailError, 13);
        sViewsWithIds.put(R.id.passwordError, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.iv_ic_error, 16);
    }

    // views
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @NonNull
    public final ConstraintLayout mRootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirstInput().getValue()
            String FirstInputValue = TextViewBindingAdapter.getTextString(firstEditText);
            SignUpPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                SettableLiveData<String> viewModelFirstInput = viewModel.getFirstInput();
                if (viewModelFirstInput != null) {
                    viewModelFirstInput.setValue(FirstInputValue);
                }
            }
        }
    };
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSecondInput().getValue()
            String SecondInputValue = TextViewBindingAdapter.getTextString(secondEditText);
            SignUpPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                SettableLiveData<String> viewModelSecondInput = viewModel.getSecondInput();
                if (viewModelSecondInput != null) {
                    viewModelSecondInput.setValue(SecondInputValue);
                }
            }
        }
    };
    public InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getThirdInput().getValue()
            String ThirdInputValue = TextViewBindingAdapter.getTextString(thirdEditText);
            SignUpPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                SettableLiveData<String> viewModelThirdInput = viewModel.getThirdInput();
                if (viewModelThirdInput != null) {
                    viewModelThirdInput.setValue(ThirdInputValue);
                }
            }
        }
    };
    // runtime
    public long mDirtyFlags = -1;

    public SignInFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indices 0 to 16, each cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public SignInFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the three input live data handled in
        // onFieldChange.
        super(bindingComponent, root, 3,
                (Button) bindings[8],
                (SVTextInputEditText) bindings[3],
                (TextView) bindings[13],
                (TextInputLayout) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[16],
                (TextView) bindings[10],
                (SVTextInputEditText) bindings[7],
                (TextView) bindings[14],
                (TextInputLayout) bindings[6],
                (SVTextInputEditText) bindings[5],
                (TextInputLayout) bindings[4],
                (SVCustomProgress) bindings[15],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[12]);
        this.submitButton.setTag(null);
        this.firstEditText.setTag(null);
        this.firstInputLayout.setTag(null);
        this.backImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.secondEditText.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdEditText.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.startText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Ids match the switch in _internalCallbackOnClick: 1 back image, 2 submit button, 3 start
        // text.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // invalidate all to update mDirtyFlags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 40, the view model, is accepted; any other id returns false.
        if (40 == variableId) {
            setViewModel((SignUpPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // localFieldId is the slot given to updateLiveDataRegistration: 0 first input, 1
                // third input, 2 second input; unknown ids return false.
                return onChangeLiveData0((SettableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeLiveData1((SettableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeLiveData2((SettableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeLiveData0(SettableLiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled; it sets 0x1, which passes mask 0x19 but not 0x1a or 0x1c,
            // so only the first edit text is rewritten.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData1(SettableLiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Slot 1 holds the third input, so bit 0x2 refreshes the third edit text
                    // through mask 0x1a.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData2(SettableLiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Slot 2 holds the second input, so bit 0x4 refreshes the second edit text
                    // through mask 0x1c.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit: it passes every mask in executeBindings and alone
            // attaches the click and text-watcher listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // A null view model makes any of the three clicks do nothing.
        switch (sourceId) {
            case 1: {
                SignUpPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                SignUpPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmitClicked();
                }
                break;
            }
            case 3: {
                SignUpPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStartClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock; a change during the pass sets them again
            // and requests another pass.
            mDirtyFlags = 0;
        }
        SignUpPasswordViewModel viewModel = mViewModel;
        // 0 is View.VISIBLE; this default is never applied, since visibility is set only under
        // mask 0x18, which always recomputes it.
        int firstLayoutVisibility = 0;
        String viewModelAccessToken;
        int thirdLayoutVisibility;
        String firstInputValue;
        String secondInputValue;
        String thirdInputValue;

        // 0x1f covers every bit that drives a view; with none set, the null defaults below are
        // used and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 means the view model changed or a full refresh. Flow type 1 shows the first
            // input layout and hides the third; any other value, including 0 from a null view
            // model, does the opposite.
            if ((dirtyFlags & 0x18L) != 0) {
                int viewModelFlowType;
                if (viewModel != null) {
                    // read viewModel.getAccessToken()
                    viewModelAccessToken = viewModel.getAccessToken();
                    // read viewModel.getFlowType()
                    viewModelFlowType = viewModel.getFlowType();
                } else {
                    viewModelAccessToken = null;
                    viewModelFlowType = 0;
                }
                // read (viewModel.getFlowType()) == (1)
                boolean viewModelFlowTypeIsOne = viewModelFlowType == 1;
                if (viewModelFlowTypeIsOne) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                firstLayoutVisibility = viewModelFlowTypeIsOne ? View.VISIBLE : View.INVISIBLE;
                thirdLayoutVisibility = viewModelFlowTypeIsOne ? View.INVISIBLE : View.VISIBLE;
            } else {
                viewModelAccessToken = null;
                thirdLayoutVisibility = 0;
            }
            // 0x19 means first input changed, view model changed or full refresh. The live data is
            // registered again as field 0 each time, so a new view model's input replaces the one
            // observed before, and a null input leaves the text null.
            if ((dirtyFlags & 0x19L) != 0) {
                SettableLiveData<String> firstInput = null;
                if (viewModel != null) {
                    // read viewModel.getFirstInput()
                    firstInput = viewModel.getFirstInput();
                }
                updateLiveDataRegistration(0, firstInput);
                firstInputValue = null;
                if (firstInput != null) {
                    // read viewModel.getFirstInput().getValue()
                    firstInputValue = firstInput.getValue();
                }
            } else {
                firstInputValue = null;
            }
            // Mask 0x1a pairs slot 1 and bit 0x2 with the third input.
            if ((dirtyFlags & 0x1aL) != 0) {
                SettableLiveData<String> thirdInput = null;
                if (viewModel != null) {
                    // read viewModel.getThirdInput()
                    thirdInput = viewModel.getThirdInput();
                }
                updateLiveDataRegistration(1, thirdInput);
                thirdInputValue = null;
                if (thirdInput != null) {
                    // read viewModel.getThirdInput().getValue()
                    thirdInputValue = thirdInput.getValue();
                }
            } else {
                thirdInputValue = null;
            }
            // Mask 0x1c pairs slot 2 and bit 0x4 with the second input.
            if ((dirtyFlags & 0x1cL) != 0) {
                SettableLiveData<String> secondInput = null;
                if (viewModel != null) {
                    // read viewModel.getSecondInput()
                    secondInput = viewModel.getSecondInput();
                }
                updateLiveDataRegistration(2, secondInput);
                secondInputValue = null;
                if (secondInput != null) {
                    // read viewModel.getSecondInput().getValue()
                    secondInputValue = secondInput.getValue();
                }
            } else {
                secondInputValue = null;
            }
        } else {
            viewModelAccessToken = null;
            thirdLayoutVisibility = 0;
            firstInputValue = null;
            secondInputValue = null;
            thirdInputValue = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            // Text watchers are attached only on a full refresh; the three inverse listeners then
            // push edits back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstInputListener);
            this.backImage.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, thirdInputListener);
            this.startText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, firstInputValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.firstInputLayout.setVisibility(firstLayoutVisibility);
            // The view model's access token string is used as the second layout's hint.
            this.secondInputLayout.setHint(viewModelAccessToken);
            this.thirdInputLayout.setVisibility(thirdLayoutVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, secondInputValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.thirdEditText, thirdInputValue);
        }
    }

    @Override
    public void setViewModel(@Nullable SignUpPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 passes masks 0x18, 0x19, 0x1a and 0x1c, so a new view model rereads the flow
            // type and all three inputs and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
}
