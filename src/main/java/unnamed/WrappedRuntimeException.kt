/*
 * Defines a RuntimeException that always carries both a message and a cause.
 */
package unnamed

class WrappedRuntimeException(message: String, cause: Throwable) : RuntimeException(message, cause)
