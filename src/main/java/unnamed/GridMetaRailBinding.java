// Generated data-binding base of ViewHolderGridMetaRailBinding for R.layout.view_holder_grid_meta_rail: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GridMetaRailBinding extends ViewDataBinding {
    @NonNull public final RecyclerView vhRvGridMeta;
    @Bindable protected ChannelRailData mChannelRail;

    protected GridMetaRailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vhRvGridMeta) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhRvGridMeta = vhRvGridMeta;
    }

    @Nullable public ChannelRailData getChannelRail() { return mChannelRail; }
    public abstract void setChannelRail(@Nullable ChannelRailData channelRail);

    // The fragments that recycle this rail read its view model as viewModel.
    @Nullable public ChannelRailData getViewModel() { return mChannelRail; }
    public void setViewModel(@Nullable ChannelRailData viewModel) { setChannelRail(viewModel); }
}
