// Generated data binding of R.layout/view_holder_playback_asset_meta_layout (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import at.blogc.android.views.ExpandableTextView;

/**
 * Declares its own view fields and bindable variables, passing the parent no views: asset name at
 * bit 0x1, asset rail view model at 0x2, full invalidate at 0x4.
 */
public class ViewHolderPlaybackAssetMetaLayoutBinding extends PlaybackAssetMetaLayoutBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_show_description, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.read_more_toggle_image_view, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_title, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_vw_bottom_line, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_episode_title, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_metadata, 6);
        // Seven ids take slots 1 to 7 in the order the constructor assigns them, so the
        // description is bindings[1] and the meta descriptor bindings[7].
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_meta_descriptor, 7);
    }
    @NonNull public final ExpandableTextView vhTvShowDescription;
    @NonNull public final ImageView readMoreToggleImageView;
    @NonNull public final TextView vhTvTitle;
    @NonNull public final View vhVwBottomLine;
    @NonNull public final TextView vhTvEpisodeTitle;
    @NonNull public final TextView vhTvMetadata;
    @NonNull public final TextView vhTvMetaDescriptor;
    /**
     * Written by the setters below, each of which also sets its dirty bit and requests a rebind.
     */
    @Bindable protected String mAssetName;
    @Bindable protected AssetRailViewModel mAssetRailViewModel;
    private long mDirtyFlags = -1;

    public ViewHolderPlaybackAssetMetaLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewHolderPlaybackAssetMetaLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views to the parent; the seven are assigned to this class's final fields right
        // after.
        super(bindingComponent, root, 0);
        this.vhTvShowDescription = (ExpandableTextView) bindings[1];
        this.readMoreToggleImageView = (ImageView) bindings[2];
        this.vhTvTitle = (TextView) bindings[3];
        // vhVwBottomLine stays a plain View, so no cast can fail for it.
        this.vhVwBottomLine = (View) bindings[4];
        this.vhTvEpisodeTitle = (TextView) bindings[5];
        this.vhTvMetadata = (TextView) bindings[6];
        this.vhTvMetaDescriptor = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is above both variable bits, so a full invalidate is kept apart from either setter.
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is routed, so the asset name and view model can be set only through the direct
        // setters below.
        return false;
    }

    @Nullable public String getAssetName() { return mAssetName; }

    public void setAssetName(@Nullable String assetName) {
        this.mAssetName = assetName;
        // Neither this setter nor setAssetRailViewModel notifies any property observer.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        super.requestRebind();
    }

    @Nullable public AssetRailViewModel getAssetRailViewModel() { return mAssetRailViewModel; }

    // The fragments that recycle this row read its view model as viewModel.
    @Nullable public AssetRailViewModel getViewModel() { return mAssetRailViewModel; }

    /**
     * Delegates so that viewModel and assetRailViewModel are one field and one dirty bit, 0x2.
     */
    public void setViewModel(@Nullable AssetRailViewModel viewModel) { setAssetRailViewModel(viewModel); }

    public void setAssetRailViewModel(@Nullable AssetRailViewModel assetRailViewModel) {
        this.mAssetRailViewModel = assetRailViewModel;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all three bits; neither stored variable is read here.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
