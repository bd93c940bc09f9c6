/*
 * Plugs OkHttp into Glide as the loader for GlideUrl models: each request gets an
 * OkHttpStreamFetcher that reads the URL as an InputStream through the loader's Call.Factory. The
 * factory gives its Call.Factory to every loader it builds, and when none is passed it uses one
 * lazily created OkHttpClient shared by all default factories.
 */
package unnamed;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import androidx.annotation.NonNull;
import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public final Call.Factory callFactory;

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData
        (@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The GlideUrl model itself serves as the load's key.
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Every GlideUrl is accepted. This loader never declines a model.
        return true;
    }

    public OkHttpUrlLoader(@NonNull Call.Factory client) {
        this.callFactory = client;
    }

    public static class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        @Override
        public void teardown() {
        }

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factories) {
            return new OkHttpUrlLoader(callFactory);
        }

        public final Call.Factory callFactory;

        public static volatile Call.Factory internalClient;

        public static Call.Factory getDefaultClient() {
            // Double-checked locking: the volatile field lets later callers skip the lock, and the
            // second check inside stops two threads from each creating a client.
            if (null == internalClient) {
                synchronized (OkHttpUrlLoaderFactory.class) {
                    if (internalClient == null) {
                        internalClient = new OkHttpClient();
                    }
                }
            }
            return  internalClient;
        }

        public OkHttpUrlLoaderFactory(@NonNull Call.Factory client) {
            this.callFactory = client;
        }
        public OkHttpUrlLoaderFactory() {
            this(getDefaultClient());
        }
    }
}
