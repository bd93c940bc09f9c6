/*
 * Zero-argument property reference base whose get and getOwner can never return a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.KotlinNothingValueException as q04
import kotlin.jvm.internal.PropertyReference0 as cd4

import kotlin.reflect.KDeclarationContainer

@SinceKotlin("1.1")
open class PropertyReferenceStub : cd4() {
    /**
     * Both members always throw after calling LocalVariableReferencesKt.notSupportedError(), so subclasses must override them.
     */
    override fun get(): Any? {
        LocalVariableReferencesKt.notSupportedError()
        // Runs only if notSupportedError returns; throwing KotlinNothingValueException lets the
        // method type-check without producing a value.
        throw q04()
    }

    override fun getOwner(): KDeclarationContainer {
        LocalVariableReferencesKt.notSupportedError()
        throw q04()
    }
}
