// Written from its callers: content request adapter that PlayerController sets on the player settings.
package unnamed

class HeaderAdapter
