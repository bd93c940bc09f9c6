// Generated data binding of R.layout/fragment_svregistration_screen_one (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Button;

/**
 * Binds a registration form of two text fields, a clickable TextView, a Continue button and some
 * message views. executeBindings wires them to a RegistrationScreenOneViewModel.
 */
public class FragmentSvregistrationScreenOneBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.fr_tv_message_register_step1, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.email_error, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.password_error, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_btn_continue, 4);
    }
    @NonNull public final TextView frTvMessageRegisterStep1;
    @NonNull public final TextView emailError;
    @NonNull public final TextView passwordError;
    @NonNull public final Button fragBtnContinue;
    /**
     * Slots 5 to 7 have no entry in sViewsWithIds, so they are reached only through these private
     * fields.
     */
    @NonNull private final EditText mboundView5;
    @NonNull private final EditText mboundView6;
    @NonNull private final TextView mboundView7;
    @Bindable protected RegistrationScreenOneViewModel mRegistrationViewModel;
    private long mDirtyFlags = -1;

    public FragmentSvregistrationScreenOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root, the four id-mapped views and the three private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSvregistrationScreenOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.frTvMessageRegisterStep1 = (TextView) bindings[1];
        this.emailError = (TextView) bindings[2];
        this.passwordError = (TextView) bindings[3];
        this.fragBtnContinue = (Button) bindings[4];
        this.mboundView5 = (EditText) bindings[5];
        // Each private view's mapping tag is cleared once the view has been found.
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 26 is accepted; every other id returns false.
        if (26 == variableId) { setRegistrationViewModel((RegistrationScreenOneViewModel) variable); return true; }
        return false;
    }

    @Nullable public RegistrationScreenOneViewModel getRegistrationViewModel() { return mRegistrationViewModel; }

    public void setRegistrationViewModel(@Nullable RegistrationScreenOneViewModel registrationViewModel) {
        this.mRegistrationViewModel = registrationViewModel;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Copies and zeroes the flags in one locked step. A setter that runs during the bind
        // therefore sets fresh bits and triggers another pass.
        synchronized (this) { dirty = mDirtyFlags; mDirtyFlags = 0; }
        final RegistrationScreenOneViewModel vm = mRegistrationViewModel;
        // Skips the bind when there is no view model, or when neither bit 0x1 nor 0x2 is set. For
        // example, after construction dirty is 0x2, and 0x2 & 0x3 = 2, so the bind proceeds. With
        // a null model the views keep any listeners from an earlier bind.
        if (vm == null || (dirty & 0x3L) == 0) return;
        // The email is copied into the field only when it is non-null. The password field is never
        // filled from the view model.
        if (vm.getEmail().getValue() != null) mboundView5.setText(vm.getEmail().getValue());
        // onEmailChanged fills the after-text-changed slot of the watcher. The lambda is the
        // inverse-binding listener, which copies the field's current text into getEmail().
        TextViewBindingAdapter.setTextWatcher(mboundView5, null, null, vm::onEmailChanged, () -> vm.getEmail().setValue(mboundView5.getText().toString()));
        TextViewBindingAdapter.setTextWatcher(mboundView6, null, null, vm::onPasswordChanged, () -> vm.getPassword().setValue(mboundView6.getText().toString()));
        // Both click listeners capture this bind's vm, so a view model swapped in later takes
        // effect only after the next bind replaces them.
        fragBtnContinue.setOnClickListener(v -> vm.onLoginClicked());
        mboundView7.setOnClickListener(v -> vm.onSignUpClicked());
    }
}
