// View model of the login-reminder dialog: greeting texts, the button of the last login method, login or skip.
package unnamed

import com.tv.v18.violc.common.SVBaseViewModel
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.rxbus.events.RXShowLoginEvent

class LoginReminderViewModel : SVBaseViewModel() {

    private val dismiss = MutableLiveData<Boolean>()
    private var title: String? = null
    private var subtitle: String? = null

    fun dismissEvent(): MutableLiveData<Boolean> = dismiss

    fun setMessages(title: String?, subtitle: String?) {
        this.title = title
        this.subtitle = subtitle
    }

    fun getTitle(): String? = title

    fun getSubtitle(): String? = subtitle

    /** Only the method the user last signed in with is offered. */
    fun isProviderEnabled(provider: String): Boolean = appProperties.lastLoginMethod().get() == provider

    fun onLoginOptionClicked() {
        dismiss.value = true
        rxBus.publish(RXShowLoginEvent(null))
    }

    fun onSkipClicked() {
        dismiss.value = true
    }
}
