// Written from its callers: log tag of the interactivity screen.
package unnamed

object LogTagProvider {
    @JvmStatic
    fun getTag(): String = "InteractivityViewModel"
}
