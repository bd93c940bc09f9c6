// Generated data binding of R.layout/view_holder_watch_next_content (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binds a card with fourteen mapped views to three string variables: title, metadata and badge
 * name. The views are of ImageView, TextView, Guideline, NativeAdView, FrameLayout, MediaView and
 * ProgressBar types. The private constructor passes them to HeroCardBinding in slot order 1 to 14.
 * Title and badge name can be set through setVariable by id or directly, but metadata only through
 * its own setter. Each setter stores its value, sets its own dirty bit and requests a rebind.
 */
public class ViewHolderWatchNextContentBinding extends HeroCardBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tv.v18.violc.R.id.live_icon, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.live_icon_dot, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_play_button, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_title, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_metadata, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.guideline, 6);
        sViewsWithIds.put(com.tv.v18.violc.R.id.ads_container, 7);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_hero_card_content_image, 8);
        sViewsWithIds.put(com.tv.v18.violc.R.id.txt_ad, 9);
        sViewsWithIds.put(com.tv.v18.violc.R.id.live_icon_container, 10);
        sViewsWithIds.put(com.tv.v18.violc.R.id.layout, 11);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_badge, 12);
        sViewsWithIds.put(com.tv.v18.violc.R.id.media_view, 13);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_progress, 14);
    }
    private long mDirtyFlags = -1;

    public ViewHolderWatchNextContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the root at index 0 plus the fourteen ids above. Each id's number is
        // the index the constructor casts; for example, media_view at 13 becomes the MediaView
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ViewHolderWatchNextContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (Guideline) bindings[6], (NativeAdView) bindings[7], (ImageView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10], (FrameLayout) bindings[11], (TextView) bindings[12], (MediaView) bindings[13], (ProgressBar) bindings[14]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Title takes 0x1, metadata 0x2 and badge name 0x4, which leaves 0x8 as the full-rebind
        // bit.
        synchronized (this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Metadata has no branch here, so a generic setVariable call can never reach setMetadata.
        if (35 == variableId) { setTitle((String) variable); return true; }
        if (4 == variableId) { setBadgeName((String) variable); return true; }
        return false;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setMetadata(@Nullable String metadata) {
        // Unlike the other two setters, this one sends no property-change notification, so
        // listeners hear nothing; the dirty bit and rebind request still happen.
        this.mMetadata = metadata;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        super.requestRebind();
    }

    public void setBadgeName(@Nullable String badgeName) {
        this.mBadgeName = badgeName;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all three setter bits and the full-rebind bit at once; the stored strings stay in
        // their fields.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
