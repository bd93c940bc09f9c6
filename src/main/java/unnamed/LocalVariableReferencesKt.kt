package unnamed

/**
 * The stdlib's LocalVariableReferencesKt, whose notSupportedError is private to its file:
 * a local property reference supports no reflection.
 */
object LocalVariableReferencesKt {
    @JvmStatic
    fun notSupportedError(): Nothing = throw UnsupportedOperationException("Not supported for local property reference.")
}
