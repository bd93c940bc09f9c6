// View model of the kids-safe-mode PIN dialogs: the set-PIN / confirm-PIN step and the dismiss signal; TAG names profile-update logs.
package unnamed

import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SVBaseViewModel

class ProfileLogger : SVBaseViewModel() {
    enum class Step { CREATE, CONFIRM }

    private val step = MutableLiveData(Step.CREATE)
    private val dismiss = MutableLiveData(false)

    fun state(): MutableLiveData<Step> = step

    fun dismissEvent(): MutableLiveData<Boolean> = dismiss

    /** Leaves the confirm step for the set-PIN step again. */
    fun confirm() {
        step.value = Step.CREATE
    }

    companion object {
        val TAG: String = ProfileLogger::class.java.simpleName
    }
}
