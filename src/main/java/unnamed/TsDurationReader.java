package unnamed;
import com.kaltura.android.exoplayer2.util.TimestampAdjuster;
import com.kaltura.android.exoplayer2.util.Util;
import com.kaltura.android.exoplayer2.extractor.ts.TsUtil;
import com.kaltura.android.exoplayer2.util.ParsableByteArray;
import com.kaltura.android.exoplayer2.extractor.PositionHolder;

import com.kaltura.android.exoplayer2.C;
import com.kaltura.android.exoplayer2.extractor.Extractor;
import com.kaltura.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Reads the duration of a TS stream from the first and last PCR values found near its start and end.
 */
public final class TsDurationReader {
    public final int timestampSearchBytes;
    public final TimestampAdjuster timestampAdjuster;
    public final ParsableByteArray packetBuffer;

    public boolean lastTimestampFound;
    public boolean firstTimestampFound;

    public boolean finished;

    public long durationUs;
    public long lastScrValue;
    public long firstScrValue;

    /**
     * Creates a {@link TsDurationReader}.
     *
     * @param timestampSearchBytes The number of bytes to search from the start and end of the input
     *     for the first and last PCR values respectively.
     */
    public TsDurationReader(int timestampSearchBytes) {
        this.timestampSearchBytes = timestampSearchBytes;
        timestampAdjuster = new TimestampAdjuster(0);
        firstScrValue = C.TIME_UNSET;
        lastScrValue = C.TIME_UNSET;
        durationUs = C.TIME_UNSET;
        packetBuffer = new ParsableByteArray();
    }

    /**
     * Returns the duration computed by {@link #read(ExtractorInput, PositionHolder, int)}, or
     * {@link C#TIME_UNSET} if it is not known.
     */
    public long getDurationUs() {
        return durationUs;
    }

