// Generated data-binding base of ViewHolderMovieTabsBinding2 for R.layout.view_holder_movie_tabs: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the pager and tab views shared by its concrete binding, which supplies them from the views
 * it finds by id.
 */
public abstract class ViewHolderMovieTabsBinding extends ViewDataBinding {
    @NonNull public final ViewPager vhViewPagerShowDetail;
    @NonNull public final TabLayout mainTab;

    /**
     * Both views are stored once, after the parent constructor, and the fields are final, so they
     * cannot be replaced later.
     */
    protected ViewHolderMovieTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vhViewPagerShowDetail, TabLayout mainTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhViewPagerShowDetail = vhViewPagerShowDetail;
        this.mainTab = mainTab;
    }
}
