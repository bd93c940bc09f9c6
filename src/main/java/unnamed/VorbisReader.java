/*
 * Reads the header packets of an Ogg stream and counts samples in each audio packet.
 * processHeaders is called packet by packet: the first packet builds the FormatInfo and output
 * format, a setup header adds sample points and a VorbisSeeker, and a packet starting with the
 * marker byte ends header reading. The seeker maps a target granule to a stored sample point and
 * hands that position back once through read.
 */
package unnamed;
import androidx.annotation.Nullable;
import com.kaltura.android.exoplayer2.util.ParsableByteArray;

import com.kaltura.android.exoplayer2.extractor.ExtractorInput;
import com.kaltura.android.exoplayer2.extractor.SeekMap;
import com.kaltura.android.exoplayer2.extractor.ogg.OggSeeker;

import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class VorbisReader extends StreamReader {

    public static final byte MARKER = -1;
    public static final int HEADER_SIZE = 4;
    @Nullable
    public FormatInfo vorbisInfo;
    @Nullable
    public VorbisSeeker seeker;

    @Override
    public void reset(boolean headerData) {
        super.reset(headerData);
        // Only a header reset drops the parsed info and seeker, so the next packet is taken as the
        // first header again.
        if (headerData) {
            vorbisInfo = null;
            seeker = null;
        }
    }

    public static boolean hasMarkerBit(byte[] data) {
        // Precondition: data holds at least one byte; -1 is the byte 0xFF.
        return data[0] == MARKER;
    }

    @EnsuresNonNullIf(result = false, expression = "#3.format")
    @Override
    public boolean processHeaders(ParsableByteArray packet, long position, StreamReader.SetupData setupData) {

        byte[] data = packet.getData();

        // Whatever the first packet holds is taken as the identification header; returning true
        // asks for more header packets.
        if (vorbisInfo == null) {
            vorbisInfo = new FormatInfo(data, 17);
            setupData.format = vorbisInfo.buildFormat(Arrays.copyOfRange(data, 9, packet.limit()), null);
            return true;
        } else if ((data[0] & 0x7F) == 0x03) {
            FormatInfo.SetupHeader setupHeaders = HeaderParser.readSetupHeader(packet);
            vorbisInfo = vorbisInfo.withSetupHeader(setupHeaders);
            seeker = new VorbisSeeker(vorbisInfo, setupHeaders);
            return true;
        } else if (hasMarkerBit(data)) {
            if (seeker != null) {
                // The packet position becomes the seeker's target granule, which createSeekMap
                // requires.
                seeker.setTargetGranule(position);
                setupData.oggSeeker = seeker;
            }
            // Falls through to false, which ends header reading; the annotation says format is
            // non-null in that case, and this check enforces it.
            Assertions.checkNotNull(setupData.format);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public long getPacketSamples(ParsableByteArray packet) {
        // Packets without the marker byte report -1 samples.
        if (hasMarkerBit(packet.getData()))
            return readPacketLength(packet);
        else
            return -1;
    }

    private int readPacketLength(ParsableByteArray buffer) {
        // Mode is the high four bits of byte 2; e.g. 0x65 gives 6, so four bytes and a
        // variable-length number are skipped before the frame size is read.
        int mode = (buffer.getData()[2] & 0xFF) >> 4;
        if (mode == 6 || mode == 7) {
            buffer.skipBytes(4);
            buffer.readEncodedNumber();
        }
        int packetLength = Ac3Util.getFrameSize(buffer, mode);
        // Resetting to 0 leaves the packet unread for the caller.
        buffer.setPosition(0);
        return packetLength;
    }

    public static boolean isIdentificationHeader(ParsableByteArray headerBuffer) {
        // Needs five bytes: one checked byte and a four-byte value. The reads advance the buffer,
        // and a mismatch on the first byte stops after consuming one byte.
        return headerBuffer.bytesLeft() >= 5 && headerBuffer.readUnsignedByte() == 0x7f && headerBuffer.readUnsignedInt() == 1179402563L;
    }

    public static final class VorbisSeeker implements OggSeeker {

        public FormatInfo vorbisInfo;
        public FormatInfo.SetupHeader setupHeader;
        public long targetGranule;
        public long seekPosition;

        public VorbisSeeker(FormatInfo vorbisInfo,
                            FormatInfo.SetupHeader setupHeaders) {
            this.vorbisInfo = vorbisInfo;
            this.setupHeader = setupHeaders;
            this.targetGranule = -1;
            this.seekPosition = -1;
        }

        public void setTargetGranule(long targetGranule) {
            this.targetGranule = targetGranule;
        }

        @Override
        public long read(ExtractorInput input) {
            if (seekPosition >= 0) {
                // Encodes the pending position as -(p + 2), e.g. 100 gives -102, so any stored
                // position comes out at -2 or less and is distinct from -1 for nothing pending; it
                // is returned once, then cleared.
                long result = -(seekPosition + 2);
                seekPosition = -1;
                return result;
            }
            return -1;
        }

        @Override
        public void startSeek(long targetGranule) {
            long[] samplePoints = setupHeader.samplePoints;
            // Floor search over the setup header's sample points; the point it lands on becomes
            // the pending position for the next read.
            int index = BinarySearchUtil.binarySearchFloor(samplePoints, targetGranule, true, true);
            seekPosition = samplePoints[index];
        }

        @Override
        public SeekMap createSeekMap() {
            // Requires setTargetGranule to have run, which processHeaders does on the marker
            // packet.
            Assertions.checkState(this.targetGranule != -1);
            return new FormatInfoSeekMap(vorbisInfo, targetGranule);
        }
    }
}
