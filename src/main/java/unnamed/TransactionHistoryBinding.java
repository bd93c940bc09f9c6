// Generated data-binding base of TransactionHistoryBinding2 for R.layout.transaction_history: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tv.v18.violc.views.SVCustomProgress;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base of transaction_history; TransactionHistoryBinding2 maps the views and passes them
 * in, so these fields hold its bindings slots 1 to 7 in declaration order.
 */
public abstract class TransactionHistoryBinding extends ViewDataBinding {
    @NonNull public final RelativeLayout dockedExploreVoot;
    @NonNull public final RelativeLayout dockedExploreVootSelect;
    /**
     * Typed as plain View, so whatever view kind the layout uses for empty_view fits here.
     */
    @NonNull public final View emptyView;
    @NonNull public final FrameLayout frFlErrorLayout;
    @NonNull public final TextView loginTvTitle;
    @NonNull public final SVCustomProgress progress;
    @NonNull public final RecyclerView transactionList;
    /**
     * Null until TransactionHistoryBinding2's setViewModel stores a model and flags a rebind.
     */
    @Bindable protected PaymentViewModel mViewModel;

    /**
     * The argument order must match the subclass's call; the two RelativeLayouts share a type, so
     * swapping them would compile yet wire each field to the other view.
     */
    protected TransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout dockedExploreVoot, RelativeLayout dockedExploreVootSelect, View emptyView, FrameLayout frFlErrorLayout, TextView loginTvTitle, SVCustomProgress progress, RecyclerView transactionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dockedExploreVoot = dockedExploreVoot;
        this.dockedExploreVootSelect = dockedExploreVootSelect;
        this.emptyView = emptyView;
        this.frFlErrorLayout = frFlErrorLayout;
        this.loginTvTitle = loginTvTitle;
        this.progress = progress;
        this.transactionList = transactionList;
    }

    @Nullable public PaymentViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
