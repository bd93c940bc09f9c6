package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.tv.v18.violc.R;
import com.tv.v18.violc.views.SVCustomProgress;
import com.tv.v18.violc.views.SVSeekBar;
import com.tv.v18.violc.views.SVUpNextProgress;

/**
 * Binding for the player_skin_view layout. Each final view field is assigned once in the
 * constructor. The m-prefixed fields hold bound variables, and a concrete subclass implements
 * their setters.
 */
public abstract class PlayerSkinViewBinding extends ViewDataBinding {
  @y1
  public final ImageView backgroundImage;

  @y1
  public final SVCustomProgress bufferProgress;

  @y1
  public final ImageView playButton;

  @y1
  public final ImageView rewindButton;

  @y1
  public final Button captionsButton;

  @y1
  public final ImageView forwardButton;

  @y1
  public final ImageView nextButton;

  @y1
  public final ImageView previousButton;

  @y1
  public final ImageView shareButton;

  @y1
  public final ImageView settingsButton;

  @y1
  public final ImageView fullscreenButton;

  @y1
  public final ImageView lockButton;

  @y1
  public final ImageView volumeButton;

  @y1
  public final ImageView backButton;

  @y1
  public final ImageView closeButton;

  @y1
  public final MediaRouteButton castButton;

  @y1
  public final FrameLayout controlsContainer;

  @y1
  public final TextView titleText;

  @y1
  public final SVCustomProgress seekProgress;

  @y1
  public final SVSeekBar seekBar;

  @y1
  public final ImageView thumbnailImage;

  @y1
  public final ImageView logoImage;

  @y1
  public final TextView elapsedTimeText;

  @y1
  public final TextView durationText;

  @y1
  public final TextView liveBadgeText;

  @y1
  public final TextView nextTitleText;

  @y1
  public final TextView nextSubtitleText;

  @y1
  public final TextView skipLabelText;

  @y1
  public final TextView adLabelText;

  @y1
  public final TextView episodeText;

  @y1
  public final TextView seasonText;

  @y1
  public final TextView ratingText;

  @y1
  public final TextView castLabelText;

  @y1
  public final TextView errorText;

  @y1
  public final TextView bitrateText;

  @y1
  public final TextView languageText;

  @y1
  public final TextView subtitleLabelText;

  @y1
  public final TextView upNextLabelText;

  @y1
  public final LinearLayout bottomBar;

  @y1
  public final RelativeLayout topBar;

  @y1
  public final SVUpNextProgress upNextProgress;

  @y1
  public final RelativeLayout adContainer;

  @y1
  public final View dimView;

  @y1
  public final ImageView watermarkImage;

  /**
   * Bound variables start as null, false and 0 by Java defaults. Until a setter runs, the getters
   * below return those defaults.
   */
  @ji
  public PlayerUpSellViewModel mViewModel;

  @ji
  public boolean mShowControls;

  @ji
  public boolean mCastEnabled;

  /**
   * No range is enforced here for the player state; any int is accepted.
   */
  @ji
  public int mPlayerState;

  @ji
  public PlayerViewModel mPlaybackStatus;

