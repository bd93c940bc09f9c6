/*
 * Binds an upsell screen's action button and progress view to one Boolean LiveData from a
 * KidsUpSellViewModel. setViewModel and that LiveData's changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, re-reads the
 * LiveData and passes opposite Boolean flags to the two views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tv.v18.violc.R;
import com.tv.v18.violc.common.SVBindingAdapterKt;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public class UpSellFragmentBinding extends FragmentKidsUpsellBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are filled from these view ids. Slots 0 to 2 are the layout's bound views,
        // all within the 7-slot array given to mapBindings.
        sViewsWithIds.put(R.id.upSellPager, 3);
        sViewsWithIds.put(R.id.frag_toolbar_show, 4);
        sViewsWithIds.put(R.id.frag_kids_icon, 5);
        sViewsWithIds.put(R.id.fr_tl_pageIndicator, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit layout: 0x1 is a change in the observed LiveData, 0x2 is a new view model, and 0x4 is a
     * full refresh. Starting at -1 marks bindings as pending until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1;

    public UpSellFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public UpSellFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the single LiveData slot 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (com.tv.v18.violc.views.SVCustomProgress) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        // Clears the binding tags on the views reached by index.
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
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
        // Only id 40 is recognised. Any other id returns false without touching the view model.
        if (40 == variableId) {
            setViewModel((KidsUpSellViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KidsUpSellViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls within mask 0x7, so the next pass re-reads and re-registers the
            // visibility LiveData from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside the lock lets a change that arrives during the pass set
            // a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        KidsUpSellViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelVisibilityGet = null;
        boolean viewModelVisibilityViewVISIBLEViewGONE1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibility = null;
        boolean viewModelVisibilityViewGONEViewVISIBLE3 = false;

        // 0x7 covers all three bits, so any pending change recomputes both flags.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                // Ties local field 0 to this LiveData, which may be null when no view model is
                // set, so its changes return through onFieldChange.
                updateLiveDataRegistration(0, viewModelVisibility);


                // Example: the value true gives true for progressView and false for actionButton.
                // A null view model, LiveData or value unboxes to false, which gives false for
                // progressView and true for actionButton.
                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = viewModelVisibility.getValue();
                }


                    // read ViewDataBinding.safeUnbox(viewModel.visibility.get())
                    viewModelVisibilityViewGONEViewVISIBLE3 = ViewDataBinding.safeUnbox(viewModelVisibilityGet);
                    // read !ViewDataBinding.safeUnbox(viewModel.visibility.get())
                    viewModelVisibilityViewVISIBLEViewGONE1 = !viewModelVisibilityViewGONEViewVISIBLE3;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views always receive opposite flags.
            SVBindingAdapterKt.setBindingViewVisibility(this.actionButton, viewModelVisibilityViewVISIBLEViewGONE1, null, null);
            SVBindingAdapterKt.setBindingViewVisibility(this.progressView, viewModelVisibilityViewGONEViewVISIBLE3, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because the only mask, 0x7, contains 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibility((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(MutableLiveData<Boolean> ViewModelVisibility, int fieldId) {
        // Only fieldId 0, the value a LiveData change carries, sets bit 0x1 and reports that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
                    return true;
        }
        return false;
    }
}
