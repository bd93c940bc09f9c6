/*
 * Validates and parses fixed-layout audio frame headers from byte buffers and from peeked
 * extractor input. peekHeader copies up to 16 peeked bytes into a scratch buffer and hands it to
 * parseHeader. parseHeader splits the first four bytes into bit fields, then runs the checks in
 * the same order their variable-length fields appear, with each read advancing the shared buffer
 * position. readSampleCount re-peeks just the coded sample or block number. Results come back
 * through a ValueHolder, because the boolean return value already reports validity.
 */
package com.kaltura.android.exoplayer2.extractor;
import unnamed.FormatInfo;
import com.kaltura.android.exoplayer2.util.Util;
import com.kaltura.android.exoplayer2.util.ParsableByteArray;
import com.kaltura.android.exoplayer2.ParserException;


import java.io.IOException;

public final class Ac3Util {
    
    /**
     * Mutable out-parameter that lets the boolean-returning parsers also hand back the decoded
     * sample number.
     */
    public static final class ValueHolder {
        public long value;
    }
	
    /**
     * Reads any extra size bytes that sampleCountCode calls for, so it must run right after the
     * coded number has been consumed. It fails on an unknown code (-1) or on a size above
     * formatInfo.maxBlockSize.
     */
    public static boolean checkSampleCount(ParsableByteArray data, FormatInfo formatInfo, int sampleCountCode) {
        int frameSize = getFrameSize(data, sampleCountCode);
        return frameSize != -1 && frameSize <= formatInfo.maxBlockSize;
    }

    /**
     * Must be called with the position on the CRC byte, that is, after every other header field
     * has been read.
     */
    public static boolean checkCrc(ParsableByteArray data, int frameStart) {
        int expectedCrc = data.readUnsignedByte();
        int currentPosition = data.getPosition();
        // currentPosition - 1 is the index of the CRC byte itself, so the checksum spans from
        // frameStart up to but not including it.
        return expectedCrc == Util.crc8(data.getData(), frameStart, currentPosition - 1, 0);
    }

    /**
     * Decodes the variable-length number. When isSampleCount is false the number is a block index
     * and is scaled by maxBlockSize, so 3 with a maxBlockSize of 4096 gives 12288.
     */
    public static boolean parseSampleCount(ParsableByteArray data, FormatInfo formatInfo, boolean isSampleCount, ValueHolder valueHolder) {
        long parsedValue;
        try {
            parsedValue = data.readUtf8EncodedLong();
        } catch (NumberFormatException e) {
            // A malformed encoding is reported as an invalid header instead of propagating the
            // exception.
            return false;
        }
        valueHolder.value = isSampleCount ? parsedValue : parsedValue * formatInfo.maxBlockSize;
        return true;
    }

    public static boolean parseHeader(ParsableByteArray data, FormatInfo formatInfo, int headerId, ValueHolder valueHolder) {
        int frameStart = data.getPosition();
        long frameHeader = data.readUnsignedInt();
        // Only the top 16 bits of the four-byte word are compared with headerId.
        if ((frameHeader >>> 16) != headerId) {
            return false;
        }
        // The lowest bit of the header id chooses between a sample number and a block number.
        boolean isSampleCount = ((frameHeader >>> 16) & 0x1) == 1;
        int sampleCountCode = (int) ((frameHeader >> 12) & 0xF);
        int bitrateCode = (int) ((frameHeader >> 8) & 0xF);
        int channelMode = (int) ((frameHeader >> 1) & 0x7);
        boolean lfeOn = (frameHeader & 0x1) == 1;
        int sampleRateCode = (int) ((frameHeader >> 4) & 0xF);
        // The order of the && terms matters. Evaluation stops at the first failed field, and the
        // last four calls consume trailing bytes in stream order, so reordering them would read
        // the wrong bytes.
        return (checkSampleRateCode(sampleRateCode, formatInfo)
                && checkChannelMode(channelMode, formatInfo)
                && !lfeOn
                && parseSampleCount(data, formatInfo, isSampleCount, valueHolder)
                && checkSampleCount(data, formatInfo, sampleCountCode)
                && checkBitrate(data, formatInfo, bitrateCode)
                && checkCrc(data, frameStart));
    }

    public static boolean checkBitrate(ParsableByteArray data, FormatInfo formatInfo, int bitrateCode) {
        int bitrate = formatInfo.bitrate;
        // Code 0 accepts any bitrate, and codes 1 to 11 must match formatInfo.bitrateCode exactly.
        if (bitrateCode == 0) {
            return true;
        } else if (bitrateCode <= 11) {
            return bitrateCode == formatInfo.bitrateCode;
        }else if (bitrateCode == 12) {
            // One extra byte counted in thousands, so 44 stands for 44000.
            return data.readUnsignedByte() * 1000 == bitrate;
        } else if (bitrateCode <= 14) {
            int value = data.readUnsignedShort();
            if (bitrateCode == 14) {
                // Code 14 stores the value in tens, so 4410 stands for 44100, while code 13 uses
                // the value as read.
                value *= 10;
            }
            return value == bitrate;
        }
        // Code 15 is always rejected.
        return false;
    }

