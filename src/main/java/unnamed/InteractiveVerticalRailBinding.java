// Generated data-binding base of ViewHolderInteractiveVerticalRailBinding for R.layout.view_holder_interactive_vertical_rail: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a vertical clip rail that holds only a RecyclerView.
 */
public abstract class InteractiveVerticalRailBinding extends ViewDataBinding {
    @NonNull public final RecyclerView vhRvList;
    /**
     * Null until the subclass setter stores a view model.
     */
    @Bindable protected ClipRailViewModel mViewModel;

    protected InteractiveVerticalRailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vhRvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhRvList = vhRvList;
    }

    @Nullable public ClipRailViewModel getViewModel() { return mViewModel; }
    /**
     * Null is allowed, and getViewModel then returns null.
     */
    public abstract void setViewModel(@Nullable ClipRailViewModel viewModel);
}
