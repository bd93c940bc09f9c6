/*
 * Declares an abstract base that is both a coroutine completion handler and NotCompleted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.NotCompleted

abstract class AbstractCompletable : kotlinx.coroutines.CompletionHandlerBase(), NotCompleted
