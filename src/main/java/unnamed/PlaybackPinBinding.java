/*
 * Binds a PIN screen's views to two Boolean flags and to LiveData values from a
 * KidSafeModePinRecoveryViewModel. Setters and LiveData change callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock, reads
 * only the values whose bits are set, and applies visibility, enabled state, text and pin digits
 * to the matching views. Three click listeners report back by id, and each id is turned into a
 * call on the current view model.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.v18.violc.R;
import com.tv.v18.violc.common.SVBindingAdapterKt;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

/**
 * Implements the callback listener so the three click listeners built in the constructor can
 * report clicks through _internalCallbackOnClick.
 */
public class PlaybackPinBinding extends FragmentKsmPinRecoveryBinding implements com.tv.v18.violc.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill binding slots 9 to 15. Slots 0 to 8 are the layout's bound views,
        // which mapBindings also places in the 16-slot array.
        sViewsWithIds.put(R.id.iv_ksm_pin_back, 9);
        sViewsWithIds.put(R.id.barrier_start_ksm_pin_title, 10);
        sViewsWithIds.put(R.id.tv_ksm_pin_title, 11);
        sViewsWithIds.put(R.id.barrier_end_ksm_pin_title, 12);
        sViewsWithIds.put(R.id.tv_ksm_playback_pin_description, 13);
        sViewsWithIds.put(R.id.space_bottom_ksm_playback_pin_error, 14);
        sViewsWithIds.put(R.id.barrier_resend_button_top, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;

    /**
     * Bit layout: 0x1 to 0x20 are changes in LiveData slots 0 to 5, 0x40 is showProgressView, 0x80
     * is showErrorView, 0x100 is a new view model, and 0x200 is a full refresh. Higher bits are
     * only set inside executeBindings on its local copy.
     */
    public long mDirtyFlags = -1;

    public PlaybackPinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 to 15 cast in the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PlaybackPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching LiveData slots 0 to 5 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.Barrier) bindings[12]
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (androidx.constraintlayout.widget.Barrier) bindings[10]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (com.tv.v18.violc.views.SVCustomProgress) bindings[8]
                , (android.widget.Space) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (com.tv.v18.violc.views.SV4DigitPinView) bindings[2]
        );
        // Clears the binding tags on the views reached by index so the tags don't stay on the live
        // views.
        this.submitButton.setTag(null);
        this.firstActionView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView.setTag(null);
        this.resendMessageView.setTag(null);
        this.resendButton.setTag(null);
        this.errorView.setTag(null);
        this.pinMismatchErrorView.setTag(null);
        this.pinInputView.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new com.tv.v18.violc.generated.callback.OnClickListener(this, 1);
        // Together with the listener above, ids 1, 2 and 3 are the sourceId values handled in
        // _internalCallbackOnClick.
        secondClickListener = new com.tv.v18.violc.generated.callback.OnClickListener(this, 2);
        thirdClickListener = new com.tv.v18.violc.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1 with 0x200 and requests a rebind, so the first pass refreshes
        // every view and installs the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a pass of executeBindings is still owed.
        // The flags are read under the same lock the setters use.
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
        // Each recognised id is passed to its typed setter, and the same id is used in
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        if (13 == variableId) {
            setShowProgressView((Boolean) variable);
        } else if (11 == variableId) {
            setShowErrorView((Boolean) variable);
        } else if (40 == variableId) {
            setViewModel((KidSafeModePinRecoveryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowProgressView(@Nullable Boolean ShowProgressView) {
        this.showProgressView = ShowProgressView;
        synchronized (this) {
            // Bit 0x40 lies only in mask 0x240, so this change re-runs just the firstActionView
            // visibility block.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setShowErrorView(@Nullable Boolean ShowErrorView) {
        this.showErrorView = ShowErrorView;
        synchronized (this) {
            // Bit 0x80 lies only in mask 0x280, so only errorView's visibility is recomputed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable KidSafeModePinRecoveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 lies in every view-model mask (0x301 to 0x320 and 0x300), so a new view
            // model re-reads and re-registers all six LiveData values and the pin model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and reset inside the lock. A change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being cleared by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so one pass works from a single snapshot even if a
        // setter runs meanwhile.
        java.lang.Boolean showProgressView = this.showProgressView;
        java.lang.Boolean showErrorView = this.showErrorView;
        com.tv.v18.violc.common.SV4DigitPinModel viewModelPinModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        int showErrorViewViewERRORINVISIBLEViewERRORVISIBLE = 0;
        int showProgressViewViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelResendCtaText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPinMismatchError = null;
        KidSafeModePinRecoveryViewModel viewModel = this.mViewModel;
        int viewModelResendVisibleViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelResendVisibleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResendMessage = null;
        int viewModelPinMismatchErrorViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResendCtaText1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResendVisible = null;
        java.lang.String viewModelResendMessage1 = null;
        java.lang.Boolean viewModelSubmitEnabledGet = null;
        java.lang.Boolean viewModelPinMismatchErrorGet = null;
        java.lang.Boolean viewModelLoadingGet = null;

        // 0x240 means showProgressView changed or a full refresh. For example,
        // setShowProgressView(null) followed by a pass gives 0x40 & 0x240 != 0, and
        // safeUnbox(null) is false, so the view is set to INVISIBLE.
        if ((dirtyFlags & 0x240L) != 0) {


                if ((dirtyFlags & 0x240L) != 0) {
                    if (ViewDataBinding.safeUnbox(showProgressView)) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(showProgressView)
                    showProgressViewViewVISIBLEViewINVISIBLE = ViewDataBinding.safeUnbox(showProgressView) ? View.VISIBLE : View.INVISIBLE;
        }
        // 0x280 means showErrorView changed or a full refresh. true maps to VISIBLE, while false
        // or null maps to GONE.
        if ((dirtyFlags & 0x280L) != 0) {


                if ((dirtyFlags & 0x280L) != 0) {
                    if (ViewDataBinding.safeUnbox(showErrorView)) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(showErrorView)
                    showErrorViewViewERRORINVISIBLEViewERRORVISIBLE = ViewDataBinding.safeUnbox(showErrorView) ? View.VISIBLE : View.GONE;
        }
        // 0x33f covers the LiveData bits 0x1 to 0x20 plus 0x100 and 0x200. A change to only 0x40
        // or 0x80 skips this whole view-model block.
        if ((dirtyFlags & 0x33fL) != 0) {


            // Slot 0, submitEnabled: runs for its own change (0x1), a new view model or a full
            // refresh.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Ties slot 0 to the LiveData just read, so its later changes come back
                    // through onFieldChange with local id 0. With no view model the LiveData stays
                    // null here.
                    updateLiveDataRegistration(0, viewModelSubmitEnabled);


                // When the view model or its LiveData is null the value stays null, and the later
                // safeUnbox turns it into false, so the submit button ends up disabled.
                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.getValue();
                }
            }
            // Slot 1, pinMismatchError, has the same pattern: change bit 0x2, plus a new view
            // model or a full refresh.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinMismatchError
                        viewModelPinMismatchError = viewModel.getPinMismatchError();
                    }
                    // Registered as local field 1, which onFieldChange turns into bit 0x2.
                    updateLiveDataRegistration(1, viewModelPinMismatchError);


                if (viewModelPinMismatchError != null) {
                    // read viewModel.pinMismatchError.get()
                    viewModelPinMismatchErrorGet = viewModelPinMismatchError.getValue();
                }


                if ((dirtyFlags & 0x302L) != 0) {
                    if (ViewDataBinding.safeUnbox(viewModelPinMismatchErrorGet)) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.pinMismatchError.get())
                    viewModelPinMismatchErrorViewINVISIBLEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelPinMismatchErrorGet) ? View.VISIBLE : View.INVISIBLE;
            }
            // Slot 2, resendVisible (bit 0x4): true makes the resend button VISIBLE, and false or
            // null makes it GONE.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resendVisible
                        viewModelResendVisible = viewModel.getResendVisible();
                    }
                    updateLiveDataRegistration(2, viewModelResendVisible);


                if (viewModelResendVisible != null) {
                    // read viewModel.resendVisible.get()
                    viewModelResendVisibleGet = viewModelResendVisible.getValue();
                }


                if ((dirtyFlags & 0x304L) != 0) {
                    if (ViewDataBinding.safeUnbox(viewModelResendVisibleGet)) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.resendVisible.get())
                    viewModelResendVisibleViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelResendVisibleGet) ? View.VISIBLE : View.GONE;
            }
            // Slot 3, loading (bit 0x8): true shows loadingView, and false or null makes it GONE.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }


                if ((dirtyFlags & 0x308L) != 0) {
                    if (ViewDataBinding.safeUnbox(viewModelLoadingGet)) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.loading.get())
                    viewModelLoadingViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelLoadingGet) ? View.VISIBLE : View.GONE;
            }
            // Slot 4, resendCtaText (bit 0x10): the String goes to the resend button's text and
            // may be null.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resendCtaText
                        viewModelResendCtaText1 = viewModel.getResendCtaText();
                    }
                    updateLiveDataRegistration(4, viewModelResendCtaText1);


                if (viewModelResendCtaText1 != null) {
                    // read viewModel.resendCtaText.get()
                    viewModelResendCtaText = viewModelResendCtaText1.getValue();
                }
            }
            // Slot 5, resendMessage (bit 0x20): the String is handed to showUnderline for
            // resendMessageView and may be null.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resendMessage
                        viewModelResendMessage = viewModel.getResendMessage();
                    }
                    updateLiveDataRegistration(5, viewModelResendMessage);


                if (viewModelResendMessage != null) {
                    // read viewModel.resendMessage.get()
                    viewModelResendMessage1 = viewModelResendMessage.getValue();
                }
            }
            // The pin model is read directly rather than observed. It is refreshed only when a
            // view model is set or on a full refresh, not when its contents change.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinModel
                        viewModelPinModel = viewModel.getPinModel();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            // Example: submitEnabled posts true, onFieldChange(0) sets 0x1, and the next pass hits
            // masks 0x33f and 0x301 but not 0x302 to 0x320. So only this setEnabled(true) runs.
            this.submitButton.setEnabled(ViewDataBinding.safeUnbox(viewModelSubmitEnabledGet));
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only a full refresh (0x200) wires the listeners and the resend underline, so this
            // happens once after invalidateAll rather than on every value change.
            SVBindingAdapterKt.setSingleClickListener(this.submitButton, (android.view.View.OnClickListener) thirdClickListener);
            SVBindingAdapterKt.setSingleClickListener(this.firstActionView, (android.view.View.OnClickListener) firstClickListener);
            SVBindingAdapterKt.setSingleClickListener(this.resendButton, (android.view.View.OnClickListener) secondClickListener);
            SVBindingAdapterKt.showUnderline(this.resendButton, true);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // firstActionView's visibility follows showProgressView: VISIBLE when true, INVISIBLE
            // when false or null.
            this.firstActionView.setVisibility(showProgressViewViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.loadingView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Receives the resend message String, which is null when there is no view model or no
            // value yet.
            SVBindingAdapterKt.showUnderline(this.resendMessageView, viewModelResendMessage1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.resendButton.setVisibility(viewModelResendVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // A null resendCtaText is passed through to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendButton, viewModelResendCtaText);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.errorView.setVisibility(showErrorViewViewERRORINVISIBLEViewERRORVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.pinMismatchErrorView.setVisibility(viewModelPinMismatchErrorViewINVISIBLEViewVISIBLE);
        }
        // Receives null when no view model is set.
        if ((dirtyFlags & 0x300L) != 0) {

            this.pinInputView.setPinDigits(viewModelPinModel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x200 instead of OR-ing it, dropping any pending bits. This is enough
            // because every update mask includes 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 map to bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 in the helpers
        // below, matching the slot order used in executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelError((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        // LiveData changes arrive with fieldId 0. Only then is the slot's bit set and true
        // returned, telling the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(MutableLiveData<Boolean> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
                    return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Each case uses the view model held at click time and checks it for null. If no view model is
    // set, the click does nothing.
    boolean viewModelNotNull3;
    // viewModel
    KidSafeModePinRecoveryViewModel viewModel3 = mViewModel;
    // viewModel != null
            boolean viewModelNotNull1;
    // viewModel
    KidSafeModePinRecoveryViewModel viewModel1 = mViewModel;
    // viewModel != null
            boolean viewModelNotNull2;
    // viewModel
    KidSafeModePinRecoveryViewModel viewModel2 = mViewModel;
    // viewModel != null
            viewModelNotNull3 = (viewModel3) != (null);
            viewModelNotNull1 = (viewModel1) != (null);
            viewModelNotNull2 = (viewModel2) != (null);



        switch(sourceId) {
            // Id 3 is the listener installed on submitButton.
            case 3: {
                if (viewModelNotNull3) {



                                    // read viewModel.verifyPin()
                                    viewModel3.verifyPin();
                }
                break;
            }
            // Id 1 is the listener installed on firstActionView.
            case 1: {
                if (viewModelNotNull1) {



                                    // read viewModel.showPinRecovery()
                                    viewModel1.showPinRecovery();
                }
                break;
            }
            // Id 2 is the listener installed on resendButton.
            case 2: {
                if (viewModelNotNull2) {



                                    // read viewModel.resendPin()
                                    viewModel2.resendPin();
                }
                break;
            }
        }
    }
}