    /**
     * Returns the {@link TimestampAdjuster} used to convert PCR values to times.
     */
    public TimestampAdjuster getTimestampAdjuster() {
        return timestampAdjuster;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Reads the end and then the start of the input to find the last and first PCR values, then
     * computes the duration from them.
     *
     * @param input The {@link ExtractorInput} from which data should be read.
     * @param seekPosition Updated to hold the position of the required data when a seek is needed.
     * @param pcrPid The PID to read PCR values from.
     * @return {@link Extractor#RESULT_SEEK} if a seek is required, otherwise
     *     {@link Extractor#RESULT_CONTINUE}.
     * @throws IOException If an error occurred reading from the input.
     */
    public int read(ExtractorInput input, PositionHolder seekPosition, int pcrPid) throws IOException {
        // A PID of zero or less means there is nothing to search, so reading finishes with the
        // duration left as TIME_UNSET.
        if (pcrPid <= 0) {
            return markFinished(input);
        }

        // The end of the input is searched before the start. Each stage may first return
        // RESULT_SEEK and complete on a later call at the requested position.
        if (!lastTimestampFound) {
            return readLastTimestamp(input, seekPosition, pcrPid);
        }

        if (lastScrValue == C.TIME_UNSET) {
            // No timestamps found in the stream, therefore we cannot estimate duration.
            return markFinished(input);
        }

        if (!firstTimestampFound) {
            return readFirstTimestamp(input, seekPosition, pcrPid);
        }

        if (firstScrValue == C.TIME_UNSET) {
            // No timestamps found in the stream, therefore we cannot estimate duration.
            return markFinished(input);
        }

        // Both values go through the same adjuster, so the duration is their difference in
        // microseconds.
        long firstScrTimeUs = timestampAdjuster.adjustTsTimestamp(firstScrValue);
        long lastScrTimeUs = timestampAdjuster.adjustTsTimestamp(lastScrValue);
        durationUs = lastScrTimeUs - firstScrTimeUs;

        return markFinished(input);
    }

    /**
     * Marks reading as finished, clears the packet buffer and resets the input's peek position.
     */
    private int markFinished(ExtractorInput input) {
        // The buffer is emptied and the peek position reset, so the caller reads from the current
        // position without this search's peeked bytes.
        packetBuffer.reset(Util.EMPTY_BYTE_ARRAY);
        finished = true;
        input.resetPeekPosition();
        return Extractor.RESULT_CONTINUE;
    }

    /**
     * Searches the last bytes of the input for the last PCR value.
     */
    private int readLastTimestamp(ExtractorInput input, PositionHolder seekPosition, int pcrPid)
            throws IOException {
        long inputLength = input.getLength();
        // The search covers the last timestampSearchBytes bytes, or the whole input if it is
        // shorter. For example, with length 1000 and 600 search bytes, it starts at 400.
        int bytesToSearch = (int) Math.min(timestampSearchBytes, inputLength);

        long searchStartPosition = inputLength - bytesToSearch;
        // Peeking only works from the current position, so a seek is requested first. This method
        // is called again once the input is positioned there.
        if (input.getPosition() != searchStartPosition) {
            seekPosition.position = searchStartPosition;
            return Extractor.RESULT_SEEK;
        }

        packetBuffer.reset(bytesToSearch);
        input.resetPeekPosition();
        input.peekFully(packetBuffer.getData(), /* offset= */ 0, bytesToSearch);
        // The value stays TIME_UNSET if no packet in the window carries a PCR for this PID. read()
        // then finishes without a duration.
        lastScrValue = findLastPcr(packetBuffer, pcrPid);
        lastTimestampFound = true;
        return Extractor.RESULT_CONTINUE;
    }

    /**
     * Searches the first bytes of the input for the first PCR value.
     */
    private int readFirstTimestamp(ExtractorInput input, PositionHolder seekPosition, int pcrPid)
            throws IOException {
        // The search covers the first timestampSearchBytes bytes, or the whole input if it is
        // shorter.
        int bytesToSearch = (int) Math.min(timestampSearchBytes, input.getLength());

        long searchStartPosition = 0;
        if (input.getPosition() != searchStartPosition) {
            seekPosition.position = searchStartPosition;
            return Extractor.RESULT_SEEK;
        }

        packetBuffer.reset(bytesToSearch);
        input.resetPeekPosition();
        input.peekFully(packetBuffer.getData(), /* offset= */ 0, bytesToSearch);
        firstScrValue = findFirstPcr(packetBuffer, pcrPid);
        firstTimestampFound = true;
        return Extractor.RESULT_CONTINUE;
    }

    private long findFirstPcr(ParsableByteArray packetBuffer, int pcrPid) {
        int startOfPacket = packetBuffer.getPosition();
        int endOfPacket = packetBuffer.limit();
        // The scan runs forward, and the first sync byte whose packet yields a PCR wins. Bytes
        // equal to 71 inside payloads are rejected only when no PCR is read from them.
        for (int i = startOfPacket; i < endOfPacket; i++) {
            // 71 is the TS sync byte.
            if (packetBuffer.getData()[i] == 71) {
                long pcrValue = TsUtil.readPcrFromPacket(packetBuffer, i, pcrPid);
                if (pcrValue != C.TIME_UNSET) {
                    return pcrValue;
                }
            }
        }
        return C.TIME_UNSET;
    }

    private long findLastPcr(ParsableByteArray packetBuffer, int pcrPid) {
        int startOfPacket = packetBuffer.getPosition();
        int endOfPacket = packetBuffer.limit();
        // The scan runs backward from the end, so the PCR from the latest packet in the window is
        // returned.
        for (int i = endOfPacket - 1; i >= startOfPacket; i--) {
            // 71 is the TS sync byte.
            if (packetBuffer.getData()[i] == 71) {
                long pcrValue = TsUtil.readPcrFromPacket(packetBuffer, i, pcrPid);
                if (pcrValue != C.TIME_UNSET) {
                    return pcrValue;
                }
            }
        }
        return C.TIME_UNSET;
    }
}
