// Generated data-binding base of ViewHolderGenreRailBinding for R.layout.view_holder_genre_rail: its views and variables.
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a rail's list and its see-all text, plus a GenreRailViewModel that a
 * subclass sets.
 */
public abstract class GenreRailBinding extends ViewDataBinding {
    @NonNull public final RecyclerView vhRvList;
    @NonNull public final TextView vhTvAll;
    /**
     * Read back unchanged by getViewModel; only setViewModel in a subclass assigns it outside this
     * class.
     */
    @Bindable protected GenreRailViewModel mViewModel;

    /**
     * The list and the see-all text arrive in that order.
     */
    protected GenreRailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vhRvList, TextView vhTvAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhRvList = vhRvList;
        this.vhTvAll = vhTvAll;
    }

    @Nullable public GenreRailViewModel getViewModel() { return mViewModel; }
    /**
     * Left abstract so the subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable GenreRailViewModel viewModel);
}
