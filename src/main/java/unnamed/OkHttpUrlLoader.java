package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUrlLoader implements ModelLoader<UrlModel, InputStream> {

    /**
     * Every load uses this call factory, so requests share its client.
     */
    public final Call.Factory callFactory;

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData
        (@NonNull UrlModel model, int width, int height, @NonNull Options options) {
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    @Override
    public boolean handles(@NonNull UrlModel model) {
        // Every UrlModel is accepted. This loader never declines a model.
        return true;
    }

    public OkHttpUrlLoader(@NonNull Call.Factory client) {
        this.callFactory = client;
    }

    public static class OkHttpUrlLoaderFactory implements ModelLoaderFactory<UrlModel, InputStream> {

        @Override
        public void teardown() {
        }

        @Override
        @NonNull
        public ModelLoader<UrlModel, InputStream> build(ModelLoaderFactories factories) {
            return new OkHttpUrlLoader(callFactory);
        }

        public final Call.Factory callFactory;

        /**
         * Volatile so that the double-checked creation below publishes a fully built client to
         * other threads.
         */
        public static volatile Call.Factory internalClient;

        /**
         * The client is created lazily once and shared by every factory built with the no-argument
         * constructor.
         */
        public static Call.Factory getDefaultClient() {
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
