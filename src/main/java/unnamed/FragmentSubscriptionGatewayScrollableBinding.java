// Generated data binding of R.layout/fragment_subscription_gateway_scrollable (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the plans screen's title, plan list, progress bar and error text in the inflated layout
 * and exposes them as fields. No variables are declared: setVariable rejects every id and
 * executeBindings only clears the dirty flags. The binding's work is therefore done once the
 * constructor has cast and stored the four views.
 */
public class FragmentSubscriptionGatewayScrollableBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 4 in the order the private constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_plans_title, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.rv_plans, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_plans_error, 4);
    }
    @NonNull public final TextView tvPlansTitle;
    @NonNull public final RecyclerView rvPlans;
    @NonNull public final ProgressBar progress;
    @NonNull public final TextView tvPlansError;
    /**
     * -1 makes hasPendingBindings true until the first rebind runs.
     */
    private long mDirtyFlags = -1;

    public FragmentSubscriptionGatewayScrollableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSubscriptionGatewayScrollableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvPlansTitle = (TextView) bindings[1];
        this.rvPlans = (RecyclerView) bindings[2];
        this.progress = (ProgressBar) bindings[3];
        this.tvPlansError = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // The root tag is cleared and then set to this binding, so the binding can later be found
        // from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only dirty bit used, since there is no variable to flag separately.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so any variable set on this binding is ignored and the caller learns this
        // layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only resets the flags.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
