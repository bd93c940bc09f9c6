// Generated data binding of R.layout/view_holder_featured_rail (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderFeaturedRailBinding extends FeaturedRailBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine ids fill slots 1 to 9. With the root at 0, the array passed to mapBindings has 10
        // entries.
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_rv_list, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_all, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.overlay_top, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.overlay_middle, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.overlay_bottom, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.backdrop, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_featured_title, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_featured_msg, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_featured_metadata, 9);
    }
    /**
     * Each variable has one bit: title 0x1, subtitle 0x2, metaData 0x4, synopsis 0x8 and view
     * model 0x10. The bit 0x20 means invalidate all.
     */
    private long mDirtyFlags = -1;

    public ViewHolderFeaturedRailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewHolderFeaturedRailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three overlay slots are cast only to View, so any view class is accepted there. The
        // other slots must hold a RecyclerView, TextView or ImageView, or the cast throws.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the first bit past the five variable bits, so a new binding is dirty without
        // marking any single variable.
        synchronized (this) { mDirtyFlags = 0x20L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes id 35 to title, 34 to synopsis and 40 to the view model. Subtitle and metaData
        // are not routed, so they change only through direct setter calls, and any other id
        // returns false.
        if (35 == variableId) { setTitle((String) variable); return true; }
        if (34 == variableId) { setSynopsis((String) variable); return true; }
        if (40 == variableId) { setViewModel((FeaturedRailViewModel) variable); return true; }
        return false;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // The OR keeps bits from other pending changes. For example, setting title and then
        // synopsis before a pass runs leaves 0x1 | 0x8 = 0x9.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        // Unlike title, synopsis and the view model, this setter sends no property notification.
        synchronized (this) { mDirtyFlags |= 0x2L; }
        super.requestRebind();
    }

    public void setMetaData(@Nullable String metaData) {
        this.mMetaData = metaData;
        // Also has no notification. It only marks bit 0x4 and schedules the rebind.
        synchronized (this) { mDirtyFlags |= 0x4L; }
        super.requestRebind();
    }

    public void setSynopsis(@Nullable String synopsis) {
        this.mSynopsis = synopsis;
        synchronized (this) { mDirtyFlags |= 0x8L; }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setViewModel(@Nullable FeaturedRailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x10L; }
        // Announces the change under id 40, the same id setVariable uses for the view model.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // None of the five values reaches a view in this pass. Setting the flags to 0 drops every
        // pending bit, including 0x20.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