  /**
   * Arguments after _localFieldCount must arrive in this order. Many of them share a type, such as
   * the fifteen ImageViews, so a swapped argument still compiles but binds the wrong view.
   */
  public PlayerSkinViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, SVCustomProgress bufferProgress, ImageView playButton,
      ImageView rewindButton, Button captionsButton, ImageView forwardButton, ImageView nextButton,
      ImageView previousButton, ImageView shareButton, ImageView settingsButton,
      ImageView fullscreenButton, ImageView lockButton, ImageView volumeButton,
      ImageView backButton, ImageView closeButton, MediaRouteButton castButton,
      FrameLayout controlsContainer, TextView titleText, SVCustomProgress seekProgress,
      SVSeekBar seekBar, ImageView thumbnailImage, ImageView logoImage, TextView elapsedTimeText,
      TextView durationText, TextView liveBadgeText, TextView nextTitleText,
      TextView nextSubtitleText, TextView skipLabelText, TextView adLabelText, TextView episodeText,
      TextView seasonText, TextView ratingText, TextView castLabelText, TextView errorText,
      TextView bitrateText, TextView languageText, TextView subtitleLabelText,
      TextView upNextLabelText, LinearLayout bottomBar, RelativeLayout topBar,
      SVUpNextProgress upNextProgress, RelativeLayout adContainer, View dimView,
      ImageView watermarkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.bufferProgress = bufferProgress;
    this.playButton = playButton;
    this.rewindButton = rewindButton;
    this.captionsButton = captionsButton;
    this.forwardButton = forwardButton;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.shareButton = shareButton;
    this.settingsButton = settingsButton;
    this.fullscreenButton = fullscreenButton;
    this.lockButton = lockButton;
    this.volumeButton = volumeButton;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.castButton = castButton;
    this.controlsContainer = controlsContainer;
    this.titleText = titleText;
    this.seekProgress = seekProgress;
    this.seekBar = seekBar;
    this.thumbnailImage = thumbnailImage;
    this.logoImage = logoImage;
    this.elapsedTimeText = elapsedTimeText;
    this.durationText = durationText;
    this.liveBadgeText = liveBadgeText;
    this.nextTitleText = nextTitleText;
    this.nextSubtitleText = nextSubtitleText;
    this.skipLabelText = skipLabelText;
    this.adLabelText = adLabelText;
    this.episodeText = episodeText;
    this.seasonText = seasonText;
    this.ratingText = ratingText;
    this.castLabelText = castLabelText;
    this.errorText = errorText;
    this.bitrateText = bitrateText;
    this.languageText = languageText;
    this.subtitleLabelText = subtitleLabelText;
    this.upNextLabelText = upNextLabelText;
    this.bottomBar = bottomBar;
    this.topBar = topBar;
    this.upNextProgress = upNextProgress;
    this.adContainer = adContainer;
    this.dimView = dimView;
    this.watermarkImage = watermarkImage;
  }

  /**
   * Implementations are expected to store the value in mViewModel, since getViewModel reads that
   * field directly.
   */
  public abstract void setViewModel(@z1 PlayerUpSellViewModel viewModel);

  @z1
  public PlayerUpSellViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowControls(boolean showControls);

  public boolean isShowControls() {
    return mShowControls;
  }

  public abstract void setCastEnabled(boolean castEnabled);

  public boolean isCastEnabled() {
    return mCastEnabled;
  }

  public abstract void setPlayerState(int playerState);

  public int getPlayerState() {
    return mPlayerState;
  }

  public abstract void setPlaybackStatus(@z1 PlayerViewModel playbackStatus);

  @z1
  public PlayerViewModel getPlaybackStatus() {
    return mPlaybackStatus;
  }

  /**
   * This inflates with no parent, so the root element's layout params are not resolved against a
   * container. Use the root overload when the view will be added to a parent.
   */
  @y1
  public static PlayerSkinViewBinding inflate(@y1 LayoutInflater inflater) {
    return inflate(inflater, si.i());
  }

  @y1
  public static PlayerSkinViewBinding inflate(@y1 LayoutInflater inflater,
      @z1  ViewGroup root, boolean attachToRoot) {
    // This delegates with si.i() as the component. Only the deprecated overloads take an explicit
    // component.
    return inflate(inflater, root, attachToRoot, si.i());
  }

  @Deprecated
  @y1
  public static PlayerSkinViewBinding inflate(@y1 LayoutInflater inflater,
      @z1  ViewGroup root, boolean attachToRoot, @z1  Object component) {
    // The cast holds because R.layout.player_skin_view is the layout this binding belongs to. Any
    // other layout id here would fail at the cast.
    return (PlayerSkinViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_skin_view, root, attachToRoot, component);
  }

  @Deprecated
  @y1
  public static PlayerSkinViewBinding inflate(@y1 LayoutInflater inflater,
      @z1  Object component) {
    return (PlayerSkinViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_skin_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated player_skin_view layout.
   */
  public static PlayerSkinViewBinding bind(@y1 View view) {
    return bind(view, si.i());
  }

  @Deprecated
  public static PlayerSkinViewBinding bind(@y1 View view, @z1  Object component) {
    return (PlayerSkinViewBinding)bind(component, view, R.layout.player_skin_view);
  }
}
