// Generated data binding of R.layout/dialog_fragment_ksm_blocker (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four views and one variable. No view depends on the variable, so binding never changes the
 * UI.
 */
public class DialogFragmentKsmBlockerBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 match the casts in the private constructor, and slot 0 is the root.
        sViewsWithIds.put(com.tv.v18.violc.R.id.text_view_ksm_blocker_title, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.textview_ksm_blocker_msg, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.textview_link_edit_profile, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.btn_ok, 4);
    }
    @NonNull public final TextView textViewKsmBlockerTitle;
    @NonNull public final TextView textviewKsmBlockerMsg;
    @NonNull public final TextView textviewLinkEditProfile;
    @NonNull public final Button btnOk;
    /**
     * Set only through setViewModel and read back through getViewModel.
     */
    @Bindable protected PlayerAgeGateViewModel mViewModel;
    private long mDirtyFlags = -1;

    public DialogFragmentKsmBlockerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFragmentKsmBlockerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each field takes the slot index that its id received in the static block.
        this.textViewKsmBlockerTitle = (TextView) bindings[1];
        this.textviewKsmBlockerMsg = (TextView) bindings[2];
        this.textviewLinkEditProfile = (TextView) bindings[3];
        this.btnOk = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the full-invalidate bit; 0x1 marks a view-model change.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 40 is accepted. It is routed to setViewModel, and every other id returns false.
        if (40 == variableId) { setViewModel((PlayerAgeGateViewModel) variable); return true; }
        return false;
    }

    /**
     * Returns whatever was last set, which can be null, including before any set.
     */
    @Nullable public PlayerAgeGateViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable PlayerAgeGateViewModel viewModel) {
        this.mViewModel = viewModel;
        // The dirty bit is recorded under the lock before the change is announced and a rebind is
        // scheduled.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads the view model, so a pass only clears the pending flags.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
