/*
 * Provides one shared ExoPlayer ExtractorsFactory: the no-argument createExtractors returns the
 * array from ExtractorSource.newExtractors, and the URI-and-headers overload defers to the
 * interface's default method.
 */
package unnamed;

import android.net.Uri;

import com.kaltura.android.exoplayer2.extractor.Extractor;
import com.kaltura.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class ExtractorsFactoryImpl implements ExtractorsFactory {
    public static final ExtractorsFactoryImpl INSTANCE = new ExtractorsFactoryImpl();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ExtractorsFactoryImpl() {
    }

    @Override // com.kaltura.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return ExtractorSource.newExtractors();
    }

    @Override // com.kaltura.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
