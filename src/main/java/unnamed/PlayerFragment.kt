// Written from its callers: the player screen; builds the PlayKit player, shows its view, asks the server for playback rights and plays the stream they grant.
package unnamed

import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.kaltura.dtg.DownloadState
import com.kaltura.playkit.PKMediaFormat
import com.kaltura.playkit.PKPluginConfigs
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventOnContinueWatching
import com.tv.v18.violc.common.rxbus.events.RXEventPlayableItemClicked
import com.tv.v18.violc.common.rxbus.events.RXEventPlayerExpandedHeightChanged
import com.tv.v18.violc.dialog.SVDownloadDialogListener
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.jio.JioPlayBackData
import com.tv.v18.violc.optimusplaykitwrapper.model.OPMediaEntry
import com.tv.v18.violc.optimusplaykitwrapper.model.OPMediaInfo
import com.tv.v18.violc.optimusplaykitwrapper.player.OPPlayerEventListener
import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer
import com.tv.v18.violc.playback.model.PlaybackControlOption
import com.tv.v18.violc.playback.model.PlaybackOptionListItemType
import com.tv.v18.violc.playback.model.PlaybackOptionScreenType
import com.tv.v18.violc.playback.model.PlaybackOptionSelectionLister
import com.tv.v18.violc.playback.view.fragment.PlaybackOptionDualListDialogFragment
import com.tv.v18.violc.playback.view.widget.SVPlayerSkinView
import com.tv.v18.violc.view.activity.SVHomeActivity
import java.util.Locale

class PlayerFragment : SVBaseFragment(), OPPlayerEventListener, PlaybackOptionSelectionLister {
    lateinit var opPlayer: OPlayer
    lateinit var dfpAdUtil: DfpAdManager
    lateinit var blsAdUtil: SVInterstitialAdUtil

    val viewModel by lazy { ViewModelProvider(this).get(PlayerViewModel::class.java) }
    val upSellViewModel by lazy { ViewModelProvider(this).get(PlayerUpSellViewModel::class.java) }
    lateinit var skin: SVPlayerSkinView
    private var startPosition = 0L

    override fun getFragmentLayoutId(): Int = R.layout.fragment_sv_player

    override fun supportsDataBindind(): Boolean = false

    override fun initViews(view: View) {
        opPlayer = PlayerController(requireContext(), PKPluginConfigs())
        val frame = view.findViewById<FrameLayout>(R.id.player_container)
        opPlayer.setPlayerFramelayout(frame)
        opPlayer.preparePlayer()
        opPlayer.addPlayerEventChangeListener(this)
        frame.addView(opPlayer.getView(), 0)
        // The expanded player's height tells the details list below (and its interactivity page) how much room is left.
        frame.addOnLayoutChangeListener { v, _, top, _, bottom, _, oldTop, _, oldBottom -> if (bottom - top != oldBottom - oldTop) rxBus.publish(RXEventPlayerExpandedHeightChanged(v.height)) }
        skin = view.findViewById(R.id.player_skin)
        val asset = arguments?.getParcelable<Parcelable>("asset") as? SVAssetItem ?: return
        childFragmentManager.beginTransaction().replace(R.id.frame_video_details_container, PlayerDetailsFragment.newInstance(asset, asset.getMediaType() == "MOVIE")).commit()
        skin.mBinding.captionsButton.setOnClickListener { showTracks() }
        viewModel.getPlayBackDataLiveData().observe(viewLifecycleOwner) { play(it) }
        // A refusal stops the stream of the item played before (an item switched to in place), as a fresh player refused plays none.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { opPlayer.stop(); skin.showUpSell(it?.message, upSellViewModel) }
        viewModel.upNextAssetLiveData.observe(viewLifecycleOwner) { skin.showUpNext(it) }
        skin.mBinding.upNextLabelText.setOnClickListener { playUpNext() }
        // The saved continue-watching position (s): the start position, or a seek when the stream is already playing.
        viewModel.getWatchPositionLiveData().observe(viewLifecycleOwner) {
            startPosition = it
            if (it > 0 && viewModel.getPlayBackDataLiveData().value != null) opPlayer.seekTo(it * 1000)
        }
        load(asset)
    }

