package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

/**
 * The [CoroutineScope] kept in the view model's tags under [JOB_KEY], created on first access
 */
val jo.viewModelScope: CoroutineScope
    get() {
        // The first access stores the scope, and later accesses return that same scope.
        val scope: CoroutineScope? = this.getTag(JOB_KEY)
        if (scope != null) {
            return scope
        }
        // With SupervisorJob, a failing child doesn't cancel its sibling coroutines.
        return this.setTagIfAbsent(
            JOB_KEY,
            cn(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }
