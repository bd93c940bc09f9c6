/*
 * Maps between playback time and byte position for data read at a fixed bitrate after
 * dataStartPosition. The constructor derives data size and duration from inputLength. An unknown
 * length (-1) makes the map unseekable, and getSeekPoints then offers only the data start. Seeks
 * round down to a whole block: the frame size, or 1 byte when it is -1. When rounding fell short,
 * the next block is added as a second point.
 */
package unnamed;
import com.kaltura.android.exoplayer2.util.Util;
import com.kaltura.android.exoplayer2.extractor.SeekPoint;

import com.kaltura.android.exoplayer2.extractor.SeekMap;

public class ConstantBitrateSeekMap implements SeekMap
{
    public final long inputLength;
    public final long dataStartPosition;
    public final int blockSize;
    public final int bitrate;
    public final long dataSize;
    public final long durationUs;
    
    public ConstantBitrateSeekMap(final long inputLength, final long dataStartPosition, final int bitrate, final int frameSize) {
        final int defaultBlockSize = 1;
        this.inputLength = inputLength;
        this.dataStartPosition = dataStartPosition;
        int blockSize = defaultBlockSize;
        if (frameSize != -1) {
            blockSize = frameSize;
        }
        this.blockSize = blockSize;
        this.bitrate = bitrate;
        if (inputLength == -1L) {
            this.dataSize = -1L;
            this.durationUs = -9223372036854775807L;
        }
        else {
            this.dataSize = inputLength - dataStartPosition;
            this.durationUs = computeTimeUs(inputLength, dataStartPosition, bitrate);
        }
    }
    
    // Rounds down to a block boundary and keeps the position inside the data.
    private long timeUsToPosition(final long timeUs) {
        final int blockSize = this.blockSize;
        // Example: timeUs 1,000,000 at 128,000 bps with 417-byte blocks gives 16,000 bytes,
        // rounded down to 38 blocks = 15,846. It is clamped to [0, dataSize - 417] and then offset
        // by dataStartPosition.
        return Util.constrainValue(timeUs * this.bitrate / 8000000L / blockSize * blockSize, 0L, this.dataSize - blockSize) + this.dataStartPosition;
    }
    
    public static long computeTimeUs(final long position, final long dataStartPosition, final int bitrate) {
        // Bytes times 8 give bits, and times 1,000,000 over bits per second give microseconds.
        // Example: 1,000 data bytes at 128,000 bps gives 8,000,000,000 / 128,000 = 62,500 us.
        // Positions before the data start count as 0.
        return Math.max(0L, position - dataStartPosition) * 8L * 1000000L / bitrate;
    }
    
    public long positionToTimeUs(final long position) {
        return computeTimeUs(position, this.dataStartPosition, this.bitrate);
    }
    
    public long getDurationUs() {
        return this.durationUs;
    }
    
    public SeekPoints getSeekPoints(final long timeUs) {
        if (this.dataSize == -1L) {
            return new SeekPoints(new SeekPoint(0L, this.dataStartPosition));
        }
        final long timeUsToPosition = this.timeUsToPosition(timeUs);
        final long positionToTimeUs = this.positionToTimeUs(timeUsToPosition);
        final SeekPoint seekPoint = new SeekPoint(positionToTimeUs, timeUsToPosition);
        // If the block start lies before the requested time, the following block is offered too,
        // but only if it starts before inputLength.
        if (positionToTimeUs < timeUs) {
            final long nextPosition = timeUsToPosition + this.blockSize;
            if (nextPosition < this.inputLength) {
                return new SeekPoints(seekPoint, new SeekPoint(this.positionToTimeUs(nextPosition), nextPosition));
            }
        }
        return new SeekPoints(seekPoint);
    }
    
    public boolean isSeekable() {
        return this.dataSize != -1L;
    }
}
