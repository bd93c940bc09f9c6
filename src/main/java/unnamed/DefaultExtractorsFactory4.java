/*
 * A single shared ExtractorsFactory that gets its extractor array from
 * ExtractorCreator.newExtractors and leaves the URI-and-headers variant to the interface's default
 * method.
 */
package unnamed;

import android.net.Uri;

import com.kaltura.android.exoplayer2.extractor.Extractor;
import com.kaltura.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory4 implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return ExtractorCreator.newExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        // Passes uri and map straight to the interface default implementation.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    public static final DefaultExtractorsFactory4 INSTANCE = new DefaultExtractorsFactory4();

    private DefaultExtractorsFactory4() {
    }
}
