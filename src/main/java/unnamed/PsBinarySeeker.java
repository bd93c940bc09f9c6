package unnamed;

import com.kaltura.android.exoplayer2.extractor.BinarySearchSeeker;
import com.kaltura.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/** A seeker that supports seeking within PS streams. */
public final class PsBinarySeeker extends BinarySearchSeeker {

  /**
   * A pack whose timestamp is less than this many microseconds before the target ends the search
   * at that pack.
   */
  public static final long SEEK_THRESHOLD_US = 100 * 1000;
  public static final int SEEK_ITERATION_LIMIT = 1000;
  /**
   * Buffer size for searchForTimestamp seek.
   */
  public static final int SEARCH_BUFFER_SIZE = 20 * 1000;

  public PsBinarySeeker(hw1 psDurationReader, long firstScrTimeUs, long inputLength) {
    super(
        new DefaultSeekTimestampConverter(),
        new PsTimestampSeeker(psDurationReader),
        firstScrTimeUs,
        0L,
        firstScrTimeUs + 1,
        0L,
        inputLength,
        188,
        SEEK_ITERATION_LIMIT);
  }

  /**
   * Scans through a part of an MPEG PS stream, extracting timestamps.
   */
  public static final class PsTimestampSeeker implements TimestampSeeker {

    public final hw1 reader;
    public final wv1 buffer;

    public PsTimestampSeeker(hw1 reader) {
      this.reader = reader;
      buffer = new wv1();
    }

    @Override
    public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp)
        throws IOException {
      long inputPositionUs = input.getPosition();
      // The peek stops at the input end: with 5,000 bytes left, only 5,000 are read instead of
      // 20,000. Peeking leaves the read position where it was.
      int bytesToSearch = (int) Math.min(SEARCH_BUFFER_SIZE, input.getLength() - inputPositionUs);
      buffer.O(bytesToSearch);
      input.peekFully(buffer.d(), 0, bytesToSearch);
      return findTimestampInBuffer(buffer, targetTimestamp, inputPositionUs);
    }

    @Override
    public void onSeekFinished() {
      buffer.P(lw1.f);
    }

    private TimestampSearchResult findTimestampInBuffer(
        wv1 buffer, long targetTimestamp, long inputPosition) {
      int lastPacketEnd = -1;
      // -9223372036854775807L marks an unset timestamp.
      long lastTimestampInRange = -9223372036854775807L;
      int lastPacketStart = -1;
      // A start code needs 4 bytes, so fewer remaining ends the scan.
      while (buffer.a() >= 4) {
        if (readStartCode(buffer.d(), buffer.e()) != 442) {
          // Not the start of an SCR frame.
          buffer.T(1);
          continue;
        }
        buffer.T(4);  // Skip the pack start code.

        long scrUs = mg1.l(buffer);
        if (scrUs != -9223372036854775807L) {
          long packetTimeUs = reader.b(scrUs);
          // This is the first pack past the target. With no earlier pack in range, the search
          // reports this pack's time; otherwise the last earlier pack marks the target.
          if (packetTimeUs > targetTimestamp) {
            if (lastTimestampInRange == -9223372036854775807L) {
              return TimestampSearchResult.d(packetTimeUs, inputPosition);
            } else {
              return TimestampSearchResult.targetFoundResult(inputPosition + lastPacketStart);
            }
          } else if (packetTimeUs + SEEK_THRESHOLD_US > targetTimestamp) {
            return TimestampSearchResult.targetFoundResult(inputPosition + buffer.e());
          }
          lastPacketStart = buffer.e();
          lastTimestampInRange = packetTimeUs;
        }

        skipToNextPacket(buffer);
        lastPacketEnd = buffer.e();
      }

      // Every pack found was before the target, so the last one's time and the end of its packet
      // are reported.
      if (lastTimestampInRange != -9223372036854775807L) {
        return TimestampSearchResult.f(lastTimestampInRange, inputPosition + lastPacketEnd);
      }
      return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    public static void skipToNextPacket(wv1 buffer) {
      int originalPosition = buffer.f();
      // 10 bytes cover the 9 basic header bytes plus the byte that holds the stuffing length.
      // Every early return moves the position to the value buffer.f() had on entry.
      if (buffer.a() < 10) {
        // too little too skip the most basic pack header
        buffer.S(originalPosition);
        return;
      }

      buffer.T(9);  // Skip basic pack header

      // The low three bits give 0 to 7 stuffing bytes.
      int stuffingLength = buffer.G() & 0x07;
      if (buffer.a() < stuffingLength) {
        buffer.S(originalPosition);
        return;
      }
      // Skip stuffing bytes
      buffer.T(stuffingLength);

      if (buffer.a() < 4) {
        // too little too skip the basic pack header + stuffing
        buffer.S(originalPosition);
        return;
      }

      int startCode = readStartCode(buffer.d(), buffer.e());
      if (startCode == 443) {
        // Skip over pack system header
        buffer.T(4);  // skip start code

        int headerLength = buffer.M();
        if (buffer.a() < headerLength) {
          // too little too skip the System Header
          buffer.S(originalPosition);
          return;
        }

        // Skip pack system header
        buffer.T(headerLength);
      }

      // Skip any PES packets before the next SCR-containing packet
      // SCR = Clock reference
      while (buffer.a() >= 4) {
        startCode = readStartCode(buffer.d(), buffer.e());

        // The loop stops at another pack start, at code 441, or at four bytes whose first three
        // are not 00 00 01.
        if (startCode == 442
            || startCode == 441
            || startCode >>> 8 != 1) {
          break;
        }

        buffer.T(4);
        if (buffer.a() < 2) {
          // too little too skip expected PES packet
          buffer.S(originalPosition);
          return;
        }
        int pesLength = buffer.M();

        // The PES length is capped so the position never passes buffer.f().
        int nextPosition = Math.min(buffer.f(), buffer.e() + pesLength);
        buffer.S(nextPosition);
      }
    }
  }

  public static int readStartCode(byte[] data, int offset) {
    return readBigEndianInt(data, offset);
  }

  /**
   * Reads a big-endian integer from the byte array.
   *
   * @param data Array containing an integer to read.
   * @param position At which to read the big-endian integer.
   * @return the read integer
   */
  public static int readBigEndianInt(byte[] data, int position) {
    // Masking with 0xff keeps negative bytes from sign-extending; bytes 12 34 56 78 give
    // 0x12345678. Four bytes must be available from position.
    return (((data[position] & 0xff) << 24)
        | ((data[position + 1] & 0xff) << 16)
        | ((data[position + 2] & 0xff) << 8)
        | (data[position + 3] & 0xff));
  }

}
