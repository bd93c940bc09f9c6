// Generated data-binding base of ViewHolderWatchNextRailBinding for R.layout.view_holder_watch_next_rail: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the two views of the watch-next rail layout, a RecyclerView and a TabLayout, and three
 * bindable variables that the concrete binding sets through its abstract setters. The getters read
 * the protected fields directly. The watchnext getter and setter are a second name for the same
 * view model field. refresh forces pending bindings to run right away, so a caller sets the
 * variables first and then calls it.
 */
public abstract class WatchNextRailBinding extends ViewDataBinding {
    @NonNull public final RecyclerView vhHeroCardList;
    @NonNull public final TabLayout tabLayout;
    @Bindable protected String mTrayTitle;
    @Bindable protected WatchNextRailViewModel mViewModel;
    @Bindable protected String mTrayTitleText;

    /**
     * The view arguments come from the subclass's mapped array and are final, so they are fixed
     * for the binding's life.
     */
    protected WatchNextRailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vhHeroCardList, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhHeroCardList = vhHeroCardList;
        this.tabLayout = tabLayout;
    }

    @Nullable public String getTrayTitle() { return mTrayTitle; }
    /**
     * Implemented by the concrete binding, which records the change and schedules a rebind.
     */
    public abstract void setTrayTitle(@Nullable String trayTitle);

    @Nullable public WatchNextRailViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable WatchNextRailViewModel viewModel);

    // ChannelInfoFragment names the rail's view model watchnext.
    @Nullable public WatchNextRailViewModel getWatchnext() { return mViewModel; }
    /**
     * Delegates to setViewModel, so a value set under either name goes through the subclass's
     * dirty marking and shows up in both getters.
     */
    public void setWatchnext(@Nullable WatchNextRailViewModel watchnext) { setViewModel(watchnext); }

    @Nullable public String getTrayTitleText() { return mTrayTitleText; }
    /**
     * Abstract like the other setters; the subclass decides how the change is recorded.
     */
    public abstract void setTrayTitleText(@Nullable String trayTitleText);

    // HeroCarouselViewHolder calls this after setting the variables to apply them at once.
    public void refresh() { executePendingBindings(); }
}
