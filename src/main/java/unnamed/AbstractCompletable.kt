@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.NotCompleted

abstract class AbstractCompletable : tj4(), NotCompleted