    public static boolean checkChannelMode(int channelMode, FormatInfo formatInfo) {
        // Mode 0 is accepted for any format.
        if (channelMode == 0) {
            return true;
        }
        return channelMode == formatInfo.channelMode;
    }

    public static boolean checkSampleRateCode(int sampleRateCode, FormatInfo formatInfo) {
        // Codes 0 to 7 must equal sampleRateCount - 1, so code 1 passes only when sampleRateCount
        // is 2. Codes 8 to 10 require sampleRateCount to be 2, and codes 11 to 15 fail.
        if (sampleRateCode <= 7) {
            return sampleRateCode == formatInfo.sampleRateCount - 1;
        } else if (sampleRateCode <= 10) {
            return formatInfo.sampleRateCount == 2;
        } else {
            return false;
        }
    }

    public static boolean peekHeader(
            ExtractorInput input, FormatInfo formatInfo, int headerId, ValueHolder valueHolder)
            throws IOException {
        long startPosition = input.getPeekPosition();
        byte[] headerData = new byte[2];
        input.peekFully(headerData, /* offset= */ 0, headerData.length);
        // Big-endian 16-bit id built from the first two bytes.
        long actualHeaderId = ((headerData[0] & 0xFF) << 8) | (headerData[1] & 0xFF);
        if (actualHeaderId != headerId) {
            // Reset moves the peek position back to the read position, and advancing by the
            // difference restores where peeking started, so a failed check leaves the input
            // unchanged.
            input.resetPeekPosition();
            input.advancePeekPosition((int) (startPosition - input.getPosition()));
            return false;
        }

        // 16 bytes covers the 4-byte header, up to 7 bytes of coded number, up to 2 size bytes, up
        // to 2 bitrate bytes and the CRC byte.
        ParsableByteArray scratch = new ParsableByteArray(16);
        System.arraycopy(headerData, 0, scratch.getData(), 0, 2);
        // The limit is the number of bytes actually peeked, so a short stream yields a smaller
        // buffer rather than an error here.
        scratch.setLimit(ExtractorUtil.peekToLength(
                input, scratch.getData(), 2, 14));
        // The peek position is restored before parsing, so the input is left unchanged whatever
        // parseHeader decides.
        input.resetPeekPosition();
        input.advancePeekPosition((int) (startPosition - input.getPosition()));
        return parseHeader(scratch, formatInfo, headerId, valueHolder);
    }

    /**
     * Expects the read position at a frame start. It peeks the number at offset 4 and leaves the
     * peek position reset, without moving the read position.
     */
    public static long readSampleCount(ExtractorInput input, FormatInfo formatInfo)
            throws IOException {
        input.resetPeekPosition();
        // Byte 1 carries the flag in its lowest bit.
        input.advancePeekPosition(1);
        byte[] headerData = new byte[1];
        input.peekFully(headerData, /* offset= */ 0, 1);
        boolean isSampleCount = (headerData[0] & 0x1) == 1;
        // Skips the rest of the four-byte header to reach the coded number.
        input.advancePeekPosition(2);
        // Seven bytes are peeked for a sample number and six for a block number.
        int headerSize = isSampleCount ? 7 : 6;
        ParsableByteArray scratch = new ParsableByteArray(headerSize);
        scratch.setLimit(ExtractorUtil.peekToLength(input, scratch.getData(), 0, headerSize));
        input.resetPeekPosition();
        ValueHolder valueHolder = new ValueHolder();
        if (!parseSampleCount(scratch, formatInfo, isSampleCount, valueHolder)) {
            // Unlike in parseHeader, a malformed number is an error here.
            throw new ParserException();
        }
        return valueHolder.value;
    }

    /**
     * Returns a block size, reading one or two extra bytes when the code calls for them. For
     * example, code 3 gives 576 << 1 = 1152, code 10 gives 256 << 2 = 1024, and code 6 with a byte
     * of 255 gives 256. Code 0 and any code outside 0 to 15 give -1.
     */
    public static int getFrameSize(ParsableByteArray data, int sampleCountCode) {
        switch (sampleCountCode) {
            case 1:
                return 192;
            case 6:
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (sampleCountCode - 8);
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (sampleCountCode - 2);
            default:
                return -1;
        }
    }
}
