// Generated data-binding base of FragmentTabsEpisodeBinding for R.layout.fragment_tabs_episode: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * Binding base that holds the tray list and the placeholder text, plus one bound view model. The
 * views are fixed at construction, while the view model can change through setViewModel, which
 * subclasses implement.
 */
public abstract class TrayListBinding extends ViewDataBinding {
    @NonNull public final RecyclerView fragRvList;
    @NonNull public final TextView fragTvPlaceholderText;
    @Bindable protected PaymentViewModelBase mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and is the number of observable fields the
     * binding tracks.
     */
    protected TrayListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView fragRvList, TextView fragTvPlaceholderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragRvList = fragRvList;
        this.fragTvPlaceholderText = fragTvPlaceholderText;
    }

    @Nullable public PaymentViewModelBase getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable PaymentViewModelBase viewModel);
}
