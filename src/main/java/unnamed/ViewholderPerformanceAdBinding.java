// Generated data binding of R.layout/viewholder_performance_ad (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Maps the viewholder_performance_ad layout onto the five views the base class holds. The static
 * id map gives each view its slot in the array that mapBindings fills, and the private constructor
 * casts those slots and passes them to the base class. Dirty bits record pending work:
 * setViewModel sets 0x1 and invalidateAll replaces everything with 0x2. executeBindings only
 * clears the bits, so binding a view model writes nothing to any view here.
 */
public class ViewholderPerformanceAdBinding extends PerformanceAdBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because mapBindings keeps index 0 for the root view, which is why the
        // constructor asks for 6 slots: five ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.ad_container, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.media_view, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.performance_ad_view, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.performance_mini_view, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_ad_large, 5);
    }
    /**
     * All bits are set to begin with, so the object reports pending bindings until the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public ViewholderPerformanceAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewholderPerformanceAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (MediaView) bindings[2], (NativeAdView) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces the flags rather than adding to them, so a 0x1 left by
        // setViewModel is dropped, while the nonzero value still makes hasPendingBindings true.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 40 is accepted; for any other id it returns false so the caller knows
        // the value was not taken. A non-null value of another type throws ClassCastException at
        // the cast.
        if (40 == variableId) { setViewModel((AdViewModel) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable AdViewModel viewModel) {
        this.mViewModel = viewModel;
        // The same lock guards executeBindings, so setting this bit cannot interleave with
        // clearing the flags.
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
