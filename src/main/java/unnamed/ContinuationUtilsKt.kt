/*
 * Helpers that start or resume a coroutine through its interceptor in cancellable mode. They wrap
 * that step in try/catch, so an exception thrown while starting is passed to a continuation as a
 * failure instead of reaching the caller.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * If operation throws, the receiver is resumed with the exception, so the caller's continuation
 * fails instead of the throw propagating.
 */
inline fun Continuation<*>.invokeAndResumeOnError(operation: () -> Unit) {
  try {
    operation()
  }
  catch(e: Throwable) {
    this.resumeWithException(e)
  }
}

/**
 * This continuation is resumed with Unit, but a throw while doing so fails parent rather than this
 * continuation.
 */
inline fun Continuation<Unit>.resumeIntercepted(parent: Continuation<*>) {
  try {
    intercepted().resumeCancellableWith(Result.success(Unit))
  }
  catch(e: Throwable) {
    parent.resumeWithException(e)
  }
}

/**
 * Starts the coroutine through its interceptor in a cancellable way; an error thrown
 * while starting resumes [completion] with that failure.
 */
@ExperimentalCoroutinesApi
fun <T> (suspend () -> T).startCoroutineWithCatch(completion: Continuation<T>) {
  try {
    createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
  }
  catch(e: Throwable) {
    completion.resumeWithException(e)
  }
}

/**
 * The receiver becomes `this` inside the block, and onCancellation is passed on to
 * resumeCancellableWith.
 */
fun <R, T> (suspend R.() -> T).startCoroutineCancellableWith(
  receiver: R, completion: Continuation<T>,
  onCancellation: ((cause: Throwable) -> Unit)? = null
  ) {
  try {
    createCoroutineUnintercepted(receiver, completion).intercepted()
      .resumeCancellableWith(Result.success(Unit), onCancellation)
  }
  catch(e: Throwable) {
    completion.resumeWithException(e)
  }
}
