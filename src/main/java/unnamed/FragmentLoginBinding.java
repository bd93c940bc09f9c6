// Generated data binding of R.layout/fragment_login (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import com.tv.v18.violc.SVTextInputEditText;
import android.widget.TextView;
import android.widget.ImageView;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Concrete binding. The constructor pulls views out of the slot array, and invalidateAll marks all
 * state dirty. executeBindings then reads mViewModel and attaches click listeners and two-way text
 * watchers to it.
 */
public class FragmentLoginBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is its slot in the array that mapBindings fills. Slot 0 is the root and
        // slot 9 (mboundView9) has no id entry here, so it is reachable only through its private
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.btn_login, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.email, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.email_error, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_ic_error, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.login_tv_description, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.password, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.password_error, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 8);
    }
    @NonNull public final Button btnLogin;
    @NonNull public final SVTextInputEditText email;
    @NonNull public final TextView emailError;
    @NonNull public final ImageView ivIcError;
    @NonNull public final TextView loginTvDescription;
    @NonNull public final SVTextInputEditText password;
    @NonNull public final TextView passwordError;
    @NonNull public final SVCustomProgress progress;
    @NonNull private final TextView mboundView9;
    @Bindable protected LoginViewModel mViewModel;
    @Nullable private Watcher mEmailWatcher;
    @Nullable private Watcher mPasswordWatcher;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 10: root at 0, the eight ids at 1 to 8, and mboundView9 at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange can simply return
        // false.
        super(bindingComponent, root, 0);
        this.btnLogin = (Button) bindings[1];
        this.email = (SVTextInputEditText) bindings[2];
        this.emailError = (TextView) bindings[3];
        this.ivIcError = (ImageView) bindings[4];
        this.loginTvDescription = (TextView) bindings[5];
        this.password = (SVTextInputEditText) bindings[6];
        this.passwordError = (TextView) bindings[7];
        this.progress = (SVCustomProgress) bindings[8];
        this.mboundView9 = (TextView) bindings[9];
        // Clearing the tag on mboundView9 and on the root leaves those views without the tag that
        // mapBindings matched.
        this.mboundView9.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs once a view model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means rebind everything and bit 0x1 means the view model changed. Assignment
        // (not OR) drops any other bits; executeBindings tests 0x3, so either bit triggers a pass.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 40 is accepted, routed to setViewModel. An object that is not a
        // LoginViewModel makes the cast throw ClassCastException. Any other id returns false,
        // telling the caller the variable is not part of this layout.
        if (40 == variableId) { setViewModel((LoginViewModel) variable); return true; }
        return false;
    }

    @Nullable public LoginViewModel getViewModel() { return mViewModel; }

    /**
     * Sets bit 0x1 and notifies observers of property 40. requestRebind only schedules
     * executeBindings; it does not run inside this call.
     */
    public void setViewModel(@Nullable LoginViewModel viewModel) {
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
        // Reading and clearing under the lock means a setViewModel that lands after this point
        // sets a fresh bit and gets its own pass, instead of being cleared unseen.
        synchronized (this) { dirty = mDirtyFlags; mDirtyFlags = 0; }
        final LoginViewModel vm = mViewModel;
        // With no view model nothing is written. The flags are already cleared, so listeners
        // attached for an earlier model stay in place.
        if (vm == null || (dirty & 0x3L) == 0) return;
        // Removing the previous watchers first stops each pass from stacking another one; with
        // stacked watchers one keystroke would write to the view model several times. Removal also
        // comes before setText, so the programmatic text change does not feed back into the view
        // model.
        if (mEmailWatcher != null) email.removeTextChangedListener(mEmailWatcher);
        if (mPasswordWatcher != null) password.removeTextChangedListener(mPasswordWatcher);
        // Only a non-null email is pushed into the field; the password field is never pre-filled
        // from the view model.
        if (vm.getEmailLiveData().getValue() != null) email.setText(vm.getEmailLiveData().getValue());
        btnLogin.setOnClickListener(v -> vm.initLogin());
        mboundView9.setOnClickListener(v -> vm.openEmailFragment());
        // Each watcher stores the text snapshot in the LiveData before calling the change hook, so
        // the hook sees the LiveData already updated.
        mEmailWatcher = new Watcher(s -> { vm.getEmailLiveData().setValue(s.toString()); vm.onEmailChanged(s); });
        email.addTextChangedListener(mEmailWatcher);
        mPasswordWatcher = new Watcher(s -> { vm.getPasswordLiveData().setValue(s.toString()); vm.onPasswordChanged(s); });
        password.addTextChangedListener(mPasswordWatcher);
    }

    /** Two-way text binding: each edit goes to the view model. */
    static final class Watcher implements android.text.TextWatcher {
        private final androidx.core.util.Consumer<android.text.Editable> after;
        Watcher(androidx.core.util.Consumer<android.text.Editable> after) { this.after = after; }
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
        /**
         * Passes the live Editable. The lambdas in executeBindings call toString to keep a
         * snapshot that later edits do not change.
         */
        @Override public void afterTextChanged(android.text.Editable s) { after.accept(s); }
    }
}
