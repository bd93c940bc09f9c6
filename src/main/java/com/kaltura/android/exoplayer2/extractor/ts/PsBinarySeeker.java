package com.kaltura.android.exoplayer2.extractor.ts;
import com.kaltura.android.exoplayer2.util.ParsableByteArray;
import com.kaltura.android.exoplayer2.util.TimestampAdjuster;
import com.kaltura.android.exoplayer2.util.Util;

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

  public PsBinarySeeker(TimestampAdjuster psDurationReader, long firstScrTimeUs, long inputLength) {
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

    public final TimestampAdjuster reader;
    public final ParsableByteArray buffer;

    public PsTimestampSeeker(TimestampAdjuster reader) {
      this.reader = reader;
      buffer = new ParsableByteArray();
    }

    @Override
    public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp)
        throws IOException {
      long inputPositionUs = input.getPosition();
      // The peek stops at the input end: with 5,000 bytes left, only 5,000 are read instead of
      // 20,000. Peeking leaves the read position where it was.
      int bytesToSearch = (int) Math.min(SEARCH_BUFFER_SIZE, input.getLength() - inputPositionUs);
      buffer.reset(bytesToSearch);
      input.peekFully(buffer.getData(), 0, bytesToSearch);
      return findTimestampInBuffer(buffer, targetTimestamp, inputPositionUs);
    }

    @Override
    public void onSeekFinished() {
      buffer.reset(Util.EMPTY_BYTE_ARRAY);
    }

    private TimestampSearchResult findTimestampInBuffer(
        ParsableByteArray buffer, long targetTimestamp, long inputPosition) {
      int lastPacketEnd = -1;
      // -9223372036854775807L marks an unset timestamp.
      long lastTimestampInRange = -9223372036854775807L;
      int lastPacketStart = -1;
      // A start code needs 4 bytes, so fewer remaining ends the scan.
      while (buffer.bytesLeft() >= 4) {
        if (readStartCode(buffer.getData(), buffer.getPosition()) != 442) {
          // Not the start of an SCR frame.
          buffer.skipBytes(1);
          continue;
        }
        buffer.skipBytes(4);  // Skip the pack start code.

        long scrUs = PsDurationReader.readScrValueFromPack(buffer);
        if (scrUs != -9223372036854775807L) {
          long packetTimeUs = reader.adjustTsTimestamp(scrUs);
          // This is the first pack past the target. With no earlier pack in range, the search
          // reports this pack's time; otherwise the last earlier pack marks the target.
          if (packetTimeUs > targetTimestamp) {
            if (lastTimestampInRange == -9223372036854775807L) {
              return TimestampSearchResult.overestimatedResult(packetTimeUs, inputPosition);
            } else {
              return TimestampSearchResult.targetFoundResult(inputPosition + lastPacketStart);
            }
          } else if (packetTimeUs + SEEK_THRESHOLD_US > targetTimestamp) {
            return TimestampSearchResult.targetFoundResult(inputPosition + buffer.getPosition());
          }
          lastPacketStart = buffer.getPosition();
          lastTimestampInRange = packetTimeUs;
        }

        skipToNextPacket(buffer);
        lastPacketEnd = buffer.getPosition();
      }

      // Every pack found was before the target, so the last one's time and the end of its packet
      // are reported.
      if (lastTimestampInRange != -9223372036854775807L) {
        return TimestampSearchResult.underestimatedResult(lastTimestampInRange, inputPosition + lastPacketEnd);
      }
      return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    public static void skipToNextPacket(ParsableByteArray buffer) {
      int originalPosition = buffer.limit();
      // 10 bytes cover the 9 basic header bytes plus the byte that holds the stuffing length.
      // Every early return moves the position to the value buffer.limit() had on entry.
      if (buffer.bytesLeft() < 10) {
        // too little too skip the most basic pack header
        buffer.setPosition(originalPosition);
        return;
      }

      buffer.skipBytes(9);  // Skip basic pack header

      // The low three bits give 0 to 7 stuffing bytes.
      int stuffingLength = buffer.readUnsignedByte() & 0x07;
      if (buffer.bytesLeft() < stuffingLength) {
        buffer.setPosition(originalPosition);
        return;
      }
      // Skip stuffing bytes
      buffer.skipBytes(stuffingLength);

      if (buffer.bytesLeft() < 4) {
        // too little too skip the basic pack header + stuffing
        buffer.setPosition(originalPosition);
        return;
      }

      int startCode = readStartCode(buffer.getData(), buffer.getPosition());
      if (startCode == 443) {
        // Skip over pack system header
        buffer.skipBytes(4);  // skip start code

        int headerLength = buffer.readUnsignedShort();
        if (buffer.bytesLeft() < headerLength) {
          // too little too skip the System Header
          buffer.setPosition(originalPosition);
          return;
        }

        // Skip pack system header
        buffer.skipBytes(headerLength);
      }

      // Skip any PES packets before the next SCR-containing packet
      // SCR = Clock reference
      while (buffer.bytesLeft() >= 4) {
        startCode = readStartCode(buffer.getData(), buffer.getPosition());

        // The loop stops at another pack start, at code 441, or at four bytes whose first three
        // are not 00 00 01.
        if (startCode == 442
            || startCode == 441
            || startCode >>> 8 != 1) {
          break;
        }

        buffer.skipBytes(4);
        if (buffer.bytesLeft() < 2) {
          // too little too skip expected PES packet
          buffer.setPosition(originalPosition);
          return;
        }
        int pesLength = buffer.readUnsignedShort();

        // The PES length is capped so the position never passes buffer.limit().
        int nextPosition = Math.min(buffer.limit(), buffer.getPosition() + pesLength);
        buffer.setPosition(nextPosition);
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
