/*
 * A view model for the player's age gate that keeps the asset being played. A wrong-age tap
 * publishes events on the inherited rxBus and opens a screen from there. Analytics calls go
 * through mixPanelEvent, and KSM blocker lookups go through configHelper.
 */
package unnamed

import androidx.core.os.bundleOf as createBundle
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventKSMIncorrectAgeClicked
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent
import com.tv.v18.violc.config.model.SVKSMBlockers
import com.tv.v18.violc.home.model.SVAssetItem

class PlayerAgeGateViewModel : SVBaseViewModel() {

    var asset: SVAssetItem? = null

    /**
     * Events are sent in a fixed order: the incorrect-age event first, then two KSM updates (codes
     * 114 and 108), each carrying the current kid-safe model. After these comes the fragment
     * transaction, and the analytics event is sent last.
     */
    fun onIncorrectAgeClicked() {
        rxBus.publish(RXEventKSMIncorrectAgeClicked())
        rxBus.publish(RXUpdateKSMEvent(114, sessionUtils.getKidSafeModeModel()))
        rxBus.publish(RXUpdateKSMEvent(108, sessionUtils.getKidSafeModeModel()))

        // FragmentFactory supplies both the tag and the fragment for id 18. The fragment is added
        // to fragment_container on the back stack without animation, and its bundle carries the
        // asset (which may be null) plus a flag saying it was opened from the player screen.
        val fragmentTag = FragmentFactory.getFragmentTag(18)
        val fragment = FragmentFactory.createFragment(18)
        rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(
            transactionType = SVFragmentTransactionType.ADD_WITH_BACKSTACK,
            fragment = fragment,
            fragmentTag = fragmentTag,
            frameContainer = R.id.fragment_container,
            bundle = createBundle("asset" to asset, "is_from_player_screen" to true),
            isAnimated = false
        )))
        mixPanelEvent.sendKsmIncorrectAgeEvent()
    }

    fun trackAgeGateEvent(asset: SVAssetItem?, previousScreen: String) {
        mixPanelEvent.sendKsmAgeGateEvent(asset, previousScreen)
    }

    /**
     * The safe call returns null when no KSM model is configured.
     */
    fun getKsmBlockers(): SVKSMBlockers? {
        return configHelper.getKsmModel()?.blockers
    }
}
