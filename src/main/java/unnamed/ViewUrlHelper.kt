// Request id of a view load, derived from the view's id so each view's call is told apart.
package unnamed

object ViewUrlHelper {
    fun buildViewUrl(id: String?): Long = (id ?: "").hashCode().toLong()
}
