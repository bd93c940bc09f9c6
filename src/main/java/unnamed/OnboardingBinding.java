/*
 * Data-binding class for an onboarding screen with one button per sign-in route plus a guest
 * button, each click calling its own view-model method. The only view driven by view-model data is
 * the phone login button, shown when isLoggedIn returns true and hidden otherwise. executeBindings
 * takes the dirty bits set by setViewModel and invalidateAll under the lock. On a full rebind it
 * also attaches the listeners and calls showUnderline on the guest button.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.v18.violc.R;
import com.tv.v18.violc.common.SVBindingAdapterKt;
import com.tv.v18.violc.generated.callback.OnClickListener;
import com.tv.v18.violc.views.SVCustomProgress;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class OnboardingBinding extends OnboardingBindingBase implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout ids of views that have no binding expressions to slots 7 to 21 of the bindings
     * array, so mapBindings finds them by id instead of by tag.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout, 7);
        VIEWS_WITH_IDS.put(R.id.rv_on_board, 8);
        VIEWS_WITH_IDS.put(R.id.view_skip_background_shade, 9);
        VIEWS_WITH_IDS.put(R.id.view_rv_bottom_gradient, 10);
        VIEWS_WITH_IDS.put(R.id.view_card_border, 11);
        VIEWS_WITH_IDS.put(R.id.iv_top_glow, 12);
        VIEWS_WITH_IDS.put(R.id.iv_voot_logo, 13);
        VIEWS_WITH_IDS.put(R.id.guideline_start_text, 14);
        VIEWS_WITH_IDS.put(R.id.tv_welcome_voot_msg, 15);
        VIEWS_WITH_IDS.put(R.id.guideline_end_text, 16);
        VIEWS_WITH_IDS.put(R.id.guideline_start_btn_login, 17);
        VIEWS_WITH_IDS.put(R.id.guideline_end_btn_login, 18);
        VIEWS_WITH_IDS.put(R.id.tv_continue_with, 19);
        VIEWS_WITH_IDS.put(R.id.barrier_continue_title, 20);
        VIEWS_WITH_IDS.put(R.id.progress, 21);
    }
    /**
     * Slot 0 of the bindings array, kept here because the base class does not receive it.
     */
    @NonNull
    public final ScrollView scrollRoot;
    /**
     * Each listener passes its fixed id, 1 to 6, to _internalCallbackOnClick. They are built once
     * and attached only when bit 0x2 is set.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    // bit 0x1: viewModel changed, bit 0x2: full rebind including listeners
    public long mDirtyFlags = -1L;

    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots. Slot 0 is the root ScrollView, 1 to 6 are the tagged buttons,
        // and 7 to 21 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }
    public OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order, not slot order. A layout view of
        // another type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (Barrier) bindings[20]
            , (AppCompatImageButton) bindings[5]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatImageButton) bindings[3]
            , (AppCompatImageButton) bindings[4]
            , (AppCompatButton) bindings[2]
            , (Guideline) bindings[18]
            , (Guideline) bindings[16]
            , (Guideline) bindings[17]
            , (Guideline) bindings[14]
            , (AppCompatTextView) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[7]
            , (SVCustomProgress) bindings[21]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[15]
            , (View) bindings[11]
            , (View) bindings[10]
            , (View) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find the six buttons and the
        // root.
        this.appleSignInButton.setTag(null);
        this.traditionalLoginButton.setTag(null);
        this.facebookLoginButton.setTag(null);
        this.googleLoginButton.setTag(null);
        this.phoneLoginButton.setTag(null);
        this.guestButton.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Starts with a full pass so listeners, the showUnderline call and the phone button's
        // visibility are all applied on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 instead of OR-ing it is enough, because executeBindings tests 0x3,
                // so bit 0x2 alone also rereads isLoggedIn.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 40. A value that is not an OnBoardingViewModel makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        // 40 is the id of the viewModel variable
        if (40 == variableId) {
            setViewModel((OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnBoardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 40, then schedules a rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setViewModel arriving during the bind
        // sets bit 0x1 again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnBoardingViewModel viewModel = mViewModel;
        int viewModelIsLoggedInViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoggedIn = false;

        // With a null view model, viewModelIsLoggedIn stays false and the phone button is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
            // read viewModel.isLoggedIn()
            viewModelIsLoggedIn = viewModel.isLoggedIn();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsLoggedIn) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read viewModel.isLoggedIn() ? View.VISIBLE : View.GONE
        viewModelIsLoggedInViewVISIBLEViewGONE = viewModelIsLoggedIn ? View.VISIBLE : View.GONE;
        }
        // Listeners and the guest button's showUnderline call are applied only on a full rebind,
        // since neither depends on the view model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.appleSignInButton.setOnClickListener(mCallback5);
            this.traditionalLoginButton.setOnClickListener(mCallback6);
            this.facebookLoginButton.setOnClickListener(mCallback3);
            this.googleLoginButton.setOnClickListener(mCallback4);
            this.phoneLoginButton.setOnClickListener(mCallback2);
            this.guestButton.setOnClickListener(mCallback1);
            SVBindingAdapterKt.showUnderline(this.guestButton, true);
        }
        // The phone button's visibility is written only when a bit in 0x3 is set. For example,
        // isLoggedIn true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.phoneLoginButton.setVisibility(viewModelIsLoggedInViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Id 1 is the guest button, calling continueAsGuest. Id 2 is phone, calling
        // startPhoneNumberLogin. Id 3 is Facebook, calling loginWithFacebook. Id 4 is Google,
        // calling loginWithGoogle. Id 5 is Apple, calling startAppleSignIn. Id 6 is traditional
        // login, calling startTraditionalLogin. A click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                OnBoardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.continueAsGuest();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                OnBoardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startPhoneNumberLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                OnBoardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.loginWithFacebook();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                OnBoardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.loginWithGoogle();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                OnBoardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startAppleSignIn();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                OnBoardingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startTraditionalLogin();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
