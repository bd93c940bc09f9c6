// View model of the kids-safe-mode viewing-restriction dialog: the configured choices and the chosen age.
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent
import com.tv.v18.violc.config.model.SVKSMRestrictions
import com.tv.v18.violc.config.model.SVKSMViewingRestriction

class RestrictionViewModel : SVBaseViewModel() {

    private val viewingRestriction = MutableLiveData<SVKSMViewingRestriction>()

    init {
        configHelper.appConfig?.kidsSafeMode?.viewingRestriction?.let { viewingRestriction.value = it }
    }

    fun getViewingRestriction(): LiveData<SVKSMViewingRestriction> = viewingRestriction

    /** App settings saves the model on mode 101 and answers 105 (saved) or 107 (failed). */
    fun saveRestriction(restriction: SVKSMRestrictions) {
        val model = sessionUtils.getKidSafeModeModel()
        model.contentRestriction = restriction.age
        rxBus.publish(RXUpdateKSMEvent(101, model))
    }
}
