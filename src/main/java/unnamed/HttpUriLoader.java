package unnamed;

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
  public final ModelLoader<ui0, InputStream> urlLoader;

  public HttpUriLoader(ModelLoader<ui0, InputStream> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public LoadData<InputStream> buildLoadData(@y1 Uri model, int width, int height,
    @y1 lg0 options) {
    // The whole URI string is passed on, and width, height and options go through unchanged.
    return urlLoader.buildLoadData(new ui0(model.toString()), width, height, options);
  }

  @Override
  public boolean handles(@y1 Uri uri) {
    // The scheme match is exact and case-sensitive, so "HTTP", or a relative URI with no scheme,
    // is not handled.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  /**
   * The default factory for {@link HttpUriLoader}s.
   */
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

    @Override
    @y1
    public ModelLoader<Uri, InputStream> build(aj0 multiFactory) {
      return new HttpUriLoader(multiFactory.d(ui0.class,
        InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
