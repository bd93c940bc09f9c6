// Generated data-binding base of ViewHolderEpisodeRailBinding for R.layout.view_holder_episode_rail: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the episode rail's binding: one list view and a view model. The subclass supplies
 * vhRvList through the constructor and implements setViewModel.
 */
public abstract class EpisodeRailBinding extends ViewDataBinding {
    @NonNull public final RecyclerView vhRvList;
    @Bindable protected EpisodeRailViewModel mViewModel;

    protected EpisodeRailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vhRvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhRvList = vhRvList;
    }

    /**
     * Returns null until setViewModel stores a model, since this base never assigns mViewModel.
     */
    @Nullable public EpisodeRailViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable EpisodeRailViewModel viewModel);
}
