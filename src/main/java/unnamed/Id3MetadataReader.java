/*
 * Reads the ID3 tags at an extractor input's peek position without consuming them, decodes the
 * first tag into Metadata and skips the ones after it. One reused 10-byte scratch buffer holds
 * each tag header.
 */
package unnamed;
import androidx.annotation.Nullable;
import com.kaltura.android.exoplayer2.util.ParsableByteArray;

import com.kaltura.android.exoplayer2.extractor.ExtractorInput;
import com.kaltura.android.exoplayer2.metadata.Metadata;
import com.kaltura.android.exoplayer2.metadata.id3.Id3Decoder;

import java.io.EOFException;
import java.io.IOException;

public final class Id3MetadataReader {
    /**
     * Compared with the header's first three bytes, read as one big-endian 24-bit number.
     */
    static final int ID3_TAG = 4801587;
    public final ParsableByteArray scratch = new ParsableByteArray(10);

    // Peeks past all leading ID3 tags, decoding only the first one
    @Nullable
    public Metadata readId3Metadata(ExtractorInput input, @Nullable Id3Decoder.FramePredicate framePredicate) throws IOException {
        Metadata metadata = null;
        int peekedId3Bytes = 0;
        while (true) {
            try {
                input.peekFully(this.scratch.getData(), 0, 10);
            } catch (EOFException e) {
                // Input that ends before a full header stops the scan, and tags already found
                // still count.
                break;
            }
            this.scratch.setPosition(0);
            if (this.scratch.readUnsignedInt24() != ID3_TAG) {
                break;
            }
            // Skips the version and flag bytes; the synchsafe size excludes the 10-byte header, so
            // a size of 100 gives a tagLength of 110.
            this.scratch.skipBytes(3);
            int framesLength = this.scratch.readSynchSafeInt();
            int tagLength = framesLength + 10;
            if (metadata == null) {
                byte[] id3Data = new byte[tagLength];
                System.arraycopy(this.scratch.getData(), 0, id3Data, 0, 10);
                input.peekFully(id3Data, 10, framesLength);
                metadata = new Id3Decoder(framePredicate).decode(id3Data, tagLength);
            } else {
                input.advancePeekPosition(framesLength);
            }
            peekedId3Bytes += tagLength;
        }
        // Leaves the peek position just after all the tags while the read position stays where it
        // was.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedId3Bytes);
        return metadata;
    }
}
