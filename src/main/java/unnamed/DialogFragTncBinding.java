// Generated data binding of R.layout/dialog_frag_t_n_c (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views and mViewModel come from TermsBinding. This class only fills them in and binds the
 * continue button.
 */
public class DialogFragTncBinding extends TermsBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 5, and the super call below casts by those same indexes.
        // Renumbering one side breaks the casts.
        sViewsWithIds.put(com.tv.v18.violc.R.id.fr_tv_tnc_body, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.fr_btn_continue, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.fr_tv_tnc_title, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.fr_tv_tnc_confirm_text, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.cb_agree, 5);
    }
    private long mDirtyFlags = -1;

    public DialogFragTncBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogFragTncBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (CheckBox) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means rebind everything; setViewModel uses 0x1.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 40 is the only variable accepted here. Any other id returns false, so the caller
        // knows it was not applied.
        if (40 == variableId) { setViewModel((TncDialogViewModel) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable TncDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        // The flag is set before the notify and the rebind request, so the pending pass sees the
        // change.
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
        // Flags are cleared without being read, so every pass reattaches the listener for the
        // current view model.
        synchronized (this) { mDirtyFlags = 0; }
        // The local copy is what the lambda captures. When vm is null, no listener is set, and one
        // attached in an earlier pass stays in place.
        final TncDialogViewModel vm = mViewModel;
        // Continue accepts the terms once the box is ticked.
        if (vm != null) frBtnContinue.setOnClickListener(v -> { if (cbAgree.isChecked()) vm.acceptTnc(); });
    }
}
