// Generated data binding of R.layout/fragment_apple_signin (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the web view and progress bar once and holds a BackPressViewModel variable that no binding
 * expression reads, so executeBindings only clears the flags.
 */
public class FragmentAppleSigninBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.web_view, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress, 2);
    }
    @NonNull public final WebView webView;
    @NonNull public final ProgressBar progress;
    @Bindable protected BackPressViewModel mViewModel;
    private long mDirtyFlags = -1;

    public FragmentAppleSigninBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the web view at 1 and the progress bar at 2, matching the ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAppleSigninBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webView = (WebView) bindings[1];
        this.progress = (ProgressBar) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Full invalidation uses bit 0x2 and a view-model change uses bit 0x1. Because
        // executeBindings applies neither, they only drive hasPendingBindings and the rebind
        // request.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 40 is matched to setViewModel, which notifies observers with the same id; a value of
        // another type fails the cast, and other ids return false.
        if (40 == variableId) { setViewModel((BackPressViewModel) variable); return true; }
        return false;
    }

    @Nullable public BackPressViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable BackPressViewModel viewModel) {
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
        // Nothing is bound, so a rebind only clears the flags under the lock; the view model stays
        // reachable through getViewModel.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
