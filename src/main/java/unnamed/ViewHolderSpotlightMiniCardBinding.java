// Generated data binding of R.layout/view_holder_spotlight_mini_card (the mapper instantiates it): views by id, bound variables.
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
import com.tv.v18.violc.home.model.SVAssetItem;

/**
 * Binds a card to three variables: an asset item, a title and a badge name. The card has a
 * FrameLayout, an ImageView and two TextViews. Each setter stores its value in the field inherited
 * from ViewHolderTitledCardBinding, sets its own dirty bit, notifies listeners of that variable id
 * and requests a rebind. setVariable routes generic calls by id to the same setters.
 * executeBindings only resets the flags and writes nothing to the views.
 */
public class ViewHolderSpotlightMiniCardBinding extends ViewHolderTitledCardBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.layout, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_popular_card_item, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_badge, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_title, 4);
    }
    /**
     * Only the FrameLayout is kept in this class; the other three mapped views are handed to the
     * base class constructor.
     */
    @NonNull public final FrameLayout layout;
    private long mDirtyFlags = -1;

    public ViewHolderSpotlightMiniCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewHolderSpotlightMiniCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.layout = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bits 0x1, 0x2 and 0x4 belong to item, title and badge name, so 0x8 is the next free bit
        // and marks a full rebind. The assignment replaces any setter bits already set, but the
        // flags still read as pending.
        synchronized (this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id that matches no branch returns false. A non-null value of the wrong type throws
        // ClassCastException at the cast, while null passes through and clears the variable.
        if (33 == variableId) { setItem((SVAssetItem) variable); return true; }
        if (35 == variableId) { setTitle((String) variable); return true; }
        if (4 == variableId) { setBadgeName((String) variable); return true; }
        return false;
    }

    public void setItem(@Nullable SVAssetItem item) {
        this.mItem = item;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setBadgeName(@Nullable String badgeName) {
        this.mBadgeName = badgeName;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(4);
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
