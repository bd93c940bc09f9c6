// Generated data binding of R.layout/dialog_fragment_ksm_create_pin (the mapper instantiates it): views by id, bound variables (the PIN view shows viewModel.pinModel, the action button calls viewModel.submitPin()).
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.common.SV4DigitPinModel;
import com.tv.v18.violc.generated.callback.OnClickListener;
import com.tv.v18.violc.views.SV4DigitPinView;

/**
 * The views and the mTablet and mViewModel fields come from KsmPinDialogBinding. This class wires
 * the PIN view and the action button to the view model.
 */
public class DialogFragmentKsmCreatePinBinding extends KsmPinDialogBinding implements OnClickListener.Listener {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only three views are found by id. The PIN view (slot 1) and the action button (slot 2)
        // are found through binding tags instead, which is why their tags are cleared below.
        sViewsWithIds.put(com.tv.v18.violc.R.id.message_text, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.error_text, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.forgot_pin_text, 5);
    }
    /**
     * A single generated click callback. Its id 1 comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1;

    public DialogFragmentKsmCreatePinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogFragmentKsmCreatePinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order: 3, 2, 1, 4, 5.
        super(bindingComponent, root, 0, (TextView) bindings[3], (Button) bindings[2], (SV4DigitPinView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.pinView.setTag(null);
        setRootTag(root);
        // Created after super() because the callback needs this as its listener. invalidateAll
        // comes after it so the first pass has a callback to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 means rebind everything. setTablet uses 0x1 and setViewModel uses 0x2.
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 13 sets tablet and id 40 sets the view model; any other id returns false.
        if (13 == variableId) { setTablet((Boolean) variable); return true; }
        if (40 == variableId) { setViewModel((ProfileLogger) variable); return true; }
        return false;
    }

    public void setTablet(@Nullable Boolean tablet) {
        this.mTablet = tablet;
        // No expression in executeBindings reads tablet, so a pass with only 0x1 set changes no
        // view.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ProfileLogger viewModel) {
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
        long dirtyFlags;
        // A snapshot of the flags is taken and cleared under the lock, so a set that arrives
        // during the pass queues its own rebind.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        ProfileLogger viewModel = mViewModel;
        SV4DigitPinModel viewModelPinModel = null;
        // The pin model is re-read on a view-model change or a full invalidate. If the view model
        // is null, the null model is passed on to the PIN view.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelPinModel = viewModel.getPinModel();
        }
        // The listener is attached only on a full invalidate. It reads mViewModel at click time,
        // so it never needs re-attaching when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
        // Example: setViewModel after the first pass leaves flags at 0x2. Then 0x2 & 0x6 is
        // non-zero, so the PIN view updates, while 0x2 & 0x4 is zero, so the listener stays as it
        // was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.pinView.setPinDigits(viewModelPinModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because this binding has one callback. A click with no view
        // model does nothing.
        ProfileLogger viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submitPin();
        }
    }
}
