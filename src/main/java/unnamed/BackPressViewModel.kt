/*
 * Publishes a back-press event on the base view model's rxBus.
 */
package unnamed

import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed

class BackPressViewModel : SVBaseViewModel() {
    fun publishBackPressed() = rxBus.publish(RXEventBackPressed())

}