    /** Plays the asset in this player: its title, the age gate, the resume position, its up-next item and the rights to its stream. */
    private fun load(asset: SVAssetItem) {
        requireView().findViewById<TextView>(R.id.player_title).text = asset.getFullTitle()
        requireView().findViewById<View>(R.id.player_download).setOnClickListener { startDownload(asset) }
        skin.bind(opPlayer, viewModel, asset) { showOptions() }
        viewModel.currentAssetLiveData.value = asset
        // The kids-safe-mode lock keeps restricted content behind the age gate, before any rights call.
        if (viewModel.isKidSafeRestricted(asset.getAgeNumeric() ?: 0)) {
            opPlayer.stop()
            KsmBlockerDialogFragment.newInstance(true, asset).show(childFragmentManager, KsmBlockerDialogFragment.getTag())
            return
        }
        viewModel.loadContinueWatchingPosition(asset)
        // A playback that may carry ads fetches the interstitial (the ads config keeps ads from subscribers).
        if (viewModel.isAdAllowed()) upSellViewModel.checkInterstitialAds()
        // A finished download plays from its local file, without the network.
        if (asset.getOfflineData() == true) {
            downloadManager.getLocalPath(asset.getId())?.let { viewModel.getPlayBackDataLiveData().value = JioPlayBackData(asset.getId(), it, it, "", false) }
            return
        }
        viewModel.loadUpNextAsset(false)
        // Ads first where the view model allows them, else straight to the playback rights, which the server decides.
        viewModel.loadAds(asset)
    }

    /** Plays the stream the playback rights resolved to, in the format the view model chose. */
    private fun play(data: JioPlayBackData) {
        val url = if (viewModel.mediaFormat == PKMediaFormat.dash) data.dashUrl else data.hlsUrl
        opPlayer.prepare(OPMediaInfo().setId(data.mediaId).setFileID(data.mediaId).setMediaUrl(url).setStartPosition(startPosition)
            .setMediaEntryType(if (data.isChannel) OPMediaEntry.MediaEntryType.Live else OPMediaEntry.MediaEntryType.Vod))
        opPlayer.play()
    }

    /** The settings sheet: playback speeds, then Auto and the stream qualities configured for the user's tier. */
    fun showOptions() {
        val options = ArrayList(PlaybackSpeed.values().map { PlaybackControlOption("speed:${it.speed}", label = "${it.speed}x", isSelected = it.speed == opPlayer.playbackRate) })
        options.add(PlaybackControlOption("quality:auto", label = getString(R.string.auto)))
        (activity as? SVHomeActivity)?.playbackConfigHelper?.apply { loadQualityConfig() }?.getNewAssetQualities()?.forEach { options.add(PlaybackControlOption("quality:${it.to}", label = it.quality)) }
        PlaybackOptionDialogFragment.newInstance(PlaybackOptionScreenType.MIXED, options).also { it.setOptionListener(this) }
            .show(childFragmentManager, "PlaybackOptionDialogFragment")
    }

    /** The language sheet: the stream's audio languages (left) and subtitles (right), as the player found them. */
    private fun showTracks() {
        val tracks = opPlayer.opTracks ?: return
        val map = hashMapOf(PlaybackOptionListItemType.TYPE_AUDIO_LANGUAGE to ArrayList(tracks.audioTracks.map { PlaybackControlOption(it.uniqueId, label = Locale(it.language).displayLanguage) }),
            PlaybackOptionListItemType.TYPE_CAPTION to ArrayList(tracks.textTracks.map { PlaybackControlOption(it.uniqueId, label = Locale(it.language).displayLanguage) }))
        PlaybackOptionDualListDialogFragment(PlaybackOptionScreenType.AUDIO_LANGUAGE, this, map).show(childFragmentManager, "PlaybackOptionDualListDialogFragment")
    }

    override fun onPlaybackOptionSelected(option: PlaybackControlOption, screenType: PlaybackOptionScreenType) {
        if (screenType == PlaybackOptionScreenType.AUDIO_LANGUAGE) { // an audio or subtitle track; its language is kept for the next start
            opPlayer.opTracks?.run {
                audioTracks.find { it.uniqueId == option.uniqueId }?.let { appProperties.prefAudioLang.set(it.language) }
                textTracks.find { it.uniqueId == option.uniqueId }?.let { appProperties.prefCaptionSelection.set(it.language) }
            }
            return opPlayer.changeTrack(option.uniqueId)
        }
        val (kind, value) = option.uniqueId.split(":")
        when {
            kind == "speed" -> { opPlayer.setPlaybackRate(value.toFloat()); viewModel.playbackSpeed.value = value.toFloat() }
            value == "auto" -> { opPlayer.resetABRSettings(); opPlayer.setVideoMaxResolution(Int.MAX_VALUE, Int.MAX_VALUE) }
            else -> opPlayer.setVideoMaxResolution(Int.MAX_VALUE, value.toIntOrNull() ?: Int.MAX_VALUE)
        }
    }

