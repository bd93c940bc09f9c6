/*
 * Singleton ExtractorsFactory that supplies no extractors, forwarding to ExtractorsFactory.EMPTY.
 */
package unnamed;

import android.net.Uri;

import com.kaltura.android.exoplayer2.extractor.Extractor;
import com.kaltura.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class MediaExtractorsFactory implements ExtractorsFactory {
    /** Singleton instance. */
    public static final MediaExtractorsFactory INSTANCE = new MediaExtractorsFactory();

    private MediaExtractorsFactory() {}

    @Override
    public Extractor[] createExtractors() {
        // EMPTY yields a zero-length array.
        return ExtractorsFactory.EMPTY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // The interface default falls back to the no-argument method, so this is empty as well.
        return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
    }
}
