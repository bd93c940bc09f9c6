@file:JvmName("ThrowableCopier")

package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.CopyableThrowable

/*
 * Copies exceptions through their public constructors.
 * The copier found for each exception class is cached in a map keyed by that class.
 */
private val randomizedCount: Int = countFieldsOrDefault(Throwable::class.java, -1)
private val copierLock = ReentrantReadWriteLock()
/**
 * Weak keys let exception classes be unloaded. Every access holds copierLock, and a cached { null
 * } marks a class that is not copied.
 */
private val copierCache = WeakHashMap<Class<out Throwable>, Throwable.() -> Throwable?>()

internal fun createCopier(constructor: Constructor<*>): (Throwable.() -> Throwable?)? {
    val parameters = constructor.parameterTypes
    return when(parameters.size) {
        // The original is attached with initCause because this constructor takes no cause. A
        // failure in newInstance or initCause yields null.
        0 -> { { runCatching { (constructor.newInstance() as Throwable).also { it.initCause(this) } }.getOrNull() } }
        1 -> when (parameters[0]) {
            Throwable::class.java -> { { runCatching { (constructor.newInstance(this) as Throwable) }.getOrNull() } }
            String::class.java -> { { runCatching { (constructor.newInstance(message) as Throwable).also { it.initCause(this) } }.getOrNull() } }
            else -> null
        }
        // Only the (String, Throwable) parameter order is accepted.
        2 -> if (parameters[0] == String::class.java && parameters[1] == Throwable::class.java) { { runCatching { (constructor.newInstance(message, this) as Throwable) }.getOrNull() } } else null
        else -> null
    }
}

/**
 * Counts the non-static fields of the class and of all its superclasses.
 */
internal fun countInstanceFields(cls: Class<*>, base: Int = 0): Int {
    var count = base
    var current = cls
    do {
        count += current.declaredFields.filter { !(Modifier.isStatic(it.modifiers)) }.size
    } while (current.superclass.also { current = it } != null)
    return count
}

internal fun countFieldsOrDefault(cls: Class<*>, default: Int): Int {
    cls.kotlin
    return try {
        countInstanceFields(cls)
    } catch (err: Throwable) {
        default
    }
}

internal fun (Throwable.() ->  Throwable).safeCopier(): Throwable.() -> Throwable? = {
    runCatching(this@safeCopier).getOrNull() }


public fun <E : Throwable> tryCopyException(exception: E): E? {
    /**
     * Exceptions implementing CopyableThrowable create their own copy
     */
    if (exception is CopyableThrowable<*>) return runCatching { exception.createCopy() as E }.getOrNull()
    /**
     * look up a cached copier for the exception class
     */
    val copier = copierLock.read { copierCache[exception.javaClass] }
    if (copier != null) {
        val copyFn = copier
        // A cached copier may still return null.
        return copyFn(exception) as E?
    }
    val javaClass = exception.javaClass

    /**
     * classes whose instance field count differs from Throwable's are not copied
     */
    if (randomizedCount != countFieldsOrDefault(javaClass, 0)) {
        copierLock.write {
            copierCache[javaClass] = { null }
        }
        return null
    }
    /**
     * try the constructors with the most parameters first
     */
    var copierFn: (Throwable.() -> Throwable?)? = null
    // Negated sizes sort descending: sizes 0, 1, 2 are tried in the order 2, 1, 0.
    for (constructor in javaClass.constructors.sortedBy { it.parameterTypes.size.unaryMinus() }) {
        copierFn = createCopier(constructor)
        if (copierFn != null) break
    }
    /**
     * Cache the copierFn, or a copier returning null when none was found.
     */
    copierLock.write {
        copierCache[javaClass] = copierFn ?: { null }
    }
    return copierFn?.invoke(exception) as E?
}
