// Getter-named forms SVPlaybackConfigHelper uses for the SVOD/AVOD stream profile models' properties.
package unnamed

import com.tv.v18.violc.playback.model.Avod
import com.tv.v18.violc.playback.model.Svod

fun Svod.getFormat() = format
fun Svod.getMinBitRate() = minBitRate
fun Svod.getMaxBitRateL1() = maxBitRateL1
fun Svod.getMaxBitRateL3() = maxBitRateL3
fun Svod.getMaxBitRateL3Old() = maxBitRateL3Old
fun Avod.getFormat() = format
fun Avod.getMinBitRate() = minBitRate
fun Avod.getMaxBitRateL1() = maxBitRateL1
fun Avod.getMaxBitRateL3() = maxBitRateL3
fun Avod.getMaxBitRateL3Old() = maxBitRateL3Old
