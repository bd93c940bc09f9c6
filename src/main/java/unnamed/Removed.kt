package unnamed

/**
 * Its string form wraps the held node's own, as Removed[...].
 */
class Removed(@FieldMarker2 val value: CoroutineScopeNode) {
    override fun toString(): String = "Removed[$value]"
}
