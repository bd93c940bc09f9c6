// Generated data-binding base of ViewholderFanPerformanceBinding for R.layout.viewholder_fan_performance: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FanPerformanceBinding extends ViewDataBinding {

    protected FanPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
