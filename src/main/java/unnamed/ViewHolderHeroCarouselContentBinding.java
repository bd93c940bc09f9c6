// Generated data binding of R.layout/view_holder_hero_carousel_content (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tv.v18.violc.home.model.SVAssetItem;

public class ViewHolderHeroCarouselContentBinding extends HeroContentBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_hero_card_content_image, 1);
        // Two ids fill slots 1 and 2. Slot 3 is found by its binding tag rather than through
        // sViewsWithIds, so mapBindings is sized 4: the root, two ids and one bound view.
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_badge, 2);
    }
    /**
     * Private because only executeBindings writes to it, where it shows the asset's title.
     */
    @NonNull private final TextView mboundView3;
    private long mDirtyFlags = -1;

    public ViewHolderHeroCarouselContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderHeroCarouselContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        // Clears the tag that mapBindings used to find this view, as is done for the root.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses 0x2 for invalidate all, leaving 0x1 for the asset.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // setAsset is not routed through here, so every variable id returns false.
        return false;
    }

    public void setAsset(@Nullable SVAssetItem asset) {
        this.mAsset = asset;
        // Marks the asset bit without notifying property callbacks.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        SVAssetItem asset;
        // Reads mAsset and clears the flags in one locked step. The text is then set outside the
        // lock from that local copy.
        synchronized (this) { asset = mAsset; mDirtyFlags = 0; }
        // Runs on every pass, whichever bit was dirty. A null asset gives null text, so after
        // setAsset(null) the view's text is cleared.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, asset != null ? asset.title : null);
    }
}
