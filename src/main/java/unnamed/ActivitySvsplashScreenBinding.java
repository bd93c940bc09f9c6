// Generated data binding of R.layout/activity_svsplash_screen (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySvsplashScreenBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The retry button is found by id and stored at index 2.
        sViewsWithIds.put(com.tv.v18.violc.R.id.splash_retry, 2);
    }
    @NonNull public final LinearLayout splashFailed;
    @NonNull public final Button splashRetry;
    @Nullable protected SplashViewModel mSplashViewModel;
    private long mDirtyFlags = -1;

    public ActivitySvsplashScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: the root at 0, the failure box at 1 and the retry button
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySvsplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed local field slot; onFieldChange returns false, so a change
        // reported there never triggers a rebind.
        super(bindingComponent, root, 1);
        // The failure box is not listed in sViewsWithIds, so mapBindings fills index 1 from the
        // layout's binding tag; that tag is cleared just below.
        this.splashFailed = (LinearLayout) bindings[1];
        this.splashRetry = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.splashFailed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 means a full invalidation, and setSplashViewModel adds 0x2, giving 0x6 until
        // executeBindings clears them.
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31, the id that setSplashViewModel notifies, is accepted; any other id leaves
        // variableSet false.
        if (31 == variableId) {
            setSplashViewModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSplashViewModel(@Nullable SplashViewModel SplashViewModel) {
        this.mSplashViewModel = SplashViewModel;
        // Marks the view model dirty before notifying, so a rebind triggered by the notification
        // sees pending work.
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public SplashViewModel getSplashViewModel() {
        return mSplashViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The failure box is shown by the activity when the config or the menu fails (SVSplashScreenActivity).
    @Override
    protected void executeBindings() {
        // Only resets the flags; mSplashViewModel is stored but never read into any view here.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
