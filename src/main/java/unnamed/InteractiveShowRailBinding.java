// Generated data-binding base of ViewHolderInteractiveShowRailBinding for R.layout.view_holder_interactive_show_rail: its views and variables.
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the show rail: an "all" text and a list, with the same ClipRailViewModel as the
 * other clip rails.
 */
public abstract class InteractiveShowRailBinding extends ViewDataBinding {
    @NonNull public final TextView vhTvAll;
    @NonNull public final RecyclerView vhRvList;
    @Bindable protected ClipRailViewModel mViewModel;

    /**
     * Here the text view comes before the list, the reverse of InteractiveRailBinding, so
     * subclasses must follow this order.
     */
    protected InteractiveShowRailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vhTvAll, RecyclerView vhRvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhTvAll = vhTvAll;
        this.vhRvList = vhRvList;
    }

    @Nullable public ClipRailViewModel getViewModel() { return mViewModel; }
    /**
     * The subclass supplies the body; the getter reads the stored field.
     */
    public abstract void setViewModel(@Nullable ClipRailViewModel viewModel);
}
