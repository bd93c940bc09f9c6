// Generated data binding of R.layout/fragment_subscription_initiation (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the subscription prompt's title, subtitle, subscribe button and skip button and exposes
 * them as fields. The binding declares no variables, so setVariable returns false for every id,
 * and each rebind just clears the dirty flags. Click handling has to be attached by whoever holds
 * the fields.
 */
public class FragmentSubscriptionInitiationBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 must match the casts to TextView and Button in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_gateway_title, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_gateway_subtitle, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.btn_subscribe, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.btn_skip, 4);
    }
    @NonNull public final TextView tvGatewayTitle;
    @NonNull public final TextView tvGatewaySubtitle;
    @NonNull public final Button btnSubscribe;
    @NonNull public final Button btnSkip;
    /**
     * Nonzero from the start, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public FragmentSubscriptionInitiationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 5: the root in slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSubscriptionInitiationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvGatewayTitle = (TextView) bindings[1];
        this.tvGatewaySubtitle = (TextView) bindings[2];
        this.btnSubscribe = (Button) bindings[3];
        this.btnSkip = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Puts this binding on the root's tag after clearing it, so the binding can be looked up
        // from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value means pending; 0x1 is the single bit used here.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables or listeners to bind, only the pending state is reset.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
