// Generated data binding of R.layout/view_holder_original_content (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the main image and badge views and holds one variable, the badge name, at bit 0x1; 0x2
 * marks a full invalidate.
 */
public class ViewHolderOriginalContentBinding extends MainCardBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.viewholder_main_image, 1);
        // viewholder_main_image fills slot 1 as an ImageView and vh_tv_badge slot 2 as a TextView.
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_badge, 2);
    }
    private long mDirtyFlags = -1;

    public ViewHolderOriginalContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderOriginalContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Id 4 goes to setBadgeName, and a non-String value throws ClassCastException. Other ids
        // return false.
        if (4 == variableId) { setBadgeName((String) variable); return true; }
        return false;
    }

    public void setBadgeName(@Nullable String badgeName) {
        this.mBadgeName = badgeName;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Observers of id 4 are told after the name is stored and the bit set; then the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed: the parent got a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears both bits at once; the badge name is not read here.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
