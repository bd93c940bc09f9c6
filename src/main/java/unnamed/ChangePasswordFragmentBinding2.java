// Generated data binding of R.layout/change_password_fragment (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordFragmentBinding2 extends ChangePasswordFragmentBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 1 to 11 in the order the base constructor takes them; slot 0 is the
     * root, which is why 12 slots are mapped.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.old_password, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.new_password, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.new_confirm_password, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_old_password_error, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_new_password_error, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_new_password_confirm_error, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.btn_submit, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.old_password_txt_layout, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.new_password_txt_layout, 10);
        sViewsWithIds.put(com.tv.v18.violc.R.id.new_password_confirm_text_layout, 11);
    }
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means invalidate everything; the starting
     * -1 sets all bits, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1;

    public ChangePasswordFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChangePasswordFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ProgressBar) bindings[7], (Button) bindings[8], (TextInputLayout) bindings[9], (TextInputLayout) bindings[10], (TextInputLayout) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty; with no view model yet, the first executeBindings returns
        // early.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses bit 0x2, apart from the view-model bit, so an invalidate forces a pass even when
        // the model did not change.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 40 is the id this binding uses for its view-model variable, and setViewModel notifies
        // the same id; any other id is refused with false.
        if (40 == variableId) { setViewModel((ChangePasswordViewModel) variable); return true; }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        // Set under the same lock that executeBindings uses to read and reset the flags, so the
        // bit cannot be lost between that read and the reset.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Tells observers of this binding that the view-model property changed, using the id that
        // setVariable accepts.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Copies and clears the flags in one locked step, so changes made while views are being
        // bound set fresh bits for the next pass.
        synchronized (this) { dirty = mDirtyFlags; mDirtyFlags = 0; }
        final ChangePasswordViewModel vm = mViewModel;
        // 0x3 covers both the view-model bit and the invalidate bit. Example: after setViewModel,
        // dirty is 0x1, and 0x1 & 0x3 = 1, so the listeners are set; with a null model the method
        // returns and the views are left as they are.
        if (vm == null || (dirty & 0x3L) == 0) return;
        // The model's method goes in the third argument, the on-text-changed callback, so the
        // model hears each edit as it happens; setTextWatcher removes the watcher it added before,
        // so repeated passes do not stack watchers.
        TextViewBindingAdapter.setTextWatcher(oldPassword, null, null, vm::onOldPasswordChanged, null);
        TextViewBindingAdapter.setTextWatcher(newPassword, null, null, vm::onNewPasswordChanged, null);
        TextViewBindingAdapter.setTextWatcher(newConfirmPassword, null, null, vm::onConfirmPasswordChanged, null);
        // The lambda captures vm from this pass, so a later setViewModel takes effect only once
        // the next executeBindings replaces the listener.
        btnSubmit.setOnClickListener(v -> vm.onSubmit());
    }
}
