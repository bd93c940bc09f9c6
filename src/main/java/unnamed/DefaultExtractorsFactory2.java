/*
 * Supplies one shared, stateless ExtractorsFactory whose extractor list comes from
 * ExtractorCreator.newExtractors.
 */
package unnamed;

import android.net.Uri;

import com.kaltura.android.exoplayer2.extractor.Extractor;
import com.kaltura.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory2 implements ExtractorsFactory {

    /**
     * Singleton instance.
     */
    public static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();

    private DefaultExtractorsFactory2() {
        // Prevent instantiation.
    }

    /**
     * Each call returns whatever array ExtractorCreator.newExtractors produces; nothing is cached
     * here.
     */
    @Override
    public final Extractor[] createExtractors() {
        return ExtractorCreator.newExtractors();
    }

    /**
     * Passes the URI and response headers unchanged to the interface's default method instead of
     * choosing extractors here.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

}