    /** The up-next item the view model fetched takes this one's place in the player. */
    private fun playUpNext() {
        val next = viewModel.upNextAssetLiveData.value ?: return
        parentFragmentManager.popBackStack()
        open(rxBus, next)
    }

    /** Download: the quality is picked first (DownloadDialogHelper), then the download manager asks for rights and queues the item; a finished one offers its options instead. */
    private fun startDownload(asset: SVAssetItem) {
        val home = activity as? SVHomeActivity ?: return
        if (downloadutils.getDownloadItem(asset.id ?: "")?.state == DownloadState.COMPLETED) return home.showDownloadOptions(asset.id!!)
        home.dialogUtils.showQualityChoiceDialog(home, R.layout.dialog_video_quality_settings, object : SVDownloadDialogListener {
            override fun onQualitySelected(selectedText: String) = downloadManager.startDownload(asset)
        })
    }

    override fun onPlayerEvent(playerEventType: PlayerEventType) {
        if (playerEventType == PlayerEventType.TRACKS_AVAILABLE) opPlayer.opTracks?.let {
            skin.mBinding.captionsButton.visibility = if (it.audioTracks.size > 1 || it.textTracks.isNotEmpty()) View.VISIBLE else View.GONE
            // The audio language and subtitles the user picked last.
            it.audioTracks.find { t -> t.language == appProperties.prefAudioLang.get() }?.let { t -> opPlayer.changeTrack(t.uniqueId) }
            it.textTracks.find { t -> t.language == appProperties.prefCaptionSelection.get() }?.let { t -> opPlayer.changeTrack(t.uniqueId) } }
        // At the end of this player's stream (the dispatcher hands every player's events to every listener) the up-next item plays, unless the viewer cancelled it.
        if (playerEventType == PlayerEventType.ENDED && !skin.isUpNextCanceled && opPlayer.duration > 0 && opPlayer.currentPosition >= opPlayer.duration) playUpNext()
        skin.onPlayerEvent(playerEventType)
    }

    override fun onPlayerAdEvent(adEventType: AdEventType) {}

    override fun onFANEvent(fanEvent: FanEvent) {}

    override fun handleRxEvents(event: Any) {
        // An item tapped under the player plays in this one, for a signed-in user (as PlayerDetailsFragment switches its trays).
        if (event is RXEventPlayableItemClicked && !isHidden && sessionUtils.isUserLoggedIn() && event.content != null
            && !event.content.getId().equals(viewModel.currentAssetLiveData.value?.getId(), true)) load(event.content)
    }

    override fun onDestroyView() {
        if (this::skin.isInitialized) skin.stopWatchTracking()
        // Leaving the player puts its item, at the position watched (s), into the continue-watching rails (SVMyVootFragment, ViewAllFragment).
        val watched = if (this::opPlayer.isInitialized) (opPlayer.currentPosition / 1000).toInt() else 0
        if (watched > 0) viewModel.currentAssetLiveData.value?.let { rxBus.publish(RXEventOnContinueWatching(3, it.apply { position = watched }, watched)) }
        if (this::opPlayer.isInitialized) { opPlayer.removePlayerEventChangeListeners(this); opPlayer.destroy() }
        super.onDestroyView()
    }

    companion object {
        const val TAG = "PlayerFragment"
        private val PLAYABLE = listOf("LIVECHANNEL", "PCCHANNEL", "MOVIE", "EPISODE", "CLIP")

        /** A tapped playable card opens the player over the current screen. */
        @JvmStatic
        fun open(rxBus: RxBus, asset: SVAssetItem?) {
            if (asset?.getMediaType() !in PLAYABLE) return
            rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                PlayerFragment(), TAG, R.id.fragment_container, bundleOf("asset" to asset))))
        }

        @JvmStatic
        fun requireOpPlayer(fragment: PlayerFragment): OPlayer = fragment.opPlayer

        @JvmStatic
        fun setOpPlayerAlt(fragment: PlayerFragment, player: OPlayer?) {
            if (player != null) fragment.opPlayer = player
        }
    }
}
