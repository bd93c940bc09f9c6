// Generated data binding of R.layout/view_holder_channel_spotlight_content (the mapper instantiates it): views by id, bound variables.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewHolderChannelSpotlightContentBinding extends PopularCardBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six ids take slots 1 to 6 in the order the private constructor casts them: image, play
        // icon, live tag, gradient, badge, layout. mapBindings therefore needs the count 7.
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_popular_card_item, 1);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_play_icon, 2);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_live_tag, 3);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_iv_bottom_gradient, 4);
        sViewsWithIds.put(com.tv.v18.violc.R.id.vh_tv_badge, 5);
        sViewsWithIds.put(com.tv.v18.violc.R.id.layout, 6);
    }
    /**
     * Bit 0x1 is the language, 0x2 the badge name and 0x4 invalidate-all.
     */
    private long mDirtyFlags = -1;

    public ViewHolderChannelSpotlightContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewHolderChannelSpotlightContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (View) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 4 is accepted, and it goes to setBadgeName; setLanguage is reached only by a
        // direct call.
        if (4 == variableId) { setBadgeName((String) variable); return true; }
        return false;
    }

    public void setLanguage(@Nullable String language) {
        // Marks bit 0x1 and queues a rebind without notifying property listeners.
        this.mLanguage = language;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        super.requestRebind();
    }

    public void setBadgeName(@Nullable String badgeName) {
        this.mBadgeName = badgeName;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        // Id 4 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String language; String badgeName;
        // Both fields are copied and the flags reset inside one lock, so a setter that runs after
        // this block sets its bit again and gets a pass of its own.
        synchronized (this) { language = mLanguage; badgeName = mBadgeName; mDirtyFlags = 0; }
        androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) vhLiveTag, language);
        // Both texts are written on every pass, whichever bit was dirty. For example, after
        // setBadgeName("New") alone, the badge shows New and the live tag gets whatever mLanguage
        // holds at that moment.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(vhTvBadge, badgeName);
    }
}
