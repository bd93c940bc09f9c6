/*
 * Parses an event-message metadata sample. decode wraps the buffer's bytes in a ParsableByteArray.
 * decodeEventMessage then reads two null-terminated strings and two unsigned 32-bit ints, takes
 * every remaining byte as the message body, and the result is wrapped in a single-entry Metadata.
 */
package unnamed;
import com.kaltura.android.exoplayer2.metadata.MetadataInputBuffer;
import com.kaltura.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.kaltura.android.exoplayer2.util.Assertions;
import com.kaltura.android.exoplayer2.util.ParsableByteArray;

import com.kaltura.android.exoplayer2.metadata.Metadata;
import com.kaltura.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Decodes event message data into an {@link EventMessage}.
 */
public final class EventMessageDecoder extends SimpleMetadataDecoder {

  @Override
  public Metadata decode(MetadataInputBuffer decoderInput, ByteBuffer buffer) {
    // Reads the backing array from index 0 up to the buffer's limit.
    ParsableByteArray emsgData = new ParsableByteArray(buffer.array(), buffer.limit());
    return new Metadata(decodeEventMessage(emsgData));
  }

  public EventMessage decodeEventMessage(ParsableByteArray emsgData) {
    // Throws instead of building a message when a string cannot be read.
    String schemeIdUri = Assertions.checkNotNull(emsgData.readNullTerminatedString());
    String value = Assertions.checkNotNull(emsgData.readNullTerminatedString());
    // Each readUnsignedInt consumes four bytes and returns a long, so values up to 2^32−1 stay
    // non-negative.
    long timescale = emsgData.readUnsignedInt();
    long durationMs = emsgData.readUnsignedInt();
    // the rest of the data is the message body
    byte[] messageData = Arrays.copyOfRange(emsgData.getData(),
        emsgData.getPosition(), emsgData.limit());
    return new EventMessage(schemeIdUri, value, timescale, durationMs, messageData);
  }

}
