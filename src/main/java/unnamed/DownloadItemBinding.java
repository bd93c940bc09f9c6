// Generated data-binding base of ListItemDownloadsBinding for R.layout.list_item_downloads: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

public abstract class DownloadItemBinding extends ViewDataBinding {
    @NonNull public final FrameLayout itemContainer;
    @NonNull public final ImageView vhIvDownloadFailed;
    @NonNull public final TextView vhTvFailedMeta;
    @NonNull public final ImageView ivQueue;
    @NonNull public final com.tv.v18.violc.views.SVDownloadProgress progress;
    @NonNull public final ImageView ivGoToEpisodes;
    @NonNull public final ImageView checkBox;
    @NonNull public final TextView episodeTitle;
    @NonNull public final ImageView vhDownloadImage;
    @NonNull public final ImageView playIcon;
    @NonNull public final ImageView playIconBg;
    @NonNull public final TextView episodeMetadata;
    @Bindable protected FragmentTransactionViewModel mViewModel;

    protected DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView vhIvDownloadFailed, TextView vhTvFailedMeta, ImageView ivQueue, com.tv.v18.violc.views.SVDownloadProgress progress, ImageView ivGoToEpisodes, ImageView checkBox, TextView episodeTitle, ImageView vhDownloadImage, ImageView playIcon, ImageView playIconBg, TextView episodeMetadata, FrameLayout itemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.vhIvDownloadFailed = vhIvDownloadFailed;
        this.vhTvFailedMeta = vhTvFailedMeta;
        this.ivQueue = ivQueue;
        this.progress = progress;
        this.ivGoToEpisodes = ivGoToEpisodes;
        this.checkBox = checkBox;
        this.episodeTitle = episodeTitle;
        this.vhDownloadImage = vhDownloadImage;
        this.playIcon = playIcon;
        this.playIconBg = playIconBg;
        this.episodeMetadata = episodeMetadata;
    }

    @Nullable public FragmentTransactionViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable FragmentTransactionViewModel viewModel);
}
