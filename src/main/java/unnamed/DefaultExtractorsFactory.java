/*
 * Offers the extractors built by DefaultExtractors.createAll through the ExtractorsFactory
 * interface, using one shared instance.
 */
package unnamed;

import com.kaltura.android.exoplayer2.extractor.Extractor;
import com.kaltura.android.exoplayer2.extractor.ExtractorsFactory;

/** {@link ExtractorsFactory} that returns the extractors created by {@link DefaultExtractors}. */
public final class DefaultExtractorsFactory implements ExtractorsFactory {

  public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

  /**
   * A private constructor keeps INSTANCE the only instance.
   */
  private DefaultExtractorsFactory() {}

  @Override
  public final Extractor[] createExtractors() {
    return DefaultExtractors.createAll();
  }
}
