/*
 * Holds one process-wide manager that keeps the API configuration and a recommendation hook, and
 * builds service objects on request. initialize must run before anything reads the configuration,
 * since getApiConfigBuilder returns null until then, and it fixes the mode to production. Each
 * service getter returns a fresh mock or real implementation depending on the build type, and
 * returns null for an empty base URL.
 */
package com.quanoza.voot.network;

import android.content.Context;
import android.text.TextUtils;

import com.quanoza.voot.network.internal.mock.VCCommonMockServiceImpl;
import com.quanoza.voot.network.internal.mock.VCOnBoardMockServiceImpl;
import com.quanoza.voot.network.internal.service.VCCommonServiceImpl;
import com.quanoza.voot.network.internal.service.VCOnBoardServiceImpl;
import com.quanoza.voot.network.model.VCApiConfigBuilder;
import com.quanoza.voot.network.service.VCCommonService;
import com.quanoza.voot.network.service.VCOnBoardService;
import com.quanoza.voot.network.type.VCApiModeType;
import com.quanoza.voot.network.utils.VCPreferenceUtils;
import com.quanoza.voot.network.utils.VCUtility;

import androidx.annotation.NonNull;

public class VCNetworkManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public volatile static VCNetworkManager sInstance;

    public IRecommendationService iRecommendationService;
    public VCApiConfigBuilder mApiConfigBuilder;


    public static void initialize(@NonNull Context context, @NonNull String sessionPrefKey) {
        getInstance();
        if (sInstance != null) {
            // Keeps the application context, so the long-lived singleton holds no activity or
            // other short-lived context.
            context = context != null ? context.getApplicationContext() : null;
            sInstance.mApiConfigBuilder = new VCApiConfigBuilder(context, sessionPrefKey, VCApiModeType.PRODUCTION);
        }
    }

    public static VCNetworkManager getInstance() {
        if (sInstance == null) {
            synchronized (VCNetworkManager.class) {
                if (sInstance == null) {
                    sInstance = new VCNetworkManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * Does nothing until initialize has set the configuration builder.
     */
    public static void clearSession() {
        if (sInstance.mApiConfigBuilder != null)
            VCPreferenceUtils.clearSession(sInstance.mApiConfigBuilder.getContext());
    }

    /**
     * A new service object is built on every call, and nothing is cached here.
     */
    public VCCommonService getCommonService(String baseUrl) {
        if (!TextUtils.isEmpty(baseUrl)) {
            if (VCUtility.isMockBuild()) {
                return new VCCommonMockServiceImpl(baseUrl);
            } else {
                return new VCCommonServiceImpl(baseUrl);
            }
        }
        return null;
    }

    public VCOnBoardService getOnBoardService(String baseUrl) {
        if (!TextUtils.isEmpty(baseUrl)) {
            if (VCUtility.isMockBuild()) {
                return new VCOnBoardMockServiceImpl(baseUrl);
            } else {
                return new VCOnBoardServiceImpl(baseUrl);
            }
        }
        return null;
    }

    public VCApiConfigBuilder getApiConfigBuilder() {
        return mApiConfigBuilder;
    }

    public IRecommendationService getRecommendationHook() {
        return iRecommendationService;
    }

    /**
     * Replaces any hook set before; getRecommendationHook returns null until this is called.
     */
    public void populateRecommendationHook(IRecommendationService iRecommendationService) {
        this.iRecommendationService = iRecommendationService;
    }

    public long getServerDate() {
        return VCUtility.getServerDate();
    }

}
