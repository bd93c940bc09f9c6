// Written from its callers: player load-control buffer sizes (defaults when built empty).
package unnamed

class PlayerBuffers(var minPlayerBufferMs: Int = 50000, var maxPlayerBufferMs: Int = 50000, var minBufferAfterInteractionMs: Int = 2500, var minBufferAfterReBufferMs: Int = 5000)
