/*
 * Finds the module name of a continuation's class through reflection, so the code also runs where
 * java.lang.Module does not exist. The three Method handles are looked up once and cached. If any
 * lookup fails, a shared fallback instance is cached instead, and every later call returns null
 * without retrying.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import java.lang.reflect.Method
import kotlin.coroutines.jvm.internal.BaseContinuationImpl as BaseContinuation

object ModuleNameResolver {

    private class ModuleMethods(
        @field:FieldMarker val getModuleMethod: Method?,
        @field:FieldMarker val getDescriptorMethod: Method?,
        @field:FieldMarker val nameMethod: Method?
    )

    /**
     * Sentinel that getModuleName compares by identity, not by its null fields.
     */
    private val fallbackMethods = ModuleMethods(null, null, null)

    @FieldMarker
    private var cachedMethods: ModuleMethods? = null

    /**
     * Module classes are loaded through the continuation's class loader. Any Exception, such as a
     * missing class or method, caches the fallback instead.
     */
    private fun loadReflectionMethods(continuation: BaseContinuation): ModuleMethods {
        return try {
            val getModuleMethod =
                Class::class.java.getDeclaredMethod("getModule")

            val moduleClass =
                continuation.javaClass.classLoader.loadClass("java.lang.Module")
            val getDescriptorMethod =
                moduleClass.getDeclaredMethod("getDescriptor")

            val descriptorClass =
                continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
            val nameMethod =
                descriptorClass.getDeclaredMethod("name")

            val methods = ModuleMethods(getModuleMethod, getDescriptorMethod, nameMethod)
            cachedMethods = methods
            methods
        } catch (ignored: Exception) {
            cachedMethods = fallbackMethods
            fallbackMethods
        }
    }

    /**
     * The chain is class to Module, Module to ModuleDescriptor, and descriptor to name. A class in
     * the unnamed module has a null descriptor, so it yields null.
     */
    fun getModuleName(continuation: BaseContinuation): String? {
        val methods = cachedMethods ?: loadReflectionMethods(continuation)

        if (methods === fallbackMethods) return null

        val getModuleMethod = methods.getModuleMethod ?: return null
        val getDescriptorMethod = methods.getDescriptorMethod ?: return null
        val nameMethod = methods.nameMethod ?: return null

        val module = getModuleMethod.invoke(continuation.javaClass) ?: return null
        val descriptor = getDescriptorMethod.invoke(module) ?: return null
        return nameMethod.invoke(descriptor) as? String
    }
}
