// Generated data-binding base of ButtonImsBinding2 for R.layout.button_ims: its views and variables.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.tv.v18.violc.home.model.SVAssetItem;

/**
 * Base binding of a frame with an icon and a label. Its bound asset and InteractivityViewModel
 * drive the frame's click.
 */
public abstract class ButtonImsBinding extends ViewDataBinding {
    @NonNull public final FrameLayout parentIms;
    @NonNull public final ImageView ivIms;
    @NonNull public final TextView tvIms;
    /**
     * Protected and bindable so that the concrete binding's setters and click listener can read
     * and write them.
     */
    @Bindable protected SVAssetItem mItem;
    @Bindable protected InteractivityViewModel mViewModel;

    /**
     * The root frame comes in as parentIms, so the whole button is the click target.
     */
    protected ButtonImsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout parentIms, ImageView ivIms, TextView tvIms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentIms = parentIms;
        this.ivIms = ivIms;
        this.tvIms = tvIms;
    }

    /**
     * Inflates button_ims with the default binding component. The concrete object returned is the
     * binding the mapper creates, ButtonImsBinding2.
     */
    @NonNull public static ButtonImsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.tv.v18.violc.R.layout.button_ims, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable public SVAssetItem getItem() { return mItem; }
    /**
     * ButtonImsBinding2 implements this setter. It stores the value, marks it dirty, notifies
     * listeners and requests a rebind.
     */
    public abstract void setItem(@Nullable SVAssetItem item);

    @Nullable public InteractivityViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable InteractivityViewModel viewModel);
}
