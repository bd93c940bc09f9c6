// Generated data-binding base of ViewHolderDiscountAppliedBinding for R.layout.view_holder_discount_applied: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DiscountAppliedBinding extends ViewDataBinding {

    protected DiscountAppliedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
