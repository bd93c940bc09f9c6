// Generated data-binding base of ViewholderPerformanceMiniBinding for R.layout.viewholder_performance_mini: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PerformanceMiniBinding extends ViewDataBinding {
    @Bindable protected AdViewModel mViewModel;

    protected PerformanceMiniBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable public AdViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable AdViewModel viewModel);
}
