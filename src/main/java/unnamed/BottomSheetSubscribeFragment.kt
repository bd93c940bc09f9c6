/*
 * Shows a subscribe prompt as a bottom sheet for one asset passed in through the arguments bundle.
 * newInstance stores the asset under KEY_ASSET, and the assetItem getter reads it back on each
 * access. The dialog gets a show listener that stops the sheet from hiding on swipe, while a touch
 * outside still cancels it. Title, description and button texts come from app config when present.
 * Each close path reaches onDismiss, which reports the dismissal unless the subscribe button
 * cleared trackDismiss first.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseBottomDialogFragment
import com.tv.v18.violc.common.rxbus.events.RXEventSubscriptionGateway
import com.tv.v18.violc.common.rxbus.events.RXPlaybackEvent
import com.tv.v18.violc.home.model.SVAssetItem

class BottomSheetSubscribeFragment : SVBaseBottomDialogFragment() {
    private lateinit var binding: BottomsheetFragmentSubscribeBinding
    /**
     * Only the subscribe button clears this, before it dismisses, so that path is not reported as
     * a dismissal; every other dismissal leaves it true.
     */
    private var trackDismiss = true

    /**
     * Null when the fragment was built without newInstance or the bundle lacks the asset; tracking
     * and the subscribe follow-up are then skipped.
     */
    private val assetItem: SVAssetItem?
        get() = arguments?.getParcelable(KEY_ASSET)

    private fun trackRailCard() {
        assetItem?.let { mixpanelEvent.trackSubscribePopupDismissed(it, "rail-card") }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetFragmentSubscribeBinding.inflate(inflater, container, false)
        // Binds the result of the tablet check into the layout's checked variable.
        binding.checked = DeviceUtils.isTablet(VootApplication.getAppContext())
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (trackDismiss) {
            trackRailCard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If any link in this config chain is null, the texts from the layout stay as they are.
        configHelper.appConfig?.premiumAlertMesageConfig?.interactivity?.also {
            binding.tvSubscribeInfoTitle.text = it.title
            binding.tvSubscribeInfoDescription.text = it.message
            binding.btnSubscribe.text = it.ctaText
            binding.btnCancel.text = it.cancelText
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.closeImage.setOnClickListener { dismiss() }
        binding.btnSubscribe.setOnClickListener {
            // Cleared before dismiss() so the onDismiss that follows sees false and skips the
            // dismissal event.
            trackDismiss = false
            dismiss()

            assetItem?.also {
                rxBus.publish(RXPlaybackEvent(11))
                // The playback event goes out at once; the deep link with the asset id and the
                // gateway event with fixed section values follow 120 ms later on this thread's
                // looper.
                Handler().postDelayed({
                    VootApplication.openDeepLink("exampleapp://app.example/interactivity/${it.id}")
                    rxBus.publish(RXEventSubscriptionGateway(
                            asset = it,
                            fromPlayer = false,
                            sectionId = "intbanner",
                            sectionName = it.showName ?: "NULL",
                            source = ""))
                }, 120)
            }
        }
    }

    override fun handleRxEvents(event: Any) {
    }

    companion object {
        private const val KEY_ASSET = "asset"

        val TAG = BottomSheetSubscribeFragment::class.java.simpleName

        fun newInstance(asset: SVAssetItem): BottomSheetSubscribeFragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_ASSET, asset)
            val fragment = BottomSheetSubscribeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
