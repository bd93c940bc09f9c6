// Generated data binding of R.layout/svsubscription_setting_fragment (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SvsubscriptionSettingFragmentBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers per view id: tv_subscription_status 1, tv_billing_history 2, tv_subscribe 3;
     * slot 0 holds the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_subscription_status, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_billing_history, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_subscribe, 3);
    }
    @NonNull public final TextView tvSubscriptionStatus;
    @NonNull public final TextView tvBillingHistory;
    @NonNull public final TextView tvSubscribe;
    /**
     * Starts with every bit set (-1); the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public SvsubscriptionSettingFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id'd text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SvsubscriptionSettingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvSubscriptionStatus = (TextView) bindings[1];
        this.tvBillingHistory = (TextView) bindings[2];
        this.tvSubscribe = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the root then carries this binding.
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
        // Stays true from invalidateAll until executeBindings clears the flags.
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // SubscriptionSettingsFragment sets the status text, the subscribe link's visibility and
        // both click listeners directly on these fields, so a binding pass only clears the dirty
        // flags.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
