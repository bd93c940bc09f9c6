package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable

/**
 * The Main dispatcher used when no module provides one (kotlinx's MissingMainCoroutineDispatcher,
 * private to its file): any use throws, naming the failed module's [cause] and [hintOnError].
 */
internal class MissingMainDispatcher(
    private val cause: Throwable?,
    private val hintOnError: String? = null
) : MainCoroutineDispatcher() {
    override val immediate: MainCoroutineDispatcher get() = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = missing()

    override fun dispatch(context: CoroutineContext, block: Runnable) = missing()

    private fun missing(): Nothing {
        if (cause == null) throwMissingDispatcherError()
        throw IllegalStateException(
            "Module with the Main dispatcher had failed to initialize" + (hintOnError?.let { ". $it" } ?: ""), cause)
    }

    override fun toString(): String = "Dispatchers.Main[missing${if (cause != null) ", cause=$cause" else ""}]"
}
