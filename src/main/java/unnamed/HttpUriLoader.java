/*
 * Loads Android Uris with an http or https scheme by converting them for a loader of GlideUrl
 * models. handles filters on the scheme, and buildLoadData wraps the Uri's string form in a
 * GlideUrl, passing width, height and options through unchanged. Factory obtains the
 * GlideUrl-to-InputStream loader from the multi-model factory.
 */
package unnamed;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A loader that loads http/https URIs by delegating to a URL model loader.
 */
public class HttpUriLoader implements ModelLoader<Uri, InputStream> {

  public static final Set<String> SUPPORTED_SCHEMES =
    Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
  public final ModelLoader<GlideUrl, InputStream> urlLoader;

  public HttpUriLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public LoadData<InputStream> buildLoadData(@NonNull Uri model, int width, int height,
    @NonNull Options options) {
    return urlLoader.buildLoadData(new GlideUrl(model.toString()), width, height, options);
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    // The match is case-sensitive, so a scheme of "HTTP" is not handled. A Uri with no scheme
    // yields null, which the set does not contain.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  /**
   * The default factory for {@link HttpUriLoader}s.
   */
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

    @Override
    @NonNull
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUriLoader(multiFactory.build(GlideUrl.class,
        InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
