// Generated data binding of R.layout/fragment_forgot_password (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the email field, error text, error icon and progress bar once, and stores a
 * ForgotPasswordFragment handler and a ForgotPasswordViewModel. No binding expression uses either,
 * so executeBindings only clears the flags.
 */
public class FragmentForgotPasswordBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.email, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.error_txt, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_ic_error, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 4);
    }
    @NonNull public final EditText email;
    @NonNull public final TextView errorTxt;
    /**
     * The cast in the constructor makes this a TextView, so the layout must declare a TextView, or
     * a subclass of it, under this id.
     */
    @NonNull public final TextView ivIcError;
    @NonNull public final ProgressBar progress;
    /**
     * Bit 0x1 tracks the handler, 0x2 the view model and 0x4 a full invalidation.
     */
    @Bindable protected ForgotPasswordFragment mHandler;
    @Bindable protected ForgotPasswordViewModel mViewModel;
    private long mDirtyFlags = -1;

    public FragmentForgotPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.email = (EditText) bindings[1];
        this.errorTxt = (TextView) bindings[2];
        this.ivIcError = (TextView) bindings[3];
        this.progress = (ProgressBar) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 40 is accepted and routed to setViewModel. The handler can be set only through
        // setHandler, and other ids return false.
        if (40 == variableId) { setViewModel((ForgotPasswordViewModel) variable); return true; }
        return false;
    }

    @Nullable public ForgotPasswordFragment getHandler() { return mHandler; }

    public void setHandler(@Nullable ForgotPasswordFragment handler) {
        this.mHandler = handler;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Unlike setViewModel, this notifies no property change; the handler only marks 0x1 and
        // requests a rebind.
        super.requestRebind();
    }

    @Nullable public ForgotPasswordViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable ForgotPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Neither variable reaches a view, so a rebind only clears the bits; the values stay
        // readable through getHandler and getViewModel.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
