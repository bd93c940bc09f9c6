// Generated data-binding base of ListFragmentBinding for R.layout.fragment_browse_tab: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Binding base for a list screen. It holds two RecyclerViews, one of them inside a
 * NestedScrollView, a progress view, and a ListViewModel variable whose setter subclasses must
 * supply.
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {
    @NonNull public final RecyclerView fragRvList;
    @NonNull public final RecyclerView fragRvListNested;
    @NonNull public final NestedScrollView fragVhNestedScrolling;
    @NonNull public final SVCustomProgress progress;
    @Bindable public ListViewModel viewModel;

    /**
     * No view model is set here, so a freshly built binding has a null viewModel.
     */
    public ViewDataBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView fragRvList, RecyclerView fragRvListNested, NestedScrollView fragVhNestedScrolling, SVCustomProgress progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragRvList = fragRvList;
        this.fragRvListNested = fragRvListNested;
        this.fragVhNestedScrolling = fragVhNestedScrolling;
        this.progress = progress;
    }

    public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
