// Written from its callers: the player's control skin (seek, replay, live edge, up-sell CTA, overlay ads) over the player frame.
package com.tv.v18.violc.playback.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.comscore.streaming.ReducedRequirementsStreamingAnalytics
import com.facebook.ads.InstreamVideoAdView
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import com.tv.v18.violc.cast.SVCastManager
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.database.SVDatabase
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer
import com.tv.v18.violc.view.utils.SVImageCacheUtils
import unnamed.AppsFlyerUtils
import unnamed.CleverTapEvent
import unnamed.ContentManager2
import unnamed.ContinueWatchingUtils
import unnamed.DfpAdManager
import unnamed.FrbEventLogger
import unnamed.PlayerEventType
import unnamed.PlayerSkinViewBinding
import unnamed.PlayerUpSellViewModel
import unnamed.PlayerViewModel
import unnamed.SVPlaybackConfigHelper
import unnamed.SessionUtils
import unnamed.SvLogger
import unnamed.UserPreferences

class SVPlayerSkinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val TAG = "SVPlayerSkinView"

    lateinit var contentManager: ContentManager2
    lateinit var configHelper: SVConfigHelper
    lateinit var appProperties: UserPreferences
    lateinit var rxBus: RxBus
    lateinit var mixpanelEvent: SVMixpanelEvent
    lateinit var cleverTapEvent: CleverTapEvent
    lateinit var imageCacheUtils: SVImageCacheUtils
    lateinit var appsFlyerUtils: AppsFlyerUtils
    lateinit var sessionUtils: SessionUtils
    lateinit var castManager: SVCastManager
    lateinit var mixpanelUtil: SVMixpanelUtil
    lateinit var database: SVDatabase
    lateinit var continueWatchingUtils: ContinueWatchingUtils
    lateinit var playbackConfigHelper: SVPlaybackConfigHelper
    lateinit var firebaseEvent: FrbEventLogger
    lateinit var svdfpAdUtil: DfpAdManager

    val mBinding: PlayerSkinViewBinding = PlayerSkinViewBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var playkitFrameLayout: FrameLayout
    var instreamVideoAdView: InstreamVideoAdView? = null
    var player: OPlayer? = null
    var mVideoDetailsModel: SVAssetItem? = null
    var analytics: ReducedRequirementsStreamingAnalytics? = null
    /** Length of the seekable live window; the live edge sits this far before the stream end. */
    var liveWindowSeconds = 0L
    var seekStepMs = 10_000L

    var isAtLiveEdge = false; private set
    var isUpNextCanceled = false; private set
    var isSeekInProgress = false; private set
    var isReplayPending = false; private set
    var isOverlayAdVisible = false; private set
    var playbackPosition = 0L; private set
    var seekOffset = 0L; private set
    private val adTrackingSet = HashSet<String>()
    private val clicks = ViewClickListener(this)

    init {
        VootApplication.appComponent()?.inject(this)
    }

    fun setAtLiveEdge(atLiveEdge: Boolean) { isAtLiveEdge = atLiveEdge }
    fun setUpNextCanceled(canceled: Boolean) { isUpNextCanceled = canceled }
    fun setSeekInProgress(inProgress: Boolean) { isSeekInProgress = inProgress }
    fun setReplayPending(pending: Boolean) { isReplayPending = pending }
    fun setPlaybackPosition(position: Long) { playbackPosition = position }
    fun setSeekOffset(offset: Long) { seekOffset = offset }

    fun setOverlayAdVisible(visible: Boolean) {
        isOverlayAdVisible = visible
        mBinding.controlsContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Time kept free before the content end when an overlay ad is shown; twice this must remain. */
    private val adLeadMs = 10_000L

    fun getAdLeadMs(): Long = adLeadMs

    /** Offset from the stream end the live edge keeps, in seconds. */
    fun getResumeOffsetSeconds(): Long = liveWindowSeconds

    fun getAdTrackingSet(): Set<String> = adTrackingSet

    /** Seconds counted as actually watched, and the playback position (s) last counted. */
    var watchCount = 0
    var watchTimeSeconds = 0; private set
    val continueWatchUtils get() = continueWatchingUtils
    private var watchTimeTask: WatchTimeTask? = null

    fun setWatchTimeSeconds(seconds: Int) { watchTimeSeconds = seconds }

    /** Counts the next second of watching one second from now. */
    fun scheduleNextWatchCheck() {
        val task = watchTimeTask ?: player?.let { WatchTimeTask(it, WatchProgressTracker(this)) } ?: return
        watchTimeTask = task
        removeCallbacks(task)
        postDelayed(task, 1000L)
    }

    fun stopWatchTracking() {
        watchTimeTask?.let { removeCallbacks(it) }
    }

    fun finishOverlayAd() {
        mBinding.controlsContainer.removeAllViews()
        setOverlayAdVisible(false)
    }

    fun showControls() {
        mBinding.topBar.visibility = View.VISIBLE
        mBinding.bottomBar.visibility = View.VISIBLE
    }

    /** The up-sell CTA has slid out: its label goes back to the start position. */
    fun onCtaHidden() {
        mBinding.upNextLabelText.translationX = 0f
    }

    /** Rewinding from the live edge leaves it. */
    fun onRewindEnd() {
        setAtLiveEdge(false)
    }

    fun resetPlayback() {
        isAtLiveEdge = false
        isOverlayAdVisible = false
        adTrackingSet.clear()
    }

    /** Joins the skin's controls to the player and counts watch time for continue watching. */
    fun bind(player: OPlayer, viewModel: PlayerViewModel, asset: SVAssetItem, onSettings: () -> Unit) {
        this.player = player
        mVideoDetailsModel = asset
        mBinding.playbackStatus = viewModel
        mBinding.titleText.text = asset.fullTitle
        mBinding.playButton.setOnClickListener { if (player.isPlaying) player.pause() else player.play() }
        // Seek steps, replay and the live tag: the skin's click logic.
        listOf(mBinding.ivRewind, mBinding.ivSeek, mBinding.ivRePlay, mBinding.tvLiveTag).forEach { it.setOnClickListener(clicks) }
        mBinding.settingsButton.setOnClickListener { onSettings() }
        mBinding.fullscreenButton.setOnClickListener {
            (context as? android.app.Activity)?.requestedOrientation =
                if (resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE)
                    android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /** Playing counts watch time (controls hidden, data loaded, no seek); a seek pauses the count. */
    fun onPlayerEvent(type: PlayerEventType) {
        val vm = mBinding.playbackStatus ?: return
        trackAction(type.name)
        when (type) {
            PlayerEventType.PLAYING -> {
                vm.setControlsVisible(false); vm.dataLiveData.value = false; vm.seekLiveData.value = false
                vm.playbackRightsLiveData.value = false
                mBinding.playButton.isSelected = true
                scheduleNextWatchCheck()
            }
            PlayerEventType.PAUSE, PlayerEventType.ENDED -> { mBinding.playButton.isSelected = false; stopWatchTracking() }
            PlayerEventType.SEEKING -> vm.seekLiveData.value = true
            PlayerEventType.SEEKED -> vm.seekLiveData.value = false
            else -> {}
        }
    }

    /** The server refused the stream: its message and the subscribe CTA of the up-sell. */
    fun showUpSell(message: String?, upSell: PlayerUpSellViewModel) {
        mBinding.tvUpSellMessage.text = message
        mBinding.tvUpSellMessage.visibility = View.VISIBLE
        mBinding.tvUpSellSubsBtn.setText(com.tv.v18.violc.R.string.btn_subscribe_now)
        mBinding.tvUpSellSubsBtn.visibility = View.VISIBLE
        mBinding.upSellViewModel = upSell
        // One route: a guest takes the skin's click logic (playback link, then the gateway), a member the up-sell's (accounts).
        mBinding.tvUpSellSubsBtn.setOnClickListener { if (sessionUtils.isSessionValid()) upSell.onSubscribeClicked() else clicks.onClick(it) }
    }

    fun showUpNext(next: SVAssetItem?) {
        mBinding.nextTitleText.text = next?.fullTitle
        mBinding.upNextLabelText.visibility = if (next == null) View.GONE else View.VISIBLE
    }

    fun trackAction(action: String) {
        SvLogger.logDebugWithTag(TAG, "player action: $action")
    }

    companion object {
        @JvmStatic
        fun readInstreamVideoAdView(view: SVPlayerSkinView): InstreamVideoAdView? = view.instreamVideoAdView

        @JvmStatic
        fun writeInstreamVideoAdView(view: SVPlayerSkinView, adView: InstreamVideoAdView?) {
            view.instreamVideoAdView = adView
        }
    }
}
