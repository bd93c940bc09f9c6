// Generated data-binding base of ViewHolderButtonTrayLayoutBinding for R.layout.view_holder_button_tray_layout: its views and variables.
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTrayLayoutBinding extends ViewDataBinding {
    @NonNull public final TextView vhBtnWatchNow;
    @NonNull public final TextView vhBtnFavourite;
    @Bindable protected SVButtonLayoutViewModel mViewModel;

    /**
     * The two button views are looked up by the subclass and handed in already cast;
     * _localFieldCount is how many observable fields that subclass watches.
     */
    protected ButtonTrayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vhBtnWatchNow, TextView vhBtnFavourite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhBtnWatchNow = vhBtnWatchNow;
        this.vhBtnFavourite = vhBtnFavourite;
    }

    /**
     * Returns the stored model as is, which stays null until a model has been set.
     */
    @Nullable public SVButtonLayoutViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable SVButtonLayoutViewModel viewModel);
}
