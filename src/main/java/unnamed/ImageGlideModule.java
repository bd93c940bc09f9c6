package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.InputStream;

@AppGlideModuleMarker
public final class ImageGlideModule extends GlideModule {

    /**
     * Registers a model loader that loads {@link UrlModel} models as {@link InputStream}s.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Keyed by the UrlModel and InputStream classes. A new OkHttp loader factory is created on
        // each call.
        registry.y(UrlModel.class, InputStream.class, new OkHttpUrlLoader.OkHttpUrlLoaderFactory());
    }
}
