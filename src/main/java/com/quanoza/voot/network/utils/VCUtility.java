/*
 * Shared network helpers: mode checks against the VCNetworkManager singleton's config, conversion
 * of a failed Retrofit call into a VCError, a connectivity check, and saving and reading the
 * server date. The two date methods share the PREFERENCE_SERVER_DATE key through
 * VCPreferenceUtils, and reach the Context through the singleton's config.
 */
package com.quanoza.voot.network.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.quanoza.voot.network.VCNetworkManager;
import com.quanoza.voot.network.exception.NoConnectivityException;
import com.quanoza.voot.network.model.VCError;
import com.quanoza.voot.network.model.VCErrorResponse;
import com.quanoza.voot.network.type.VCApiModeType;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class VCUtility {

    public static final String TAG = VCUtility.class.getSimpleName();

    /**
     * DEBUG and MOCK both count as debug; only PRODUCTION returns false.
     */
    public static boolean isDebugBuild() {
        return VCNetworkManager.getInstance().getApiConfigBuilder().getAppModeType() != VCApiModeType.PRODUCTION;
    }

    public static boolean isMockBuild() {
        return VCNetworkManager.getInstance().getApiConfigBuilder().getAppModeType() == VCApiModeType.MOCK;
    }

    /**
     * A non-null Throwable takes precedence: its message and a code from getErrorCode fill a new
     * VCError. Otherwise the error body is parsed as VCErrorResponse, which consumes it, and its
     * inner error is returned. Null comes back when neither exists, the body is empty, or parsing
     * fails.
     */
    public static VCError getErrorResponse(Response<ResponseBody> response, final Throwable t) {
        VCError errorResponse = null;
        if (t != null) {
            errorResponse = new VCError();
            errorResponse.setMessage(t.getMessage());
            errorResponse.setCode(getErrorCode(t));
        } else if (response != null && response.errorBody() != null) {
            try {
                VCErrorResponse errorData = (VCErrorResponse) JSONUtils.parseResponse(response.errorBody(), VCErrorResponse.class);
                if (errorData != null) {
                    errorResponse = errorData.getErrorResponse();
                }
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
        return errorResponse;
    }

    /**
     * NoConnectivityException is tested before IOException, so it keeps ERROR_NETWORK_CONNECTION
     * even if it is an IOException subtype; any other IOException, such as a socket timeout, maps
     * to ERROR_TIMEOUT (121).
     */
    public static int getErrorCode(final Throwable t) {
        if (t instanceof NoConnectivityException) {
            return VCResponseConstants.ERROR_NETWORK_CONNECTION;
        } else if (t instanceof IOException) {
            return VCResponseConstants.ERROR_TIMEOUT;
        } else if (t instanceof IllegalStateException) {
            return VCResponseConstants.ERROR_ILLEGAL_STATE;
        }
        return VCResponseConstants.ERROR_UN_DEFINED;
    }

    public static int getErrorCode(final int errorCode) {
        return errorCode;
    }

    /**
     * Returns true only when an active network reports connected; a missing manager, no active
     * network, or any exception such as a null context gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityMgr = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityMgr != null) {
                NetworkInfo activeNetInfo = connectivityMgr.getActiveNetworkInfo();
                if (activeNetInfo != null) {
                    return activeNetInfo.isConnected();
                }
            }
        } catch (Exception e) {
            VCLogUtil.printError(TAG, e.getMessage(), e);
        }
        return false;
    }

    /**
     * The pattern reads HTTP-style dates with English day and month names, so the device locale
     * cannot break parsing, and the result is stored as epoch milliseconds. Null or empty input
     * stores nothing; a parse failure, whether an Exception or an Error, stores the device clock
     * instead.
     */
    public static void saveServerDate(final String serverDate) {
        if (!TextUtils.isEmpty(serverDate)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
                Date serverGMTDate = sdf.parse(serverDate);
                VCPreferenceUtils.setLong(VCNetworkManager.getInstance().getApiConfigBuilder().getContext(), VCConstants.PREFERENCE_SERVER_DATE, serverGMTDate.getTime());
                VCLogUtil.print(TAG, "Server Date : " + serverGMTDate.toString() + " Server Date Millis: " + serverGMTDate.getTime());
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
                VCPreferenceUtils.setLong(VCNetworkManager.getInstance().getApiConfigBuilder().getContext(), VCConstants.PREFERENCE_SERVER_DATE, System.currentTimeMillis());
            } catch (Error error) {
                VCLogUtil.printError(TAG, error.getMessage(), error);
                VCPreferenceUtils.setLong(VCNetworkManager.getInstance().getApiConfigBuilder().getContext(), VCConstants.PREFERENCE_SERVER_DATE, System.currentTimeMillis());
            }
        }
    }

    /**
     * Returns 0 when no date was saved or the context is null.
     */
    public static long getServerDate() {
        return VCPreferenceUtils.getLong(VCNetworkManager.getInstance().getApiConfigBuilder().getContext(), VCConstants.PREFERENCE_SERVER_DATE, 0);
    }
}
