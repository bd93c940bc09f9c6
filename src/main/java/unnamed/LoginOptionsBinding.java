/*
 * Data-binding class for a login-options screen. It shows or hides one button per login provider
 * according to the view model, fills the title and subtitle, and routes button clicks back to the
 * view model. setViewModel and invalidateAll set dirty bits and ask for a rebind. executeBindings
 * then takes the bits under the lock, reads the view model once and writes the views. Six click
 * listeners, created once, each carry an id that _internalCallbackOnClick maps to a view-model
 * call.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tv.v18.violc.generated.callback.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginOptionsBinding extends LoginOptionsBindingBase implements OnClickListener.Listener {

    /**
     * There are no included layouts, and views are found only through their binding tags, so both
     * lookup tables are null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Slot 0 of the bindings array, kept here because the base class does not receive it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Each listener passes its fixed id, 1 to 6, to _internalCallbackOnClick. They are built in
     * the constructor and attached only when bit 0x2 is set.
     */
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
    @Nullable
    public final View.OnClickListener mCallback6;

    // bit 0x1: viewModel changed, bit 0x2: full rebind including listeners
    public long mDirtyFlags = -1L;

    public LoginOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the tagged views under root. Slot 0 is the root
        // layout and slots 1 to 8 are the bound views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    public LoginOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base class expects; a layout view of another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (Button) bindings[6]
            , (TextView) bindings[1]
            , (Button) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.appleLoginButton.setTag(null);
        this.actionButton.setTag(null);
        this.traditionalLoginButton.setTag(null);
        this.facebookLoginButton.setTag(null);
        this.titleText.setTag(null);
        this.mobileLoginButton.setTag(null);
        this.subtitleText.setTag(null);
        this.googleLoginButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        // Starts with a full pass so listeners, visibility and texts are all written on the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 instead of OR-ing it is enough, because executeBindings tests both
                // bits with 0x3, so bit 0x2 alone also recomputes the view-model values.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 40, telling the caller this layout has no such
        // variable. A value that is not a LoginReminderViewModel makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 40 is the id of the viewModel variable
        if (40 == variableId) {
            setViewModel((LoginReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginReminderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 40, then schedules a rebind through the base class.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setViewModel that arrives during the bind
        // sets bit 0x1 again and requests another rebind, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoginProviderListIsTraditionalLoginIsSelected = false;
        String viewModelGetSubtitle = null;
        int viewModelIsLoginProviderListIsTraditionalLoginIsSelectedViewVISIBLEViewGONE = 0;
        String viewModelGetTitle = null;
        boolean isLoginProviderListIsMobileLoginIsSelected = false;
        LoginReminderViewModel viewModel = mViewModel;
        int viewModelIsLoginProviderListIsMobileLoginIsSelectedViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoginProviderListIsAppleLoginIsSelected = false;
        boolean viewModelIsLoginProviderListIsGoogleLoginIsSelected = false;
        int viewModelIsLoginProviderListIsGoogleLoginIsSelectedViewVISIBLEViewGONE = 0;
        int viewModelIsLoginProviderListIsAppleLoginIsSelectedViewVISIBLEViewGONE = 0;
        int viewModelIsLoginProviderListIsFacebookLoginIsSelectedViewVISIBLEViewGONE = 0;
        boolean isLoginProviderListIsFacebookLoginIsSelected = false;

        // Either bit recomputes everything. With a null view model every provider flag stays
        // false, so all five provider buttons are GONE and both texts are set to null. If
        // isProviderEnabled is true only for Google, googleLoginButton is VISIBLE and the other
        // four are GONE.
        if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
            isLoginProviderListIsFacebookLoginIsSelected = viewModel.isProviderEnabled("Facebook");
            viewModelIsLoginProviderListIsGoogleLoginIsSelected = viewModel.isProviderEnabled("Google");
            isLoginProviderListIsTraditionalLoginIsSelected = viewModel.isProviderEnabled("Traditional");
            viewModelGetSubtitle = viewModel.getSubtitle();
            isLoginProviderListIsMobileLoginIsSelected = viewModel.isProviderEnabled("mobile");
            viewModelIsLoginProviderListIsAppleLoginIsSelected = viewModel.isProviderEnabled("Apple");
            viewModelGetTitle = viewModel.getTitle();
        }


        viewModelIsLoginProviderListIsFacebookLoginIsSelectedViewVISIBLEViewGONE = isLoginProviderListIsFacebookLoginIsSelected ? View.VISIBLE : View.GONE;
        viewModelIsLoginProviderListIsGoogleLoginIsSelectedViewVISIBLEViewGONE = viewModelIsLoginProviderListIsGoogleLoginIsSelected ? View.VISIBLE : View.GONE;
        viewModelIsLoginProviderListIsTraditionalLoginIsSelectedViewVISIBLEViewGONE = isLoginProviderListIsTraditionalLoginIsSelected ? View.VISIBLE : View.GONE;
        viewModelIsLoginProviderListIsMobileLoginIsSelectedViewVISIBLEViewGONE = isLoginProviderListIsMobileLoginIsSelected ? View.VISIBLE : View.GONE;
        viewModelIsLoginProviderListIsAppleLoginIsSelectedViewVISIBLEViewGONE = viewModelIsLoginProviderListIsAppleLoginIsSelected ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full rebind, since the listener objects never change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.appleLoginButton.setOnClickListener(mCallback3);
            this.actionButton.setOnClickListener(mCallback6);
            this.traditionalLoginButton.setOnClickListener(mCallback5);
            this.facebookLoginButton.setOnClickListener(mCallback2);
            this.mobileLoginButton.setOnClickListener(mCallback4);
            this.googleLoginButton.setOnClickListener(mCallback1);
        }
        // Visibility and text are written only when a bit in 0x3 is set, using the values computed
        // above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.appleLoginButton.setVisibility(viewModelIsLoginProviderListIsAppleLoginIsSelectedViewVISIBLEViewGONE);
            this.traditionalLoginButton.setVisibility(viewModelIsLoginProviderListIsTraditionalLoginIsSelectedViewVISIBLEViewGONE);
            this.facebookLoginButton.setVisibility(viewModelIsLoginProviderListIsFacebookLoginIsSelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, viewModelGetTitle);
            this.mobileLoginButton.setVisibility(viewModelIsLoginProviderListIsMobileLoginIsSelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelGetSubtitle);
            this.googleLoginButton.setVisibility(viewModelIsLoginProviderListIsGoogleLoginIsSelectedViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Ids 1 to 5 come from the Google, Facebook, Apple, mobile and traditional buttons, and
        // all of them call onLoginOptionClicked. Id 6 comes from actionButton and calls
        // onSkipClicked. A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                LoginReminderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoginOptionClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                LoginReminderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoginOptionClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                LoginReminderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoginOptionClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                LoginReminderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoginOptionClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                LoginReminderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoginOptionClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                LoginReminderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSkipClicked();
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
