// Getter-form access to the avod/svod stream profiles, as SVPlaybackConfigHelper calls them.
package unnamed

import com.tv.v18.violc.playback.model.Avod
import com.tv.v18.violc.playback.model.Svod

fun Avod.getFormat(): String = format
fun Avod.getMinBitRate(): Int = minBitRate
fun Avod.getMaxBitRateL1(): Int = maxBitRateL1
fun Avod.getMaxBitRateL3(): Int = maxBitRateL3
fun Avod.getMaxBitRateL3Old(): Int = maxBitRateL3Old
fun Svod.getFormat(): String = format
fun Svod.getMinBitRate(): Int = minBitRate
fun Svod.getMaxBitRateL1(): Int = maxBitRateL1
fun Svod.getMaxBitRateL3(): Int = maxBitRateL3
fun Svod.getMaxBitRateL3Old(): Int = maxBitRateL3Old
