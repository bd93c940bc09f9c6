// Generated data-binding base of ViewHolderChipsButtonRailLayoutBinding for R.layout.view_holder_chips_button_rail_layout: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChipsButtonRailLayoutBinding extends ViewDataBinding {
    /**
     * The only view this binding exposes; it is set once from the concrete binding's lookup and
     * never reassigned.
     */
    @NonNull public final RecyclerView vhRvList;
    @Bindable protected ContentRailViewModel mViewModel;

    protected ChipsButtonRailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vhRvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhRvList = vhRvList;
    }

    /**
     * Returns the stored model, which is null until one is set; setViewModel is abstract, so the
     * concrete binding decides how a new model leads to a rebind.
     */
    @Nullable public ContentRailViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable ContentRailViewModel viewModel);
}
