// Generated data binding of R.layout/fragment_reset_password (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Concrete binding for the reset-password form. executeBindings copies both password values from
 * the view model into the fields, sets the submit click, and attaches text watchers that write
 * edits back.
 */
public class FragmentResetPasswordBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // The ten ids get slots 1 to 10 and the root takes slot 0, which is why mapBindings is
        // told 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.password, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.btn_submit, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.confirm_password, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.password_txt_layout, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.confirm_password_txt_layout, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_password_error, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_password_error, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_confirm_password_error, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_confirm_password_error, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 10);
    }
    @NonNull public final EditText password;
    @NonNull public final Button btnSubmit;
    @NonNull public final EditText confirmPassword;
    @NonNull public final TextInputLayout passwordTxtLayout;
    @NonNull public final TextInputLayout confirmPasswordTxtLayout;
    @NonNull public final TextView tvPasswordError;
    /**
     * Both error indicators named iv are cast to TextView, so the views at those ids must be
     * TextViews or construction throws ClassCastException.
     */
    @NonNull public final TextView ivPasswordError;
    @NonNull public final TextView tvConfirmPasswordError;
    @NonNull public final TextView ivConfirmPasswordError;
    @NonNull public final ProgressBar progress;
    @Bindable protected ResetPasswordViewModel mViewModel;
    private long mDirtyFlags = -1;

    public FragmentResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.password = (EditText) bindings[1];
        this.btnSubmit = (Button) bindings[2];
        this.confirmPassword = (EditText) bindings[3];
        this.passwordTxtLayout = (TextInputLayout) bindings[4];
        this.confirmPasswordTxtLayout = (TextInputLayout) bindings[5];
        this.tvPasswordError = (TextView) bindings[6];
        this.ivPasswordError = (TextView) bindings[7];
        this.tvConfirmPasswordError = (TextView) bindings[8];
        this.ivConfirmPasswordError = (TextView) bindings[9];
        this.progress = (ProgressBar) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 forces a full pass and 0x1 marks a new view model; assignment replaces any
        // pending bits.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 40 is the only one handled; a wrong object type makes the cast throw
        // ClassCastException.
        if (40 == variableId) { setViewModel((ResetPasswordViewModel) variable); return true; }
        return false;
    }

    @Nullable public ResetPasswordViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable ResetPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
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
        long dirty;
        // Reading and clearing under the lock keeps a concurrent setViewModel from being lost: its
        // bit lands after the clear and causes another pass.
        synchronized (this) { dirty = mDirtyFlags; mDirtyFlags = 0; }
        final ResetPasswordViewModel vm = mViewModel;
        // With no view model the pass does nothing beyond having cleared the flags.
        if (vm == null || (dirty & 0x3L) == 0) return;
        // Only non-null values reach the fields, so a null LiveData value leaves whatever text is
        // already there.
        if (vm.getPassword().getValue() != null) password.setText(vm.getPassword().getValue());
        if (vm.getConfirmPassword().getValue() != null) confirmPassword.setText(vm.getConfirmPassword().getValue());
        // The click listener is replaced on every pass and always calls the view model read at the
        // start of this pass.
        btnSubmit.setOnClickListener(v -> vm.initialize());
        // TextViewBindingAdapter keeps track of the watcher it set and replaces it on later
        // passes, so passes do not stack watchers. onPasswordChanged runs from onTextChanged,
        // before the after-callback copies the field's text into the LiveData. This is the reverse
        // of the login screen's order.
        TextViewBindingAdapter.setTextWatcher(password, null, null, vm::onPasswordChanged, () -> vm.getPassword().setValue(password.getText().toString()));
        TextViewBindingAdapter.setTextWatcher(confirmPassword, null, null, vm::onConfirmPasswordChanged, () -> vm.getConfirmPassword().setValue(confirmPassword.getText().toString()));
    }
}
