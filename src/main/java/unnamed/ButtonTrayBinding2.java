// Generated data binding of R.layout/button_tray (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.views.SVDownloadProgress;

public class ButtonTrayBinding2 extends ButtonTrayBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot of the array that mapBindings fills; slots 0 to 2 become image,
     * label and download_progress in the super call.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.image, 0);
        sViewsWithIds.put(com.tv.v18.violc.R.id.label, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.download_progress, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass;
     * invalidateAll then narrows it to the single bit 0x1, as the layout binds no variables.
     */
    private long mDirtyFlags = -1;

    public ButtonTrayBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Takes an array of root views, and mapBindings searches all of them to fill 3 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonTrayBinding2(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root[0], 0, (AppCompatImageView) bindings[0], (AppCompatTextView) bindings[1], (SVDownloadProgress) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bits: no view value depends on a variable, so a rebind just ends
        // the pending state.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
