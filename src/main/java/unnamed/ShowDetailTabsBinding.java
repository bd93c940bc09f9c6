// Generated data-binding base of ShowDetailTabsBinding2 for R.layout.show_detail_tabs: its views and variables.
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the tab strip and the pager that it drives; it declares no variables.
 */
public abstract class ShowDetailTabsBinding extends ViewDataBinding {
    @NonNull public final TabLayout mainTab;
    @NonNull public final ViewPager vhViewPagerShowDetail;

    /**
     * Both views come already looked up by the subclass and are stored once in final fields.
     */
    protected ShowDetailTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout mainTab, ViewPager vhViewPagerShowDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTab = mainTab;
        this.vhViewPagerShowDetail = vhViewPagerShowDetail;
    }
}
