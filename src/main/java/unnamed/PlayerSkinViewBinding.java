/*
 * Data-binding class for the player skin layout. It holds references to the layout's views and the
 * bindable player state, and leaves the setters abstract for a subclass. The constructor stores
 * each view it is given, then fills a second set of fields: some alias views already passed in,
 * and others are found by id under the root. The static inflate and bind overloads all end in
 * ViewDataBinding calls with the player_skin_view layout, using the default component unless one
 * is supplied.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class PlayerSkinViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final SVCustomProgress bufferProgress;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView rewindButton;

  @NonNull
  public final Button captionsButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final ImageView volumeButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final FrameLayout controlsContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SVCustomProgress seekProgress;

  @NonNull
  public final SVSeekBar seekBar;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView elapsedTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView liveBadgeText;

  @NonNull
  public final TextView nextTitleText;

  @NonNull
  public final TextView nextSubtitleText;

  @NonNull
  public final TextView skipLabelText;

  @NonNull
  public final TextView adLabelText;

  @NonNull
  public final TextView episodeText;

  @NonNull
  public final TextView seasonText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView castLabelText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView bitrateText;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final TextView subtitleLabelText;

  @NonNull
  public final TextView upNextLabelText;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final SVUpNextProgress upNextProgress;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView watermarkImage;

  // The names ViewClickListener uses: seek and replay controls, live tag, up-sell strip.
  @NonNull public final ImageView ivRewind;
  /**
   * Same object as forwardButton, assigned in the constructor.
   */
  @NonNull public final ImageView ivSeek;
  /**
   * This and the four fields after it are not constructor arguments. They are looked up by id
   * under the root view.
   */
  @NonNull public final ImageView ivRePlay;
  @NonNull public final TextView tvLiveTag;
  @NonNull public final TextView tvRewind10;
  @NonNull public final TextView tvSeek10;
  @NonNull public final TextView tvUpSellMessage;
  @NonNull public final TextView tvUpSellSubsBtn;

  /**
   * The getters return these fields directly. Nothing in this class assigns them, so assignment
   * falls to the subclass's setters.
   */
  @Bindable
  public PlayerUpSellViewModel mViewModel;

  @Bindable
  public boolean mShowControls;

  @Bindable
  public boolean mCastEnabled;

  @Bindable
  public int mPlayerState;

  @Bindable
  public PlayerViewModel mPlaybackStatus;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores each
   * view argument in its same-named field.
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
    // These fields share objects with primary fields: ivRewind is rewindButton, ivSeek is
    // forwardButton and tvLiveTag is liveBadgeText. A state change made through either name is
    // seen through both.
    this.ivRewind = rewindButton;
    this.ivSeek = forwardButton;
    this.tvLiveTag = liveBadgeText;
    // findViewById returns null when no descendant of _root has the id.
    this.ivRePlay = _root.findViewById(R.id.iv_re_play);
    this.tvRewind10 = _root.findViewById(R.id.tv_rewind10);
    this.tvSeek10 = _root.findViewById(R.id.tv_seek10);
    this.tvUpSellMessage = _root.findViewById(R.id.tv_up_sell_message);
    this.tvUpSellSubsBtn = _root.findViewById(R.id.tv_up_sell_subs_btn);
  }

  public abstract void setViewModel(@Nullable PlayerUpSellViewModel viewModel);

  @Nullable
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

  public abstract void setPlaybackStatus(@Nullable PlayerViewModel playbackStatus);

  @Nullable
  public PlayerViewModel getPlaybackStatus() {
    return mPlaybackStatus;
  }

  /**
   * getPlayerViewModel reads the same field as getPlaybackStatus. setPlayerViewModel routes
   * through the abstract setPlaybackStatus, so both names share one value.
   */
  @Nullable public PlayerViewModel getPlayerViewModel() { return mPlaybackStatus; }

  public void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel) { setPlaybackStatus(playerViewModel); }

  /**
   * The up-sell names read mViewModel and write through setViewModel, like getViewModel.
   */
  @Nullable public PlayerUpSellViewModel getUpSellViewModel() { return mViewModel; }

  public void setUpSellViewModel(@Nullable PlayerUpSellViewModel upSellViewModel) { setViewModel(upSellViewModel); }

  /**
   * Inflates detached, with a null parent and attachToRoot false, through the deprecated
   * two-argument overload.
   */
  @NonNull
  public static PlayerSkinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerSkinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot) {
    // This delegates with DataBindingUtil.getDefaultComponent() as the component. Only the deprecated overloads take an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes inflateInternal returns this layout's binding, which holds for
   * player_skin_view.
   */
  @Deprecated
  @NonNull
  public static PlayerSkinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    return (PlayerSkinViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_skin_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlayerSkinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  Object component) {
    return (PlayerSkinViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_skin_view, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from player_skin_view.
   */
  public static PlayerSkinViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerSkinViewBinding bind(@NonNull View view, @Nullable  Object component) {
    // This calls ViewDataBinding's static three-argument bind, not one of these overloads.
    return (PlayerSkinViewBinding)bind(component, view, R.layout.player_skin_view);
  }
}
