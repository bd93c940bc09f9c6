package unnamed

/**
 * Subclasses ClassCastException, so existing ClassCastException handlers also catch it.
 */
public open class CastMismatchException : ClassCastException {
    /**
     * Creates an exception of this type with a specified [message].
     */
    constructor(message: String?) : super(message)

    /**
     * Creates an exception of this type.
     */
    constructor()
}
