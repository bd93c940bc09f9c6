/*
 * Shows a non-cancelable dialog whose title, message, link and button texts come from the view
 * model's getKsmBlockers() result. newInstance stores the player-screen flag and the asset in
 * arguments. onCreate reads the flag, and onCreateView binds the layout and passes the asset to
 * the view model only when that flag is set. onActivityCreated then fills the texts, wires the OK
 * button and tracks an event. Tapping OK dismisses the dialog and publishes an RXUpdateKSMEvent
 * with mode 108; an incoming incorrect-age click, or an update with mode 111, also dismisses it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseBottomSheetCumDialogFragment
import com.tv.v18.violc.common.rxbus.events.RXEventKSMIncorrectAgeClicked
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent
import com.tv.v18.violc.home.model.SVAssetItem

class KsmBlockerDialogFragment : SVBaseBottomSheetCumDialogFragment() {
    companion object {
        private val TAG = KsmBlockerDialogFragment::class.java.simpleName

        fun getTag(): String = TAG

        /**
         * The asset is stored even when fromPlayerScreen is false, but getAsset ignores it in that
         * case; isCancelable false stops back press and outside touches from dismissing the
         * dialog.
         */
        fun newInstance(fromPlayerScreen: Boolean = false, asset: SVAssetItem?): KsmBlockerDialogFragment {
            return KsmBlockerDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_from_player_screen", fromPlayerScreen)
                    putParcelable("asset", asset)
                }
                isCancelable = false
            }
        }
    }

    /**
     * Created on first access, which is in onCreateView, and scoped to this fragment.
     */
    private val viewModel: PlayerAgeGateViewModel by lazy {
        ViewModelProviders.of(this).get(PlayerAgeGateViewModel::class.java)
    }
    private var fromPlayerScreen: Boolean = false
    private var binding: DialogFragmentKsmBlockerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before onCreateView, because getAsset reads this flag there.
        fromPlayerScreen = arguments?.getBoolean("is_from_player_screen") ?: false
    }

    private fun getAsset(): SVAssetItem? {
        if (fromPlayerScreen) {
            return arguments?.getParcelable("asset")
        }
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_ksm_blocker, container, false)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
        // Set here so that buildMessage, called later in onActivityCreated, can read
        // viewModel.asset.
        viewModel.asset = getAsset()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogWidthPercentForTablet(66)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ksmBlockers = viewModel.getKsmBlockers()
        // Tracking label, switched to the playback label when the dialog is opened from the
        // player.
        var event = "app setting page"

        binding?.run {
            // If getKsmBlockers() returns null, no text or click listener is set, but the event is
            // still tracked below.
            ksmBlockers?.run {
                if (fromPlayerScreen) {
                    textViewKsmBlockerTitle.text = playbackTitle
                    // A null playbackMessage gives an empty template, so the message text ends up
                    // empty.
                    textviewKsmBlockerMsg.text = buildMessage(playbackMessage ?: "")
                    event = "playback screen"
                } else {
                    textViewKsmBlockerTitle.text = ageCutoffTitle
                    textviewKsmBlockerMsg.text = enableModeMessage
                }
                textviewLinkEditProfile.text = deeplinkMessage
                btnOk.text = closeCTA
                btnOk.setOnClickListener {
                    dismissDialog()
                    rxBus.publish(RXUpdateKSMEvent(108, sessionUtils.getKsmState()))
                }
            }
        }
        viewModel.trackAgeGateEvent(getAsset(), event)
    }

    // Fills the title and age placeholders of the message from the current asset
    private fun buildMessage(message: String): String {
        // With no asset, the whole message is empty rather than the raw template with its
        // placeholders.
        val asset = viewModel.asset ?: return ""
        // For example, an ageNumeric of 13 becomes the text '13+', single quotes included.
        val age: String = when (val age = asset.ageNumeric) {
            null -> ""
            else -> "'${age.toInt()}+'"
        }
        // Movies use name; every other media type falls back through showName, shortTitle and
        // fullTitle, then empty.
        val title = if (asset.mediaType == "MOVIE") {
            asset.name ?: ""
        } else {
            asset.showName ?: asset.shortTitle ?: asset.fullTitle ?: ""
        }
        // Placeholders are the literal text ${title}, ${age} and ${ageNumeric}. A null ageNumeric
        // is inserted as an empty string.
        return message.replace("\${title}", title)
                .replace("\${age}", age)
                .replace("\${ageNumeric}", asset.ageNumeric?.toString() ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Events of any other type, and updates with a mode other than 111, leave the dialog open.
     */
    override fun handleRxEvents(event: Any) {
        when (event) {
            is RXEventKSMIncorrectAgeClicked -> {
                dismissDialog()
            }
            is RXUpdateKSMEvent -> {
                if (event.mode == 111) {
                    dismissDialog()
                }
            }
        }
    }
}
