// Generated data binding of R.layout/svsubscription_cancel_success_fragment (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SvsubscriptionCancelSuccessFragmentBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so
     * tv_cancel_message goes to 1 and btn_cancel_done to 2.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_cancel_message, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.btn_cancel_done, 2);
    }
    /**
     * Filled from slots 1 and 2 in the constructor and never reassigned.
     */
    @NonNull public final TextView tvCancelMessage;
    @NonNull public final Button btnCancelDone;
    private long mDirtyFlags = -1;

    public SvsubscriptionCancelSuccessFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 3 slots, the root plus the two id'd
        // views, placing each by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SvsubscriptionCancelSuccessFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvCancelMessage = (TextView) bindings[1];
        this.btnCancelDone = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above so that setRootTag can then record this binding on
        // the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only dirty bit used; with no variables it just marks that a binding pass is
        // pending.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout binds no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from code here; clearing the flags is all a pass does, after which
        // hasPendingBindings returns false.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
