// Written from its callers: the player screen; builds the PlayKit player, shows its view, asks the server for playback rights and plays the stream they grant.
package unnamed

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.kaltura.playkit.PKMediaFormat
import com.kaltura.playkit.PKPluginConfigs
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.jio.JioPlayBackData
import com.tv.v18.violc.optimusplaykitwrapper.model.OPMediaEntry
import com.tv.v18.violc.optimusplaykitwrapper.model.OPMediaInfo
import com.tv.v18.violc.optimusplaykitwrapper.player.OPlayer

class PlayerFragment : SVBaseFragment() {
    lateinit var opPlayer: OPlayer
    lateinit var dfpAdUtil: DfpAdManager
    lateinit var blsAdUtil: SVInterstitialAdUtil

    private val viewModel by lazy { ViewModelProvider(this).get(PlayerViewModel::class.java) }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_sv_player

    override fun supportsDataBindind(): Boolean = false

    override fun initViews(view: View) {
        opPlayer = PlayerController(requireContext(), PKPluginConfigs())
        opPlayer.preparePlayer()
        (view as? ViewGroup)?.addView(opPlayer.getView(), 0)
        val asset = arguments?.getParcelable<Parcelable>("asset") as? SVAssetItem ?: return
        viewModel.currentAssetLiveData.value = asset
        viewModel.getPlayBackDataLiveData().observe(viewLifecycleOwner) { play(it) }
        // The server decides whether this user may play the asset (playback rights).
        viewModel.callPlayBackRights(asset.getId(), asset.isPremium() == true)
    }

    /** Plays the stream the playback rights resolved to, in the format the view model chose. */
    private fun play(data: JioPlayBackData) {
        val url = if (viewModel.mediaFormat == PKMediaFormat.dash) data.dashUrl else data.hlsUrl
        opPlayer.prepare(OPMediaInfo().setId(data.mediaId).setFileID(data.mediaId).setMediaUrl(url)
            .setMediaEntryType(if (data.isChannel) OPMediaEntry.MediaEntryType.Live else OPMediaEntry.MediaEntryType.Vod))
        opPlayer.play()
    }

    override fun handleRxEvents(event: Any) {
    }

    override fun onDestroyView() {
        if (this::opPlayer.isInitialized) opPlayer.destroy()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "PlayerFragment"

        @JvmStatic
        fun requireOpPlayer(fragment: PlayerFragment): OPlayer = fragment.opPlayer

        @JvmStatic
        fun setOpPlayerAlt(fragment: PlayerFragment, player: OPlayer?) {
            if (player != null) fragment.opPlayer = player
        }
    }
}
