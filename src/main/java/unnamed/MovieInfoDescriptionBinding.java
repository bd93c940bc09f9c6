// Generated data-binding base of MovieInfoDescriptionBinding2 for R.layout.movie_info_description: its views and variables.
package unnamed;

import com.tv.v18.violc.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import at.blogc.android.views.ExpandableTextView;

/**
 * Binds the movie description block: description text with its expand arrow, metadata lines,
 * sponsor ad slot and badge, plus the detail image; a MovieDetailViewModel and an AdViewModel are
 * its variables.
 */
public abstract class MovieInfoDescriptionBinding extends ViewDataBinding {
    @NonNull public final ExpandableTextView vhTvShowDescription;
    @NonNull public final ImageView vhIvExpandArrow;
    @NonNull public final TextView vhTvMetadata;
    @NonNull public final TextView vhTvMetaDescriptor;
    @NonNull public final FrameLayout movieSponsorAdLayout;
    @NonNull public final TextView vhTvBadge;
    @Bindable protected MovieDetailViewModel mViewModel;
    /**
     * Both variables stay null until their setters run.
     */
    @Bindable protected AdViewModel mAdViewModel;

    // The image MovieInfoViewHolder loads the asset's 16x9 artwork into.
    @NonNull public final ImageView fragIvShowDetail;

    /**
     * The six views arrive in the order of MovieInfoDescriptionBinding2's binding slots 1 to 6;
     * three TextViews share a type, so swapping them compiles but misplaces them.
     */
    protected MovieInfoDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView vhTvShowDescription, ImageView vhIvExpandArrow, TextView vhTvMetadata, TextView vhTvMetaDescriptor, FrameLayout movieSponsorAdLayout, TextView vhTvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhTvShowDescription = vhTvShowDescription;
        this.vhIvExpandArrow = vhIvExpandArrow;
        this.vhTvMetadata = vhTvMetadata;
        this.vhTvMetaDescriptor = vhTvMetaDescriptor;
        this.movieSponsorAdLayout = movieSponsorAdLayout;
        this.vhTvBadge = vhTvBadge;
        // Found under _root by id rather than passed in, because MovieInfoDescriptionBinding2 maps
        // no slot for this id; findViewById returns null if the layout lacks it.
        this.fragIvShowDetail = _root.findViewById(R.id.frag_iv_show_detail);
    }

    @Nullable public MovieDetailViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable MovieDetailViewModel viewModel);

    @Nullable public AdViewModel getAdViewModel() { return mAdViewModel; }
    public abstract void setAdViewModel(@Nullable AdViewModel adViewModel);
}
