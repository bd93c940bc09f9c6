// Generated data binding of R.layout/view_holder_channel_spotlite_rail (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderChannelSpotliteRailBinding extends ChannelSpotliteRailBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_main_card_title, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_episode_title, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_metadata, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_rail_main_card, 4);
        // Five ids fill slots 1 to 5: the three text views first, then the main card image and the
        // list, matching the casts in the private constructor.
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_rv_list, 5);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 is invalidate-all.
     */
    private long mDirtyFlags = -1;

    public ViewHolderChannelSpotliteRailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root at slot 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewHolderChannelSpotliteRailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Clearing the root's plain tag comes first, and setRootTag then links this binding to the
        // root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 40 is cast to ContentRailViewModel, the same type ViewHolderContentRailBinding takes;
        // any other id returns false.
        if (40 == variableId) { setViewModel((ContentRailViewModel) variable); return true; }
        return false;
    }

    public void setViewModel(@Nullable ContentRailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Listeners registered for id 40 hear of the change before the rebind is queued.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; the views get no values from the view model during this pass.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
