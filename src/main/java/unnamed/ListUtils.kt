// Written from its callers: list-to-text helpers for the download rows' metadata line.
package unnamed

object ListUtils {
    fun joinList(list: List<String>): String = list.filter { it.isNotEmpty() }.joinToString(", ")

    fun joinListAt(list: List<String>, index: Int): String = list.getOrNull(index) ?: ""
}
