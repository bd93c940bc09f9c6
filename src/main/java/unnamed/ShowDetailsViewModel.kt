/*
 * Keeps the show details tab state and turns the stored error code into one error event on the
 * bus; codes without their own case share a fallback event that carries the current tab index.
 */
package unnamed

import androidx.core.os.bundleOf
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent

public class ShowDetailsViewModel : SVBaseViewModel() {

  var tabName: String? = null
  var tabId: String? = null
  var currentTab = 0
  var errorCode = -1

  public fun publishTabError() {
    // The default of -1, or any other negative code, means there is no error, so nothing is
    // published.
    if (errorCode < 0) {
      return
    } else {
      when (errorCode) {
        2 -> rxBus.publish(RXErrorEvent(1114))
        5 ->  rxBus.publish(RXErrorEvent(1119))
        11, 15, 21 -> rxBus.publish(RXErrorEvent(1118))
        17 -> rxBus.publish(RXErrorEvent(1120))
        19 -> rxBus.publish(RXErrorEvent(1112))
        22 -> rxBus.publish(RXErrorEvent(1116))
        30 -> rxBus.publish(RXErrorEvent(1122))
        else -> rxBus.publish(RXErrorEvent(1113, params = bundleOf("current_tab" to currentTab)))
      }
    }
  }
}
