// Generated data-binding base of ViewHolderContentRailBinding for R.layout.view_holder_content_rail: its views and variables.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentRailBinding extends RailBinding {

    /**
     * Adds no views or variables of its own: the constructor passes the root, the vhRvList
     * RecyclerView, the vhTvAll TextView and the shimmer FrameLayout straight to RailBinding.
     */
    protected ContentRailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vhRvList, TextView vhTvAll, FrameLayout shimmerContainer) {
        super(_bindingComponent, _root, _localFieldCount, vhRvList, vhTvAll, shimmerContainer);
    }
}
