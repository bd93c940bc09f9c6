/*
 * Inserts the fixed EXIF_HEADER bytes and a one-byte orientation into a byte stream right after
 * its first two bytes, then passes the rest of the source through unchanged. The position field
 * counts the bytes given to the caller, and both read methods use it to decide whether the next
 * bytes come from the source, the header or the orientation byte. Mark and reset are refused
 * because position cannot be rewound.
 */
package unnamed;
import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A wrapper for an {@link InputStream} that adds EXIF orientation back to a stream who's EXIF data
 * has been stripped off.
 */
public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER =
            new byte[] { (byte) 0xFF, (byte) 0xE1, 0x00, 0x1C, 0x45, 0x78, 0x69, 0x66, 0x00, 0x00, 0x4D, 0x4D,
                    0x00, 0x00, 0x00, 0x00, 0x00, 0x08, 0x00, 0x01, 0x01, 0x12, 0x00, 0x02, 0x00, 0x00, 0x00, 0x01,
                    0x00 };
    public static final int SEGMENT_START_INDEX = 2;
    public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;
    /**
     * EXIF_HEADER holds 29 bytes, so output indexes 2 to 30 are header bytes and index 31 is the
     * orientation byte.
     */
    public static final int ORIENTATION_INDEX = EXIF_HEADER_LENGTH + SEGMENT_START_INDEX;

    public final byte orientation;
    /**
     * Counts bytes returned or skipped so far, measured in output terms rather than source terms.
     */
    public int position;

    /**
     * @param orientation A value between -1 and 8.
     */
    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        final int result;
        // Example: at position 5 this returns EXIF_HEADER[3], and at position 31 it returns the
        // orientation.
        if (position >= SEGMENT_START_INDEX && position <= ORIENTATION_INDEX) {
            if (position == ORIENTATION_INDEX) {
                result = orientation;
            } else {
                result = EXIF_HEADER[position - SEGMENT_START_INDEX] & 0xFF;
            }
        } else {
            // Outside the inserted range, positions 0 and 1 read source bytes 0 and 1, and
            // position 32 reads source byte 2.
            result = super.read();
        }
        // End of stream (-1) leaves position unchanged.
        if (result != -1) {
            position++;
        }
        return result;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            position += skipped;
        }
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        final int read;
        if (position > ORIENTATION_INDEX) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (position == ORIENTATION_INDEX) {
            buffer[byteOffset] = orientation;
            read = 1;
        } else if (position < SEGMENT_START_INDEX) {
            // Limits the read to the bytes left before index 2, so a bulk read stops at the
            // insertion point; from position 0 at most 2 bytes are read.
            read = super.read(buffer, byteOffset, SEGMENT_START_INDEX - position);
        } else {
            // Copies header bytes only up to index 31, for example 29 bytes from position 2 when
            // byteCount allows, leaving the orientation byte for the next call.
            read = Math.min(ORIENTATION_INDEX - position, byteCount);
            System.arraycopy(EXIF_HEADER, position - SEGMENT_START_INDEX, buffer, byteOffset, read);
        }
        if (read > 0) {
            position += read;
        }
        return read;
    }
}
