// Generated data binding of R.layout/view_holder_featured_content (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.home.model.SVAssetItem;

public class ViewHolderFeaturedContentBinding2 extends ViewHolderFeaturedContentBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids map to slots 1 to 7 in the order they are put. With the root at slot 0,
        // mapBindings needs an array of 8.
        sViewsWithIds.put(com.tv.v18.violc.R.id.content_layout, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.container_layout, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.card_view, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.thumbnail_image, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.title_text, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.subtitle_text, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.duration_text, 7);
    }
    /**
     * Bit 0x1 marks an item change and 0x2 means invalidate all.
     */
    private long mDirtyFlags = -1;

    public ViewHolderFeaturedContentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewHolderFeaturedContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the superclass constructor expects. If the view at an
        // id has a different class, this throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (CardView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first rebind, so a new binding
        // reports pending bindings until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // setItem has no variable id here, so every id returns false and the item can be set only
        // by calling setItem directly.
        return false;
    }

    public void setItem(@Nullable SVAssetItem item) {
        this.mItem = item;
        // The OR keeps any bit that is already pending. No notifyPropertyChanged call follows, so
        // property callbacks are not told of this change.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was told there are zero observable fields, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The item is held only in mItem. This pass writes no view and just clears the bits.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
