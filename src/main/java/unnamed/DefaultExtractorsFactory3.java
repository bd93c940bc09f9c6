/*
 * Singleton ExtractorsFactory. The no-argument createExtractors delegates to
 * ExtractorProvider.createExtractors, and the Uri-and-headers overload defers to the interface's
 * default method. The private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import android.net.Uri;

import com.kaltura.android.exoplayer2.extractor.Extractor;
import com.kaltura.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory3 implements ExtractorsFactory {
    public static final DefaultExtractorsFactory3 INSTANCE = new DefaultExtractorsFactory3();

    private DefaultExtractorsFactory3() {
    }

    public final Extractor[] createExtractors() {
        return ExtractorProvider.createExtractors();
    }

    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
