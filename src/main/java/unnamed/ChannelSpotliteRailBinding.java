// Generated data-binding base of ViewHolderChannelSpotliteRailBinding for R.layout.view_holder_channel_spotlite_rail: its views and variables.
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
 * Exposes the main card's title, episode title, metadata text and image together with the rail's
 * list; every field is final and set once in the constructor.
 */
public abstract class ChannelSpotliteRailBinding extends ViewDataBinding {
    @NonNull public final TextView vhTvMainCardTitle;
    @NonNull public final TextView vhTvEpisodeTitle;
    @NonNull public final TextView vhTvMetadata;
    @NonNull public final ImageView vhIvRailMainCard;
    @NonNull public final RecyclerView vhRvList;
    /**
     * The same model type that CacRailBinding and ChipsButtonRailLayoutBinding hold; setViewModel
     * is abstract, so storing it here is left to the concrete subclass.
     */
    @Bindable protected ContentRailViewModel mViewModel;

    /**
     * Views arrive from the concrete binding and are assigned by position; the three TextViews
     * share a type, so a swapped argument would compile but bind the wrong view.
     */
    protected ChannelSpotliteRailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vhTvMainCardTitle, TextView vhTvEpisodeTitle, TextView vhTvMetadata, ImageView vhIvRailMainCard, RecyclerView vhRvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhTvMainCardTitle = vhTvMainCardTitle;
        this.vhTvEpisodeTitle = vhTvEpisodeTitle;
        this.vhTvMetadata = vhTvMetadata;
        this.vhIvRailMainCard = vhIvRailMainCard;
        this.vhRvList = vhRvList;
    }

    /**
     * Null until a model is stored.
     */
    @Nullable public ContentRailViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable ContentRailViewModel viewModel);
}
