// Generated data-binding base of ViewHolderCacRailBinding for R.layout.view_holder_cac_rail: its views and variables.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CacRailBinding extends ViewDataBinding {
    @NonNull public final RecyclerView vhRvList;
    @NonNull public final FrameLayout shimmerContainer;
    @NonNull public final TextView vhTvAll;
    /**
     * setViewModel is abstract here, so how a model is stored in this field and how the views are
     * rebound is left to the concrete subclass.
     */
    @Bindable protected ContentRailViewModel mViewModel;

    /**
     * The fields are final and filled once from the views the subclass found, so they stay valid
     * for the binding's lifetime; _localFieldCount goes straight to ViewDataBinding.
     */
    protected CacRailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vhRvList, FrameLayout shimmerContainer, TextView vhTvAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhRvList = vhRvList;
        this.shimmerContainer = shimmerContainer;
        this.vhTvAll = vhTvAll;
    }

    /**
     * Null until a model is stored in mViewModel.
     */
    @Nullable public ContentRailViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable ContentRailViewModel viewModel);
}
