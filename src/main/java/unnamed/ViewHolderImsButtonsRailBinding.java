// Generated data binding of R.layout/view_holder_ims_buttons_rail (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewHolderImsButtonsRailBinding extends ImsButtonsRailBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * wv_ims lands in bindings[1] and is cast to the WebView passed to the parent.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.wv_ims, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.parent_ims_button_holder, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.container_ims_button, 3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public ViewHolderImsButtonsRailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the root slot plus the three mapped ids, one above the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderImsButtonsRailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 sits above the variable bits 0x1, 0x2 and 0x4, so a full invalidate is told apart
        // from any single setter.
        synchronized (this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 40 is routed, to setViewModel. setLoading and setWebViewHeight are reached only
        // by direct calls, and other ids return false.
        if (40 == variableId) { setViewModel((InteractivityViewModel) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable InteractivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        super.requestRebind();
    }

    public void setWebViewHeight(@Nullable Integer webViewHeight) {
        this.mWebViewHeight = webViewHeight;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every dirty bit under the lock, so hasPendingBindings turns false until a setter
        // or invalidateAll runs again.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
