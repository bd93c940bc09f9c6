/*
 * A RuntimeException with the four usual constructors, each passing its message and cause straight
 * to the superclass.
 */
package unnamed

class UncheckedException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
