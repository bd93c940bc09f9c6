package com.quanoza.voot.network.model;

import android.content.Context;

import com.quanoza.voot.network.internal.interceptors.CacheStrategy;
import com.quanoza.voot.network.type.VCApiModeType;

import javax.net.ssl.HttpsURLConnection;

import androidx.annotation.RestrictTo;

/**
 * Config holder that starts with defaults. Every setter except setCacheType returns this for
 * chaining.
 */
public class VCApiConfigBuilder {

    public static final int MAX_RETRY_COUNT = 1;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    public static final long DEFAULT_RESPONSE_CACHE_SIZE = 10 * 1024 * 1024L;// 10MB
    public VCApiModeType appModeType;
    public String platform;
    public long responseCacheSize;
    public int maxRetryCount;
    public long retryDelay;
    public int mockResponseCode;
    public Context context;
    /**
     * Responses use CacheStrategy.CACHED unless setCacheType changes it.
     */
    public CacheStrategy cacheType = CacheStrategy.CACHED;

    public VCApiConfigBuilder(Context context, String platform, VCApiModeType appModeType) {
        this.context = context;
        this.platform = platform;
        this.appModeType = appModeType;

        // Initialize the variables with default values;
        this.responseCacheSize = DEFAULT_RESPONSE_CACHE_SIZE;
        // By default one retry is allowed.
        this.maxRetryCount = MAX_RETRY_COUNT;
        // No wait between retries unless setRetryDelay is called.
        this.retryDelay = 0;
        // The mock response code defaults to HTTP_OK, that is 200.
        this.mockResponseCode = HttpsURLConnection.HTTP_OK;
    }

    /**
     * Returns the application mode type.
     *
     * @return The VCApiModeType
     */
    public VCApiModeType getAppModeType() {
        return appModeType;
    }

    public CacheStrategy getCacheType() {
        return cacheType;
    }

    /**
     * Restricted to library scope, so app code should not read the stored Context.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Context getContext() {
        return context;
    }

    /**
     * Returns the max retry count value set for the api
     *
     * @return The max retry count value
     */
    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    /**
     * Returns the mock response code set for the api
     *
     * @return The mock response code
     */
    public int getMockResponseCode() {
        return mockResponseCode;
    }

    /**
     * Returns the platform of the device.
     *
     * @return The platform of the device
     */
    public String getPlatform() {
        return platform;
    }

    /**
     * Returns the response cache size
     *
     * @return The response cache size
     */
    public long getResponseCacheSize() {
        return responseCacheSize;
    }

    /**
     * Returns the retry delay value set for the api
     *
     * @return The retry delay value
     */
    public long getRetryDelay() {
        return retryDelay;
    }

    /**
     * Set the app mode type to be used.
     *
     * @param modeType VCApiModeType
     */
    public VCApiConfigBuilder setAppModeType(VCApiModeType modeType) {
        appModeType = modeType;
        return this;
    }

    /**
     * Returns void, so unlike the other setters it cannot be chained.
     */
    public void setCacheType(CacheStrategy cacheType) {
        this.cacheType = cacheType;
    }

    /**
     * Set the max retry counter for the apis
     *
     * @param count int
     */
    public VCApiConfigBuilder setMaxRetryCount(int count) {
        // The value is stored as given with no range check; zero or negative values are not
        // rejected here.
        maxRetryCount = count;
        return this;
    }

    /**
     * Set the HTTP mock response code
     *
     * @param code int
     */
    public VCApiConfigBuilder setMockResponseCode(int code) {
        mockResponseCode = code;
        return this;
    }

    /**
     * Set the platform value
     *
     * @param platform String
     */
    public VCApiConfigBuilder setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Set the cache size for responses.
     *
     * @param sizeInBytes long
     */
    public VCApiConfigBuilder setResponseCacheSize(long sizeInBytes) {
        // No check is made; the size is taken in bytes as passed.
        responseCacheSize = sizeInBytes;
        return this;
    }

    /**
     * Set the retry delay
     *
     * @param delay long
     */
    public VCApiConfigBuilder setRetryDelay(final long delay) {
        retryDelay = delay;
        return this;
    }
}
