// Generated data-binding base of UpSellFragmentBinding for R.layout.fragment_kids_upsell: its views and variables.
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tv.v18.violc.views.SVCustomProgress;

/**
 * Holds the upsell screen's six views plus a public KidsUpSellViewModel whose setter is abstract.
 * Three of the views can also be reached under a second name.
 */
public abstract class FragmentKidsUpsellBinding extends ViewDataBinding {
    @NonNull public final Button actionButton;
    @NonNull public final TabLayout frTlPageIndicator;
    @NonNull public final ImageView fragKidsIcon;
    @NonNull public final Toolbar fragToolbarShow;
    @NonNull public final SVCustomProgress progressView;
    @NonNull public final ViewPager upSellPager;
    /**
     * Public with no getter, so it is read directly.
     */
    @Bindable public KidsUpSellViewModel viewModel;
    // The names KidsUpSellFragment uses.
    @NonNull public final Toolbar toolbar;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final Button ctaButton;

    /**
     * The views arrive by position; the pager, the progress view and the kids icon get no alias.
     */
    public FragmentKidsUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TabLayout frTlPageIndicator, ImageView fragKidsIcon, Toolbar fragToolbarShow, SVCustomProgress progressView, ViewPager upSellPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.frTlPageIndicator = frTlPageIndicator;
        this.fragKidsIcon = fragKidsIcon;
        this.fragToolbarShow = fragToolbarShow;
        this.progressView = progressView;
        this.upSellPager = upSellPager;
        // The aliases are assigned from the same arguments. So toolbar and fragToolbarShow are one
        // object, as are tabLayout and frTlPageIndicator, and ctaButton and actionButton; a
        // listener set through one name shows through the other.
        this.toolbar = fragToolbarShow;
        this.tabLayout = frTlPageIndicator;
        this.ctaButton = actionButton;
    }

    public abstract void setViewModel(@Nullable KidsUpSellViewModel viewModel);
}
