// Generated data binding of R.layout/view_holder_watch_next_content (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
    }
    @NonNull public final FrameLayout layout;
    private long mDirtyFlags = -1;

    public ViewHolderWatchNextContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewHolderWatchNextContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (Guideline) bindings[6], (FrameLayout) bindings[7], (ImageView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10]);
        this.layout = (FrameLayout) bindings[11];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
