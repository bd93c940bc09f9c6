// Generated data-binding base of ViewholderShowSpotightBinding for R.layout.viewholder_show_spotight: its views and variables.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Besides two views, holds five bindable variables: a view model and four strings.
 */
public abstract class ShowSpotlightBinding extends ViewDataBinding {
    @NonNull public final ImageView vhIvAssetImage;
    @NonNull public final TextView vhTvBadge;
    /**
     * The getters only read these protected fields; nothing in this class writes them, so they
     * stay null until a subclass's setter does.
     */
    @Bindable protected SpotlightShowViewModel2 mModel;
    @Bindable protected String mIvShowLockIcon;
    @Bindable protected String mBadgeName;
    @Bindable protected String mMetaData;
    @Bindable protected String mTvRailTitle;

    protected ShowSpotlightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView vhIvAssetImage, TextView vhTvBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhIvAssetImage = vhIvAssetImage;
        this.vhTvBadge = vhTvBadge;
    }

    @Nullable public SpotlightShowViewModel2 getModel() { return mModel; }
    /**
     * Left abstract; the concrete binding decides how a new model reaches the views.
     */
    public abstract void setModel(@Nullable SpotlightShowViewModel2 model);

    @Nullable public String getIvShowLockIcon() { return mIvShowLockIcon; }
    /**
     * Each string variable follows the same pattern: a plain getter here and an abstract setter
     * for the subclass.
     */
    public abstract void setIvShowLockIcon(@Nullable String ivShowLockIcon);

    @Nullable public String getBadgeName() { return mBadgeName; }
    public abstract void setBadgeName(@Nullable String badgeName);

    @Nullable public String getMetaData() { return mMetaData; }
    public abstract void setMetaData(@Nullable String metaData);

    @Nullable public String getTvRailTitle() { return mTvRailTitle; }
    public abstract void setTvRailTitle(@Nullable String tvRailTitle);
}
