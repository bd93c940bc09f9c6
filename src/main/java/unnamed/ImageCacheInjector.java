package unnamed;

import android.content.Context;
import com.tv.v18.violc.view.utils.SVImageCacheUtils;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVImageCacheUtils's injected fields.
public final class ImageCacheInjector {
  private ImageCacheInjector() {
  }

  public static void injectContext(SVImageCacheUtils instance, Context context) {
    instance.context = context;
  }
}
