// Generated data-binding base of ViewholderPerformanceAdW600dpBinding for R.layout.viewholder_performance_ad: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PerformanceAdBinding extends ViewDataBinding {
    @Bindable protected AdViewModel mViewModel;

    protected PerformanceAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable public AdViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable AdViewModel viewModel);
}
