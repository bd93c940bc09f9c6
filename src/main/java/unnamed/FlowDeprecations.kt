/*
 * Declares stub extensions on FlowCollector, SharedFlow and StateFlow, each marked deprecated at
 * ERROR level. Inside a flow builder, calls to cancel, coroutineContext or isActive would
 * otherwise resolve to an enclosing CoroutineScope. Operators with no effect on a shared or state
 * flow would otherwise compile silently. The compiler rejects each such call and offers the
 * ReplaceWith text as a fix. The file-level suppression lets the noImpl import, which is not
 * public API, compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.noImpl

// Stubs that turn misleading calls inside a flow builder into compile errors; none of them is meant to run.

@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "cancel() is resolved into the extension of outer CoroutineScope which is likely to be an error." +
            "Use currentCoroutineContext().cancel() instead or specify the receiver of cancel() explicitly",
    replaceWith = ReplaceWith("currentCoroutineContext().cancel(cause)")
)
/**
 * The cause parameter is never read, because the body only calls noImpl; its null default lets a
 * bare cancel() inside a flow builder match this stub.
 */
@Suppress("UNUSED_PARAMETER")
public fun FlowCollector<*>.cancel(cause: CancellationException? = null): Unit =
    noImpl()

@Deprecated(
    message = "coroutineContext is resolved into the property of outer CoroutineScope which is likely to be an error." +
            "Use currentCoroutineContext() instead or specify the receiver of coroutineContext explicitly",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith("currentCoroutineContext()")
)
/**
 * Inside flow {} the FlowCollector is the innermost implicit receiver, so this extension wins over
 * an outer scope's coroutineContext and turns the lookup into an error.
 */
public val FlowCollector<*>.coroutineContext: CoroutineContext
    get() = noImpl()

@Deprecated(
    message = "isActive is resolved into the extension of outer CoroutineScope which is likely to be an error." +
            "Use currentCoroutineContext().isActive or cancellable() operator instead or specify the receiver of isActive explicitly. " +
            "Additionally, flow {} builder emissions are cancellable by default.",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith("currentCoroutineContext().isActive")
)
/**
 * The same receiver rule catches isActive; the message also notes that flow {} emissions already
 * check for cancellation.
 */
public val FlowCollector<*>.isActive: Boolean
    get() = noImpl()

@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Applying 'flowOn' to SharedFlow has no effect. See the SharedFlow documentation on Operator Fusion.",
    replaceWith = ReplaceWith("this")
)
/**
 * ReplaceWith("this") means the suggested fix simply deletes the flowOn call.
 */
public fun <T> SharedFlow<T>.flowOn(context: CoroutineContext): Flow<T> = noImpl()

@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Applying 'cancellable' to a SharedFlow has no effect. See the SharedFlow documentation on Operator Fusion.",
    replaceWith = ReplaceWith("this")
)
public fun <T> SharedFlow<T>.cancellable(): Flow<T> = noImpl()


@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Applying 'distinctUntilChanged' to StateFlow has no effect. See the StateFlow documentation on Operator Fusion.",
    replaceWith = ReplaceWith("this")
)
/**
 * As with the other operator stubs, the suggested replacement keeps the receiver unchanged.
 */
public fun <T> StateFlow<T>.distinctUntilChanged(): Flow<T> = noImpl()

@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Applying 'conflate' to StateFlow has no effect. See the StateFlow documentation on Operator Fusion.",
    replaceWith = ReplaceWith("this")
)
public fun <T> StateFlow<T>.conflate(): Flow<T> = noImpl()
