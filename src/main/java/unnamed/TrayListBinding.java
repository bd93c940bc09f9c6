// Generated data-binding base of FragmentTabsEpisodeBinding for R.layout.fragment_tabs_episode: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TrayListBinding extends ViewDataBinding {

    protected TrayListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
