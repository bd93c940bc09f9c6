/*
 * Glide app module that registers an OkHttp-based loader, so GlideUrl models are fetched as
 * InputStreams.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

@com.bumptech.glide.annotation.GlideModule
public final class ImageGlideModule extends AppGlideModule {

    /**
     * Registers a model loader that loads {@link UrlModel} models as {@link InputStream}s.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // append adds this loader after any loaders already registered for GlideUrl to
        // InputStream; it does not replace them.
        registry.append(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, new OkHttpUrlLoader.OkHttpUrlLoaderFactory());
    }
}
