/*
 * IllegalStateException subtype that only passes its optional message to its parent.
 */
package unnamed

class ViewStateException(message: String?) : IllegalStateException(message)
