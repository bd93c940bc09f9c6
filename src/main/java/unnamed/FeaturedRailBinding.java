// Generated data-binding base of ViewHolderFeaturedRailBinding for R.layout.view_holder_featured_rail: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the featured rail's binding: nine views, four String variables and a view model. The
 * subclass supplies the views and implements every abstract setter.
 */
public abstract class FeaturedRailBinding extends ViewDataBinding {
    @NonNull public final TextView vhTvFeaturedTitle;
    @NonNull public final TextView vhTvFeaturedMsg;
    @NonNull public final TextView vhTvFeaturedMetadata;
    @NonNull public final RecyclerView vhRvList;
    @NonNull public final TextView vhTvAll;
    @NonNull public final View overlayTop;
    @NonNull public final View overlayMiddle;
    @NonNull public final View overlayBottom;
    @NonNull public final ImageView backdrop;
    @Bindable protected String mTitle;
    @Bindable protected String mSubtitle;
    @Bindable protected String mMetaData;
    @Bindable protected String mSynopsis;
    @Bindable protected FeaturedRailViewModel mViewModel;

    /**
     * The views arrive in a different order from the field declarations: the list, the all link,
     * the three overlays and the backdrop, then the three texts. Each still goes to its same-named
     * field, so callers must follow the parameter order, not the field order.
     */
    protected FeaturedRailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vhRvList, TextView vhTvAll, View overlayTop, View overlayMiddle, View overlayBottom, ImageView backdrop, TextView vhTvFeaturedTitle, TextView vhTvFeaturedMsg, TextView vhTvFeaturedMetadata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhTvFeaturedTitle = vhTvFeaturedTitle;
        this.vhTvFeaturedMsg = vhTvFeaturedMsg;
        this.vhTvFeaturedMetadata = vhTvFeaturedMetadata;
        this.vhRvList = vhRvList;
        this.vhTvAll = vhTvAll;
        this.overlayTop = overlayTop;
        this.overlayMiddle = overlayMiddle;
        this.overlayBottom = overlayBottom;
        this.backdrop = backdrop;
    }

    /**
     * Each text getter returns what its setter last stored, or null before the first call.
     */
    @Nullable public String getTitle() { return mTitle; }
    public abstract void setTitle(@Nullable String title);

    @Nullable public String getSubtitle() { return mSubtitle; }
    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable public String getMetaData() { return mMetaData; }
    public abstract void setMetaData(@Nullable String metaData);

    @Nullable public String getSynopsis() { return mSynopsis; }
    public abstract void setSynopsis(@Nullable String synopsis);

    /**
     * Returns null until setViewModel has stored a model.
     */
    public FeaturedRailViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable FeaturedRailViewModel viewModel);
}
