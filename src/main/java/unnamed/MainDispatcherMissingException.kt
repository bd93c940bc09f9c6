/*
 * RuntimeException subtype offering the four usual constructor forms, each passing its message and
 * cause to the superclass.
 */
package unnamed

@s14
@SinceKotlin("1.4")
public final class MainDispatcherMissingException : RuntimeException {
    public constructor() { }

    public constructor(message: String?) : super(message) { }

    public constructor(message: String?, cause: Throwable?) : super(message, cause) { }

    public constructor(cause: Throwable?) : super(cause) { }
}
