// Written from its callers: how the video surface fits the player view.
package unnamed

enum class ResizeMode { fit, fill, zoom }
