/*
 * Views kotlinx.coroutines completion handler types as plain (Throwable?) -> Unit functions and
 * invokes such functions. The suppression allows these internal types to be referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CompletionHandler as ThrowableHandler
import kotlinx.coroutines.CompletionHandlerBase as ThrowableHandlerBase

internal inline fun ThrowableHandler.asHandler(): (Throwable?) -> Unit = this


internal inline fun ThrowableHandlerBase.asBaseHandler(): (Throwable?) -> Unit = this


internal fun ((Throwable?) -> Unit).callHandler(cause: Throwable?) =
  invoke(cause)
