// Generated data-binding base of ViewHolderCacShowContentBinding2 for R.layout.view_holder_cac_show_content: its views and variables.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the two views found in the layout so subclasses and callers can reach them without
 * findViewById; the concrete constructor hands them in already cast.
 */
public abstract class ViewHolderCacShowContentBinding extends ViewDataBinding {
    @NonNull public final FrameLayout layout;
    @NonNull public final ImageView vhIvCacShowImage;

    /**
     * The local field count goes to ViewDataBinding, which sizes its observed-field tracking from
     * it; ViewHolderCacShowContentBinding2 passes 0.
     */
    protected ViewHolderCacShowContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layout, ImageView vhIvCacShowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.vhIvCacShowImage = vhIvCacShowImage;
    }
}
