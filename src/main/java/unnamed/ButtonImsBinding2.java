// Generated data binding of R.layout/button_ims (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.tv.v18.violc.home.model.SVAssetItem;

/**
 * Binds one asset and one InteractivityViewModel to the button_ims layout and wires the frame's
 * click to report that asset as selected.
 */
public class ButtonImsBinding2 extends ButtonImsBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // The icon and the label take slots 1 and 2. The root frame is slot 0 and has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.iv_ims, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.tv_ims, 2);
    }
    private long mDirtyFlags = -1;

    public ButtonImsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root frame, icon, label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonImsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to FrameLayout and becomes parentIms.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses a bit separate from the variables' bits 0x1 and 0x2, so a full invalidation is
        // pending even when no variable has been set.
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the two variable ids this binding answers to, 33 and 40, to their typed setters.
        // Any other id returns false.
        if (33 == variableId) { setItem((SVAssetItem) variable); return true; }
        if (40 == variableId) { setViewModel((InteractivityViewModel) variable); return true; }
        return false;
    }

    public void setItem(@Nullable SVAssetItem item) {
        this.mItem = item;
        // Sets the item's dirty bit, notifies property listeners with the same id that setVariable
        // accepts, then requests a rebind.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setViewModel(@Nullable InteractivityViewModel viewModel) {
        this.mViewModel = viewModel;
        // Sets the view model's dirty bit, then notifies and rebinds in the same way as setItem.
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags and then sets the listener again on every pass. The listener reads
        // mViewModel and mItem when the click happens, so the latest values are used even before
        // the next pass. Clicks do nothing while the view model is null, and a null item is passed
        // on as it is.
        synchronized (this) { mDirtyFlags = 0; }
        // android:onClick="@{() -> viewModel.updateSelectedAsset(item)}"
        parentIms.setOnClickListener(v -> { if (mViewModel != null) mViewModel.updateSelectedAsset(mItem); });
    }
}
