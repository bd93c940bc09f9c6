/*
 * Property delegate that holds a non-null value, which must be set before it is read; reading
 * earlier throws IllegalStateException naming the property.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class LateInitProperty<T : Any> : ReadWriteProperty<Any?, T> {

    private var _value : T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return _value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        _value = value
    }

}
