// Generated data-binding base of ViewHolderContentRailBinding for R.layout.view_holder_content_rail: its views and variables.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The rail layout's list, its "all" text and its shimmer container are final fields, each set once
 * from the views the subclass passes to the constructor.
 */
public abstract class RailBinding extends ViewDataBinding {
    @NonNull public final RecyclerView vhRvList;
    @NonNull public final TextView vhTvAll;
    @NonNull public final FrameLayout shimmerContainer;
    /**
     * The bound ContentRailViewModel. getViewModel reads it, and setViewModel is abstract, so the
     * generated subclass decides how storing a model refreshes the views.
     */
    @Bindable protected ContentRailViewModel mViewModel;

    protected RailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vhRvList, TextView vhTvAll, FrameLayout shimmerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhRvList = vhRvList;
        this.vhTvAll = vhTvAll;
        this.shimmerContainer = shimmerContainer;
    }

    @Nullable public ContentRailViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable ContentRailViewModel viewModel);
}
