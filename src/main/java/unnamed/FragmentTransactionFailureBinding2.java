// Generated data binding of R.layout/fragment_transaction_failure (the mapper instantiates it): views by id, bound variables.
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
 * Exposes four views of a static screen and has no bindable variables.
 */
public class FragmentTransactionFailureBinding2 extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title, message, plan text and Try Again button to slots 1 to 4.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_failure_title, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_failure_message, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_failure_plan, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.btn_try_again, 4);
    }
    @NonNull public final TextView tvFailureTitle;
    @NonNull public final TextView tvFailureMessage;
    @NonNull public final TextView tvFailurePlan;
    @NonNull public final Button btnTryAgain;
    /**
     * Only bit 0x1 is ever set, by invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentTransactionFailureBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTransactionFailureBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvFailureTitle = (TextView) bindings[1];
        this.tvFailureMessage = (TextView) bindings[2];
        this.tvFailurePlan = (TextView) bindings[3];
        this.btnTryAgain = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses 0x1 here because, with no variables, no bit is reserved for a view model.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state so hasPendingBindings turns false; no view is touched.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
