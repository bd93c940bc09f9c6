/*
 * Binds a PIN recovery dialog layout to a KsmPinRecoveryViewModel. Two EditTexts stay in two-way
 * sync with the view model's pin and confirm LiveData, the submit button's enabled state and the
 * progress view's visibility follow two more LiveData, and the back icon's visibility follows the
 * mobileEnabled variable. Setters and onFieldChange only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and updates just the views whose mask
 * matches. Edits flow back through the two inverse listeners, and clicks return through
 * OnClickListener ids 1 and 2 to the view model's back and submit handlers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tv.v18.violc.R;
import com.tv.v18.violc.common.SVBindingAdapterKt;
import com.tv.v18.violc.generated.callback.OnClickListener;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public class KsmPinRecoveryBinding extends DialogPinRecoveryMobileBinding
        implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id to their slot in the bindings
     * array: they fill slots 6 to 14, while mapBindings finds the root and the expression-carrying
     * views for slots 0 to 5 from their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds
                .put(R.id.iv_ksm_pin_back, 6);
        sViewsWithIds
                .put(R.id.barrier_start_ksm_recovery_title, 7);
        sViewsWithIds
                .put(R.id.tv_ksm_recovery_title, 8);
        sViewsWithIds
                .put(R.id.barrier_end_ksm_recovery_title, 9);
        sViewsWithIds
                .put(R.id.tv_ksm_recovery_mobile_description, 10);
        sViewsWithIds
                .put(R.id.parent_ksm_recovery_mobile_number, 11);
        sViewsWithIds
                .put(R.id.hint_text, 12);
        sViewsWithIds
                .put(R.id.separator, 13);
        sViewsWithIds
                .put(R.id.vw_botton_line, 14);
    }

    // views
    @NonNull
    public final ConstraintLayout rootView;
    @Nullable
    public final View.OnClickListener primaryClickListener;
    @Nullable
    public final View.OnClickListener secondaryClickListener;
    /**
     * Runs after each edit of pinInput and copies the text into the view model's pin LiveData,
     * doing nothing while the view model or that LiveData is null. Once that LiveData is
     * registered, setting it sets bit 0x2 through onPinTextChanged.
     */
    public InverseBindingListener pinTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of pinInput back to viewModel.getPinText()
            String titleTextandroidTextAttrChanged = TextViewBindingAdapter
                    .getTextString(pinInput);
            // localize variables for thread safety
            KsmPinRecoveryViewModel viewModel = KsmPinRecoveryBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // viewModel.getPinText()
            MutableLiveData<java.lang.String> viewModelPinText =
                    null;

            if (viewModelJavaLangObjectNull) {

                viewModelPinText = viewModel.getPinText();
                // viewModel.getPinText() != null
                if (viewModelPinText != null) {
                    viewModelPinText.setValue(((java.lang.String) (titleTextandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same path for confirmInput and the confirm LiveData, whose change sets bit 0x4.
     */
    public InverseBindingListener confirmTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of confirmInput back to viewModel.getConfirmText()
            String mobileTextandroidTextAttrChanged = TextViewBindingAdapter
                    .getTextString(confirmInput);
            // localize variables for thread safety
            KsmPinRecoveryViewModel viewModel = KsmPinRecoveryBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // viewModel.getConfirmText()
            MutableLiveData<java.lang.String> viewModelConfirmText =
                    null;

            if (viewModelJavaLangObjectNull) {

                viewModelConfirmText = viewModel.getConfirmText();
                // viewModel.getConfirmText() != null
                if (viewModelConfirmText != null) {
                    viewModelConfirmText.setValue(((java.lang.String) (mobileTextandroidTextAttrChanged)));
                }
            }
        }
    };

    // Dirty flags: 0x1 submit enabled, 0x2 pin text, 0x4 confirm text, 0x8 loader visible,
    // 0x10 mobileEnabled, 0x20 viewModel, 0x40 all bindings
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root into a 15-slot array, indices 0 to 14, which the array
     * constructor then unpacks.
     */
    public KsmPinRecoveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public KsmPinRecoveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes, matching registration ids 0 to
        // 3 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.tv.v18.violc.views.SVCustomProgress) bindings[5]
                , (android.view.View) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[14]
        );
        // The tags were needed only for mapBindings to find these views, so clearing them leaves
        // each view's tag free.
        this.submitButton.setTag(null);
        this.pinInput.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.confirmInput.setTag(null);
        this.progress.setTag(null);
        this.backIcon.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        primaryClickListener = new OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick. executeBindings attaches
        // listener 1 to the back icon and listener 2 to the submit button.
        secondaryClickListener = new OnClickListener(this, 2);
        // Queues the first full pass, which fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every dirty-bit writer, so a bit set on another thread is seen
        // here.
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
            // Assigns rather than ORs, because 0x40 already covers every other bit.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 submit enabled, 1 pin
        // text, 2 confirm text and 3 loader visibility. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onEnabledChanged(((MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 1:
                return onPinTextChanged(((MutableLiveData<java.lang.String>) object), fieldId);
            case 2:
                return onConfirmTextChanged(((MutableLiveData<java.lang.String>) object), fieldId);
            case 3:
                return onVisibilityChanged(((MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }

    private boolean onPinTextChanged(MutableLiveData<java.lang.String> ViewModelPinText, int fieldId) {
        // Field id 0 means the LiveData's value changed. Returning true tells the caller to
        // rebind, and only bit 0x2 is set, so only pinInput's text is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Bit 0x1 drives only the submit button's enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onConfirmTextChanged(MutableLiveData<java.lang.String> ViewModelConfirmText, int fieldId) {
        // Bit 0x4 drives only confirmInput's text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityChanged(MutableLiveData<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        // Bit 0x8 drives only the progress view's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 and 40 are the ids that setMobileEnabled and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, so the caller knows this layout has
        // no such variable.
        if (13 == variableId) {
            setMobileEnabled((java.lang.Boolean) variable);
        } else if (40 == variableId) {
            setViewModel((KsmPinRecoveryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMobileEnabled(@Nullable java.lang.Boolean MobileEnabled) {
        // Bit 0x10 falls only in mask 0x50, so it reruns just the back icon's visibility.
        this.mMobileEnabled = MobileEnabled;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable KsmPinRecoveryViewModel ViewModel) {
        // Bit 0x20 is in the 0x61, 0x62, 0x64 and 0x68 masks, so a new view model re-reads and
        // re-registers all four LiveData in place of the old ones. With a null view model, submit
        // is disabled and the loader is hidden.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so clicks follow the latest setViewModel without
        // rewiring listeners. With no view model, the click is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                KsmPinRecoveryViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackIconClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                KsmPinRecoveryViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean mobileEnabled = this.mMobileEnabled;
        LiveData<java.lang.String> viewModelConfirmText = null;
        java.lang.String viewModelConfirmTextValue = null;
        LiveData<java.lang.String> viewModelPinText = null;
        java.lang.String viewModelPinTextValue = null;
        LiveData<java.lang.Boolean> viewModelVisibility = null;
        boolean dirtyUtilsSubmitFormEnabled = false;
        LiveData<java.lang.Boolean> viewModelEnabled = null;
        int dirtyUtilsLoaderVisible = 0;
        int dirtyMobileEnabledViewVISIBLEViewINVISIBLE = 0;
        KsmPinRecoveryViewModel viewModel = this.mViewModel;

        // safeUnbox turns null into false, so a null mobileEnabled makes the back icon INVISIBLE
        // and keeps its space in the layout. The loader uses GONE instead.
        if ((dirtyFlags & 0x50L) != 0) {

            dirtyMobileEnabledViewVISIBLEViewINVISIBLE = ViewDataBinding.safeUnbox(mobileEnabled) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // 0x6f is the union of the four view-model masks, so a change to mobileEnabled alone
        // (0x10) reads no LiveData. After a pin edit, for example, flags 0x2 pass only the 0x62
        // block, so pinInput is the only view updated.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.getSubmitEnabled()
                    viewModelEnabled = viewModel != null ? viewModel.getSubmitEnabled() : null;

                    // Puts this LiveData in slot 0 in place of the previous one, so its changes
                    // arrive as onFieldChange(0, ...). Passing null just empties the slot.
                    updateLiveDataRegistration(0, viewModelEnabled);


                // A null LiveData or a null value leaves the button disabled.
                if (viewModelEnabled != null) {
                    // read viewModel.getSubmitEnabled().getValue()
                    dirtyUtilsSubmitFormEnabled = ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelEnabled.getValue());
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.getPinText()
                    viewModelPinText = viewModel != null ? viewModel.getPinText() : null;

                    updateLiveDataRegistration(1, viewModelPinText);


                if (viewModelPinText != null) {
                    // read viewModel.getPinText().getValue()
                    viewModelPinTextValue = viewModelPinText.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.getConfirmText()
                    viewModelConfirmText = viewModel != null ? viewModel.getConfirmText() : null;

                    updateLiveDataRegistration(2, viewModelConfirmText);


                if (viewModelConfirmText != null) {
                    // read viewModel.getConfirmText().getValue()
                    viewModelConfirmTextValue = viewModelConfirmText.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.getLoaderVisible()
                    viewModelVisibility = viewModel != null ? viewModel.getLoaderVisible() : null;

                    updateLiveDataRegistration(3, viewModelVisibility);


                // read viewModel.getLoaderVisible().getValue(); a missing value hides the loader
                dirtyUtilsLoaderVisible = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Applied under the same 0x61 mask that computed the value, so the false default never
            // overwrites the button on an unrelated pass.
            this.submitButton.setEnabled(dirtyUtilsSubmitFormEnabled);
        }
        // Runs only on a full rebind, so the click listeners and text watchers are attached once
        // rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            SVBindingAdapterKt.setSingleClickListener(this.submitButton, this.secondaryClickListener);
            // Attaches a watcher whose after-text hook calls pinTextListener, which carries edits
            // back to the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinInput, null, null, null, pinTextListener);
            SVBindingAdapterKt.setSingleClickListener(this.backIcon, this.primaryClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, confirmTextListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinInput, viewModelPinTextValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.backIcon.setVisibility(dirtyMobileEnabledViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelConfirmTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.progress.setVisibility(dirtyUtilsLoaderVisible);
        }
    }

}
