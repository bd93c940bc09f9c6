// Generated data binding of R.layout/movie_info_description (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import at.blogc.android.views.ExpandableTextView;

/**
 * Places six views by id into binding slots and stores two variables, each with its own dirty bit;
 * executeBindings only clears the bits, so setting a variable changes no view.
 */
public class MovieInfoDescriptionBinding2 extends MovieInfoDescriptionBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array cast in the constructor, so each must match the
        // cast and parameter position there.
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_show_description, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_expand_arrow, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_metadata, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_meta_descriptor, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.movie_sponsor_ad_layout, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_badge, 6);
    }
    private long mDirtyFlags = -1;

    public MovieInfoDescriptionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MovieInfoDescriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0, (ExpandableTextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's plain tag is set to null, and keeps this binding on the root for
        // later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 lies above the two variable bits 0x1 and 0x2; the assignment replaces any bits
        // already pending.
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 40 goes to setViewModel and 2 to setAdViewModel; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (40 == variableId) { setViewModel((MovieDetailViewModel) variable); return true; }
        if (2 == variableId) { setAdViewModel((AdViewModel) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable MovieDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Notifies with the same id 40, so listeners of this binding hear which variable changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setAdViewModel(@Nullable AdViewModel adViewModel) {
        this.mAdViewModel = adViewModel;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(2);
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
