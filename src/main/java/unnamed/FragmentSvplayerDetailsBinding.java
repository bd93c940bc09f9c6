// Generated data binding of R.layout/fragment_svplayer_details (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Holds the RecyclerView and SVCustomProgress of one layout plus a PlayerDetailsViewModel
 * variable. Nothing reads the view model during a bind, so rebinding only clears the dirty bits.
 */
public class FragmentSvplayerDetailsBinding extends ViewDataBinding {
    /**
     * A null includes table means mapBindings looks for plain views only and finds no nested
     * bindings.
     */
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that the private constructor receives. Slot 0 is
     * the root, so the ids take slots 1 and 2.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.frag_rv_player_details, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.progress_loader, 2);
    }
    @NonNull public final RecyclerView fragRvPlayerDetails;
    @NonNull public final SVCustomProgress progressLoader;
    @Bindable protected PlayerDetailsViewModel mViewModel;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks invalidateAll. The -1 start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentSvplayerDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSvplayerDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressLoader = (SVCustomProgress) bindings[2];
        this.fragRvPlayerDetails = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; this is harmless because
        // executeBindings treats every bit alike.
        synchronized (this) { mDirtyFlags = 0x2L; }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction, or from any setter, until executeBindings zeroes the
        // flags.
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 40 is accepted. Any other id returns false so the caller knows the variable was
        // not taken.
        if (40 == variableId) { setViewModel((PlayerDetailsViewModel) variable); return true; }
        return false;
    }

    @Nullable public PlayerDetailsViewModel getViewModel() { return mViewModel; }

    public void setViewModel(@Nullable PlayerDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        // Sets the bit under the same lock executeBindings uses, so a concurrent clear cannot lose
        // it.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the super call passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags without writing to any view.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
