// Written from its callers: the largest video size the player may pick.
package unnamed

data class MaxVideoSize(val maxVideoWidth: Int, val maxVideoHeight: Int)
