// Generated data binding of R.layout/fragment_svregistration_screen_one (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.Button;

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
    private long mDirtyFlags = -1;

    public FragmentSvregistrationScreenOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSvregistrationScreenOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.frTvMessageRegisterStep1 = (TextView) bindings[1];
        this.emailError = (TextView) bindings[2];
        this.passwordError = (TextView) bindings[3];
        this.fragBtnContinue = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
