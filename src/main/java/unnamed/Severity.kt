/*
 * Declares three severity levels as an enum: WARNING, ERROR and HIDDEN.
 */
package unnamed

enum class Severity {
    WARNING,
    ERROR,
    HIDDEN
}
