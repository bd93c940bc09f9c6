// Written from its callers: marks a parameter that must not be null.
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class NonNullArg
