// Generated data binding of R.layout/viewholder_performance_mini (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binds the viewholder_performance_mini layout to four views: two FrameLayouts, the native ad view
 * and a button. Their ids get slots 1 to 4 in the array that mapBindings fills, with the root at
 * 0, hence the size 5. The private constructor passes the cast views to the base class in that
 * slot order. setViewModel marks bit 0x1 and invalidateAll marks 0x2, and executeBindings only
 * clears the bits.
 */
public class ViewholderPerformanceMiniBinding extends PerformanceMiniBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.performance_mini, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.performance_rating, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.unified_ad_frame_layout, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.visit_button, 4);
    }
    /**
     * Starting with every bit set makes hasPendingBindings true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ViewholderPerformanceMiniBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewholderPerformanceMiniBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order must follow the slot numbers in the id map;
        // performance_rating, in slot 2, is cast to FrameLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (NativeAdView) bindings[3], (Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced with 0x2 rather than adding to them, so any earlier variable bit
        // is discarded.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 40 is the only variable this layout accepts; the cast fails on a non-null value that
        // is not an AdViewModel.
        if (40 == variableId) { setViewModel((AdViewModel) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable AdViewModel viewModel) {
        this.mViewModel = viewModel;
        // The lock is shared with executeBindings, which resets the flags to 0.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
