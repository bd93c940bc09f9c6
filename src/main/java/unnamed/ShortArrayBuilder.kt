/*
 * Appends shorts to a buffer of the given capacity, so adding past that capacity throws;
 * toResultArray copies them into a new array of size() through PrimitiveSpreadBuilder.toArray.
 */
package unnamed

import kotlin.jvm.internal.PrimitiveSpreadBuilder as bd4

class ShortArrayBuilder(capacity: Int) : bd4<ShortArray>(capacity) {
    val buffer: ShortArray = ShortArray(capacity)

    fun add(value: Short) {
        val pos = position
        position = pos + 1
        buffer[pos] = value
    }

    override fun ShortArray.getSize(): Int = size
    fun toResultArray(): ShortArray = toArray(buffer, ShortArray(size()))
}
