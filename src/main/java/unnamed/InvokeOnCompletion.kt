/*
 * Job node that passes each completion cause to its handler, where a null cause means normal
 * completion; toString prints the simple class name and hex address.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")

package unnamed
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobNode

internal class InvokeOnCompletion(
    job: Job, val handler: (Throwable?) -> Unit
) : JobNode() {
    override fun invoke(cause: Throwable?) {
        handler(cause)
    }

    override fun toString(): String {
        return "InvokeOnCompletion[" + this.classSimpleName + "@" + this.hexAddress + "]"
    }
}
