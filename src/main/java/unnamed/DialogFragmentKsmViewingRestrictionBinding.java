// Generated data binding of R.layout/dialog_fragment_ksm_viewing_restriction (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import com.tv.v18.violc.views.SVCustomRadioGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.generated.callback.OnClickListener;

/**
 * The five views and mFragment come from DialogKsmRestrictionBinding. This class only routes the
 * two button clicks to the fragment.
 */
public class DialogFragmentKsmViewingRestrictionBinding extends DialogKsmRestrictionBinding implements OnClickListener.Listener {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 line up with the casts passed to super in the private constructor.
        sViewsWithIds.put(com.tv.v18.violc.R.id.rg_ksm_restriction, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_ksm_restriction_error, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_ksm_restriction_title, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.btn_ksm_restriction_save, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.btn_ksm_restriction_cancel, 5);
    }
    /**
     * Callback ids 1 and 2 arrive in _internalCallbackOnClick as sourceId.
     */
    @Nullable private final View.OnClickListener mCallback1;
    @Nullable private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1;

    public DialogFragmentKsmViewingRestrictionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogFragmentKsmViewingRestrictionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SVCustomRadioGroup) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (Button) bindings[4], (Button) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Both callbacks are built before invalidateAll, so the first pass attaches real
        // listeners.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the full-invalidate bit; setFragment uses 0x1.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 is the only variable; every other id returns false.
        if (6 == variableId) { setFragment((KsmRestrictionDialogFragment) variable); return true; }
        return false;
    }

    public void setFragment(@Nullable KsmRestrictionDialogFragment fragment) {
        this.mFragment = fragment;
        // The bit is set under the lock before the notify and the rebind request.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        // Listeners are attached only on a full invalidate, so setFragment (0x1) does not
        // re-attach them. That still works because each click reads mFragment at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            btnKsmRestrictionSave.setOnClickListener(mCallback1);
            btnKsmRestrictionCancel.setOnClickListener(mCallback2);
        }
    }

    // Save (1) stores the checked restriction, cancel (2) closes the dialog.
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        KsmRestrictionDialogFragment fragment = mFragment;
        // A click that arrives before any fragment is set is dropped.
        if (fragment == null) return;
        // Any id other than 1 is treated as cancel.
        if (sourceId == 1) fragment.saveSelectedRestriction(); else fragment.close();
    }
}
