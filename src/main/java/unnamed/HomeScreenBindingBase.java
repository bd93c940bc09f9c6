// Generated data-binding base of HomeScreenBinding for R.layout.activity_svhome: its views and variables.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract binding for the home screen. It holds 26 views: bottom navigation, fragment and video
 * containers, the toolbar, cast controls, mini-player controls and layout guidelines. The
 * variables title, hasProfile and viewModel are set through the subclass setters.
 */
public abstract class HomeScreenBindingBase extends ViewDataBinding {
    @NonNull public final TextView profileNameView;
    @NonNull public final BottomNavigationView bottomNavigation;
    @NonNull public final TextView castMediaBufferState;
    @NonNull public final RelativeLayout castMiniControllerContainer;
    @NonNull public final View dividerUpgrade;
    @NonNull public final FrameLayout fragmentContainer;
    @NonNull public final FrameLayout frameVideoDetailsContainer;
    @NonNull public final FrameLayout frameVideoPlayerContainer;
    @NonNull public final Guideline guidelineBottom;
    @NonNull public final Guideline guidelineMarginEnd;
    @NonNull public final Guideline guidelineVertical;
    @NonNull public final Guideline guidelineVideoBottomHorizontal;
    @NonNull public final Guideline guidelineVideoLayoutVertical;
    @NonNull public final Guideline guidelineVideoTopHorizontal;
    @NonNull public final Toolbar homeToolbar;
    @NonNull public final ImageView fullscreenView;
    @NonNull public final ImageView playPauseView;
    @NonNull public final ImageView ivVootLogo;
    @NonNull public final MediaRouteButton mediaRouteButton;
    @NonNull public final RelativeLayout miniPlayerMetaLayout;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    @NonNull public final View miniPlayerTouchView;
    @NonNull public final ConstraintLayout cardLayout;
    @NonNull public final TextView playerTouchView;
    @NonNull public final ConstraintLayout videoLayoutContainer;
    /**
     * Unlike the other bindings here, these variables are public and have no getters, so callers
     * can read them directly. Only the abstract setters are meant to change them.
     */
    @Bindable public String title;
    /**
     * A primitive boolean, so before any call it is false rather than null.
     */
    @Bindable public boolean hasProfile;
    /**
     * Null until setViewModel runs; anything reading it directly must handle null.
     */
    @Bindable public PlayerUpSellViewModel viewModel;

    /**
     * The constructor copies 26 view references in the same order as its parameters. The subclass
     * must keep that order exactly. Neighbouring parameters of the same type (several Guidelines,
     * FrameLayouts, ImageViews and TextViews) would compile if swapped but would bind the wrong
     * views.
     */
    public HomeScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView profileNameView, BottomNavigationView bottomNavigation, TextView castMediaBufferState, RelativeLayout castMiniControllerContainer, View dividerUpgrade, FrameLayout fragmentContainer, FrameLayout frameVideoDetailsContainer, FrameLayout frameVideoPlayerContainer, Guideline guidelineBottom, Guideline guidelineMarginEnd, Guideline guidelineVertical, Guideline guidelineVideoBottomHorizontal, Guideline guidelineVideoLayoutVertical, Guideline guidelineVideoTopHorizontal, Toolbar homeToolbar, ImageView fullscreenView, ImageView playPauseView, ImageView ivVootLogo, MediaRouteButton mediaRouteButton, RelativeLayout miniPlayerMetaLayout, TextView titleView, TextView subtitleView, View miniPlayerTouchView, ConstraintLayout cardLayout, TextView playerTouchView, ConstraintLayout videoLayoutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileNameView = profileNameView;
        this.bottomNavigation = bottomNavigation;
        this.castMediaBufferState = castMediaBufferState;
        this.castMiniControllerContainer = castMiniControllerContainer;
        this.dividerUpgrade = dividerUpgrade;
        this.fragmentContainer = fragmentContainer;
        this.frameVideoDetailsContainer = frameVideoDetailsContainer;
        this.frameVideoPlayerContainer = frameVideoPlayerContainer;
        // The six guidelines position the video and layout areas; they are only stored here, and
        // nothing in this class moves them.
        this.guidelineBottom = guidelineBottom;
        this.guidelineMarginEnd = guidelineMarginEnd;
        this.guidelineVertical = guidelineVertical;
        this.guidelineVideoBottomHorizontal = guidelineVideoBottomHorizontal;
        this.guidelineVideoLayoutVertical = guidelineVideoLayoutVertical;
        this.guidelineVideoTopHorizontal = guidelineVideoTopHorizontal;
        this.homeToolbar = homeToolbar;
        // fullscreenView and playPauseView are plain ImageViews; any click handling is attached
        // elsewhere.
        this.fullscreenView = fullscreenView;
        this.playPauseView = playPauseView;
        this.ivVootLogo = ivVootLogo;
        this.mediaRouteButton = mediaRouteButton;
        this.miniPlayerMetaLayout = miniPlayerMetaLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.miniPlayerTouchView = miniPlayerTouchView;
        this.cardLayout = cardLayout;
        this.playerTouchView = playerTouchView;
        this.videoLayoutContainer = videoLayoutContainer;
    }

    /**
     * Each of the three setters is abstract, so how the title, the profile flag and the view model
     * reach the views is decided by the subclass.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setHasProfile(boolean hasProfile);

    public abstract void setViewModel(@Nullable PlayerUpSellViewModel viewModel);
}
