// Written from its callers: marks a parameter that may be null (or left unset).
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class Nullable2
