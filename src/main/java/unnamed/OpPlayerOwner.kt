// Written from its callers: the fragment that owns the player (opPlayer).
package unnamed

typealias OpPlayerOwner = PlayerFragment
