// Generated data binding of R.layout/layout_listitem_payment (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the five views of a payment option item. The layout has no variables, so callers set the
 * views directly.
 */
public class LayoutListitemPaymentBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5; slot 0 is the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.listitem_title, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.listitem_logo, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.listitem_free_trial_info, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.listitem_desc, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.listitem_button, 5);
    }
    @NonNull public final TextView listitemTitle;
    @NonNull public final ImageView listitemLogo;
    @NonNull public final TextView listitemFreeTrialInfo;
    @NonNull public final TextView listitemDesc;
    @NonNull public final Button listitemButton;
    /**
     * Only bit 0x1 exists here, meaning a full rebind; -1 sets it until the constructor resets it.
     */
    private long mDirtyFlags = -1;

    public LayoutListitemPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutListitemPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts follow the view types in the layout; a mismatch throws ClassCastException
        // during construction.
        this.listitemTitle = (TextView) bindings[1];
        this.listitemLogo = (ImageView) bindings[2];
        this.listitemFreeTrialInfo = (TextView) bindings[3];
        this.listitemDesc = (TextView) bindings[4];
        this.listitemButton = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the full-rebind bit, because the layout has no variable bits.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because no view is written from bound data.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
