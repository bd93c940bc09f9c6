/*
 * Builds and caches the Retrofit and OkHttp clients used by the network layer, one pair per cache
 * strategy. The strategy is read from the configuration builder that VCNetworkManager.initialize
 * creates, so initialize must run first. getClient calls initOkHttp on first use to build the
 * strategy's OkHttp client, then wraps it in a Retrofit instance with a shared Gson that has the
 * generic request body adapter registered. getCustomTimeOutClient instead builds an uncached
 * client on every call, with timeouts the caller chooses. Both paths add the auth and header
 * interceptors, plus body logging in debug and mock builds.
 */
package com.quanoza.voot.network.internal;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.quanoza.voot.network.VCNetworkManager;
import com.quanoza.voot.network.internal.interceptors.CacheStrategy;
import com.quanoza.voot.network.internal.interceptors.VCAuthInterceptor;
import com.quanoza.voot.network.internal.interceptors.VCFatalErrorInterceptor;
import com.quanoza.voot.network.internal.interceptors.VCHeaderInterceptor;
import com.quanoza.voot.network.model.VCGenericRequestBody;
import com.quanoza.voot.network.utils.VCUtility;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

public class VCRetrofitHelper {

    /**
     * Keyed by cache strategy, and each entry is built once and reused. The base URL of the first
     * getClient call for a strategy therefore stays in force for later calls that pass a different
     * base URL.
     */
    public static Map<CacheStrategy, Retrofit> retrofitMap = new HashMap<>();
    public static Map<CacheStrategy, OkHttpClient> okHttpClientMap = new HashMap<>();
    public static final Gson mGson = new GsonBuilder().registerTypeAdapterFactory(VCGenericBodyTypeAdapterFactory.getGenericBodyTypeAdapterFactory()).create();


    public static Retrofit getClient(String baseUrl) {
        CacheStrategy cacheStrategy = VCNetworkManager.getInstance().getApiConfigBuilder().getCacheType();
        if (okHttpClientMap.get(cacheStrategy) == null)
            initOkHttp(cacheStrategy);
        if (retrofitMap.get(cacheStrategy) == null)
            retrofitMap.put(cacheStrategy, new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClientMap.get(cacheStrategy))
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build());

        return retrofitMap.get(cacheStrategy);
    }

    /**
     * timeOut is in milliseconds and applies to connect, read and write alike. Unlike initOkHttp,
     * this client gets no fatal error interceptor and no response cache, and it is not stored in
     * the maps.
     */
    public static Retrofit getCustomTimeOutClient(String baseUrl, long timeOut) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient().newBuilder()
                .connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                .readTimeout(timeOut, TimeUnit.MILLISECONDS)
                .writeTimeout(timeOut, TimeUnit.MILLISECONDS);

        // Added before the other interceptors, so it logs the request before they change it.
        if (VCUtility.isDebugBuild() || VCUtility.isMockBuild()) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClientBuilder.addInterceptor(interceptor);
        }
        okHttpClientBuilder.addInterceptor(new VCAuthInterceptor());
        okHttpClientBuilder.addInterceptor(new VCHeaderInterceptor());

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build();
    }


    public static void initOkHttp(CacheStrategy cacheStrategy) {
        Context context = VCNetworkManager.getInstance().getApiConfigBuilder().getContext();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        if (VCUtility.isDebugBuild() || VCUtility.isMockBuild()) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }

        builder.addInterceptor(new VCAuthInterceptor());

        builder.addInterceptor(new VCHeaderInterceptor());

        builder.addInterceptor(new VCFatalErrorInterceptor());

        // Only the CACHED strategy gets a disk cache and the offline rewrite; other strategies use
        // the client as built above.
        if (CacheStrategy.CACHED == cacheStrategy) {
            // The disk cache is skipped when there is no context or no cache directory, but the
            // offline interceptor below is still added.
            if (context != null) {
                File cacheDir = context.getCacheDir();
                if (cacheDir != null)
                    builder.cache(new Cache(cacheDir,
                            VCNetworkManager.getInstance().getApiConfigBuilder().getResponseCacheSize()));
            }

            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();

                    if (context != null)
                        if (!VCUtility.isNetworkAvailable(context)) {
                            // With only-if-cached, OkHttp answers from the cache without using the
                            // network and returns a 504 response when nothing usable is cached.
                            // max-stale of 604800 seconds (7 × 24 × 3600) accepts cached responses
                            // up to that long past their expiry.
                            request = request.newBuilder()
                                    .header("Cache-Control", "private ,public, only-if-cached, max-stale=604800") //Cached Stale time is for 7 days
                                    .build();
                        }
                    return chain.proceed(request);
                }
            });
        }
        // Overwrites any client already stored for this strategy.
        okHttpClientMap.put(cacheStrategy, builder.build());
    }


    /***
     * Adapter to get Typed generic request body requried by Gson converter
     */
    public static class VCGenericBodyTypeAdapterFactory implements TypeAdapterFactory {
        public static final TypeAdapterFactory genericBodyTypeAdapterFactory = new VCGenericBodyTypeAdapterFactory();

        public static TypeAdapterFactory getGenericBodyTypeAdapterFactory() {
            return genericBodyTypeAdapterFactory;
        }

        /**
         * Returns null for any type other than VCGenericRequestBody or its subclasses, so Gson
         * falls through to its other factories.
         */
        @Override
        public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
            if (!VCGenericRequestBody.class.isAssignableFrom(type.getRawType())) {
                return null;
            }

            return (TypeAdapter<T>) new TypeAdapter<VCGenericRequestBody<T>>() {

                @Override
                public VCGenericRequestBody<T> read(JsonReader in) throws IOException {
                    // Write-only: deserializing a generic request body throws.
                    throw new UnsupportedOperationException();
                }

                @Override
                public void write(JsonWriter out, VCGenericRequestBody<T> requestBody) throws IOException {
                    Object array = requestBody.getBody();
                    // getDelegateAdapter skips this factory, so the body is written with the
                    // adapter for its own type token instead of recursing back here. Only the body
                    // is output, not the wrapper object.
                    TypeAdapter<T> delegate = gson.getDelegateAdapter(VCGenericBodyTypeAdapterFactory.this, requestBody.getTypeToken());
                    delegate.write(out, (T) array);
                }
            };
        }
    }
}
