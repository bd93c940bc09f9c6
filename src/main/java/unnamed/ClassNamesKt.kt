package unnamed

import kotlin.reflect.KClass

/**
 * Returns the fully qualified name of the class specified by this [KClass] instance,
 * or `null` if this class does not have a qualified name (for example, if it is a local or anonymous class).
 */
val KClass<*>.qualifiedOrSimpleName: String?
    get() = this.qualifiedName
