// Generated data binding of R.layout/activity_svrazorpay_view_all_apps (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.webkit.WebView;
import com.tv.v18.violc.subscription.payu.viewmodel.SVPayUPaymentViewModel;

/**
 * Binds a layout holding a single WebView and one SVPayUPaymentViewModel variable.
 */
public class ActivitySvrazorpayViewAllAppsBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // web_view is located by id and placed at index 1 of the bindings array.
        sViewsWithIds.put(com.tv.v18.violc.R.id.web_view, 1);
    }
    @NonNull public final WebView webView;
    @Bindable protected SVPayUPaymentViewModel mViewModel;
    private long mDirtyFlags = -1;

    public ActivitySvrazorpayViewAllAppsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 slots: the root at 0 and the web view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySvrazorpayViewAllAppsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.webView = (WebView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means a full invalidation, and setViewModel adds 0x1; after both, the flags are
        // 0x3 until executeBindings runs.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings stay pending while any dirty bit is set.
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 40 is handled, the same id that setViewModel notifies; returning false tells the
        // caller that any other variable does not belong to this layout.
        if (40 == variableId) { setViewModel((SVPayUPaymentViewModel) variable); return true; }
        return false;
    }

    @Nullable public SVPayUPaymentViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable SVPayUPaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(40);
        // Schedules executeBindings, which clears the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is written from mViewModel, so hasPendingBindings turns
        // false after a pass.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
