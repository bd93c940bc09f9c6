// Written from its callers: player load-control buffers of the stored player config.
package com.tv.v18.violc.playback.model

data class SVPlayerBufferConfig(
    val minPlayerBufferMs: Long? = null,
    val maxPlayerBufferMs: Long? = null,
    val minBufferAfterInteractionMs: Long? = null,
    val minBufferAfterReBufferMs: Long? = null
)
