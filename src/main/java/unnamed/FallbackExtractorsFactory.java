/*
 * Singleton ExtractorsFactory whose extractors come from DefaultExtractors3. The private
 * constructor leaves INSTANCE as the only object.
 */
package unnamed;

import android.net.Uri;

import com.kaltura.android.exoplayer2.extractor.Extractor;
import com.kaltura.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

/**
 * An {@link ExtractorsFactory} that returns the extractors of {@link DefaultExtractors3}.
 */
public final class FallbackExtractorsFactory implements ExtractorsFactory {

    public static final FallbackExtractorsFactory INSTANCE = new FallbackExtractorsFactory();

    private FallbackExtractorsFactory() {}

    @Override
    public Extractor[] createExtractors() {
        return DefaultExtractors3.getExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // The interface default ignores the URI and headers and returns createExtractors().
        return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
    }

}
