// Generated data binding of R.layout/fragment_svmovies_info (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Fills the movie-info screen's toolbar, title and loader from the inflated root and passes them
 * to MovieInfoBinding's constructor. Setting a MovieDetailViewModel2 through setViewModel or
 * variable id 40 writes the inherited mViewModel, marks it dirty and schedules a rebind.
 * executeBindings only clears the flags, so no view reads the model here.
 */
public class FragmentSvmoviesInfoBinding extends MovieInfoBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 feed the Toolbar, TextView and ProgressBar arguments of the super call, in
        // that order.
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_toolbar_show, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_tv_title, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress_loader, 3);
    }
    /**
     * -1 keeps the binding pending until the first rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentSvmoviesInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSvmoviesInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed on, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (TextView) bindings[2], (ProgressBar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // After the root tag is cleared, this binding is stored on it so it can be found from the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Nonzero means pending; the exact bit is not read anywhere.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A non-null object that is not a MovieDetailViewModel2 throws ClassCastException here;
        // other ids return false.
        if (40 == variableId) { setViewModel((MovieDetailViewModel2) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable MovieDetailViewModel2 viewModel) {
        this.mViewModel = viewModel;
        // OR keeps an earlier invalidateAll bit, so 0x2 becomes 0x3.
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
        // Only the pending state is reset; the stored model reaches no view.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
