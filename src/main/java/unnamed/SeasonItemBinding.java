// Generated data-binding base of ViewHolderSeasonItemBinding for R.layout.view_holder_season_item: its views and variables.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the two views; it declares no variables.
 */
public abstract class SeasonItemBinding extends ViewDataBinding {
    @NonNull public final TextView vhTvSeason;
    @NonNull public final FrameLayout seasonLayout;

    /**
     * The views arrive already looked up by the subclass and are assigned once, since the fields
     * are final.
     */
    protected SeasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vhTvSeason, FrameLayout seasonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhTvSeason = vhTvSeason;
        this.seasonLayout = seasonLayout;
    }
}
