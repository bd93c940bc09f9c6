/*
 * Sends each request and, when a request to the hook's auth, recommendation or getJioUrl endpoints
 * fails, tries to recover by retrying it or by refreshing the access token before returning a
 * response. isAccessTokenNotValid and isRefreshTokenNotValid read the error body, set errorMessage
 * and choose the branch. proceedWithLogout then passes that message and a logout flag to the
 * recommendation hook. The refresh runs under the class-wide LOCK, so concurrent requests through
 * any instance refresh one at a time. The token header depends on isJioRequest. Any exception in
 * the recovery path is logged, and the first response is returned.
 */
package com.quanoza.voot.network.internal.interceptors;

import android.text.TextUtils;

import com.quanoza.voot.network.IRecommendationService;
import com.quanoza.voot.network.VCNetworkManager;
import com.quanoza.voot.network.model.VCErrorResponse;
import com.quanoza.voot.network.utils.JSONUtils;
import com.quanoza.voot.network.utils.VCLogUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import androidx.annotation.NonNull;

public class VCAuthInterceptor implements Interceptor {

    public static final String TAG = "VCAuthInterceptor";
    /**
     * Server message from the latest error check. It is cleared on success and handed to
     * doLogoutOnTokenExpiry by proceedWithLogout. It is instance state, so every request through
     * this interceptor shares it.
     */
    public String errorMessage = "";
    /**
     * Static, so every instance of this interceptor serializes its token refreshes on the same
     * monitor.
     */
    public static final Object LOCK = new Object();
    /**
     * Set to true once a failed request matching getJioUrl is seen; nothing in this class sets it
     * back.
     */
    public boolean isJioApiError = false;

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The request is always sent once first. Every recovery path that sends another request
        // closes this response before doing so.
        Response originalResponse = chain.proceed(originalRequest);
        try {
            IRecommendationService recommendationHook = VCNetworkManager.getInstance().getRecommendationHook();
            // Recovery applies only to failures whose URL contains getAuthUrl or
            // getRecommendationUrl, or whose whole URL appears inside the getJioUrl string; that
            // last test checks containment the other way round.
            if (!originalResponse.isSuccessful() && (originalRequest.url().toString().contains(recommendationHook.getAuthUrl())
                    || originalRequest.url().toString().contains(recommendationHook.getRecommendationUrl())
                    || recommendationHook.getJioUrl().contains(originalRequest.url().toString()))) {
                boolean isJioRequest = recommendationHook.getJioUrl().contains(originalRequest.url().toString());
                if (isJioRequest) {
                    isJioApiError = true;
                }
                // Only a 400 or 401 with error code 1898 counts as an expired access token; any
                // other failure from these endpoints goes to the single retry below.
                if (isAccessTokenNotValid(originalResponse)) {
                    VCLogUtil.print(TAG, "refreshtoken intercept: recommendation request failed ");
                    // Only one request at a time may refresh the token.
                    synchronized (LOCK) {
                        // Reads the token the failed request actually carried, from the header
                        // matching its kind, so it can be compared with the hook's current token.
                        String existingAccessToken;
                        if (isJioRequest) {
                            existingAccessToken = originalRequest.header("voottoken");
                        } else {
                            existingAccessToken = originalRequest.header("accessToken");
                        }
                        // A missing token, or one that differs from the current token, means
                        // another call has already refreshed. Resend with the current token
                        // instead of refreshing again. This branch writes the same token header
                        // that was read above.
                        if (TextUtils.isEmpty(existingAccessToken) || !Objects.equals(existingAccessToken, VCNetworkManager.getInstance().getRecommendationHook().getCurrentAccessToken())) {
                            Request.Builder requestBuilder = originalRequest.newBuilder();
                            requestBuilder.header(isJioRequest ? "voottoken" : "accessToken", VCNetworkManager.getInstance().getRecommendationHook().getCurrentAccessToken());
                            originalResponse.close();
                            return chain.proceed(requestBuilder.build());
                        } else {
                            VCLogUtil.print(TAG, "intercept: Token expire");
                            // The refresh is a GET to the hook's refresh URL, with the refresh
                            // token in the refreshAccessToken header, sent through the same chain.
                            Request refreshRequest = new Request.Builder().get()
                                    .url(VCNetworkManager.getInstance().getRecommendationHook().getRefreshTokenUrl())
                                    .header("refreshAccessToken", VCNetworkManager.getInstance().getRecommendationHook().getRefreshToken())
                                    .build();

                            originalResponse.close();
                            Response refreshResponse = chain.proceed(refreshRequest);
                            // On success, the stored error is cleared and the hook is told not to
                            // log out before the new token is saved from the refresh body.
                            if (refreshResponse != null && refreshResponse.isSuccessful()) {
                                VCLogUtil.print(TAG, "refreshtoken intercept: New token: success");
                                errorMessage = "";
                                proceedWithLogout(false);
                                // saveRefreshToken returns the new access token. If it is empty,
                                // no retry is sent and control leaves the lock for the final
                                // return.
                                String accessToken = VCNetworkManager.getInstance().getRecommendationHook().saveRefreshToken(refreshResponse.body());
                                if (!TextUtils.isEmpty(accessToken)) {
                                    if (isJioRequest) {
                                        originalRequest = originalRequest.newBuilder().header("voottoken", accessToken).build();
                                    } else {
                                        originalRequest = originalRequest.newBuilder().header("accessToken", accessToken).build();
                                    }
                                    // The original request is resent once, with the new token in
                                    // the same header it used before.
                                    return chain.proceed(originalRequest);
                                }
                            } else {
                                // isRefreshTokenNotValid stores the server message in errorMessage
                                // before proceedWithLogout(true) runs, so the logout hook receives
                                // that message.
                                if (isRefreshTokenNotValid(refreshResponse)) {
                                    VCLogUtil.print(TAG, "refreshtoken intercept: refreshAccessToken: API failure");
                                    proceedWithLogout(true);
                                    refreshResponse.close();
                                    // After logout is requested, the refresh request is sent again
                                    // and its response is returned to the caller.
                                    return chain.proceed(refreshRequest);
                                } else {
                                    VCLogUtil.print(TAG, "refreshtoken intercept: refreshAccessToken: proceed originalRequest");
                                    refreshResponse.close();
                                    // Any other refresh failure, such as a 400 with a code other
                                    // than 1929, or a 500, resends the original request with its
                                    // old token.
                                    return chain.proceed(originalRequest);
                                }
                            }
                        }
                    }
                } else {
                    // A failure from these endpoints that is not an expired token is closed and
                    // retried once, unchanged.
                    originalResponse.close();
                    return chain.proceed(originalRequest);
                }
            } else {
                VCLogUtil.print(TAG, "refreshtoken intercept: proceedWithLogout:FALSE URL = " + originalRequest.url());
                // Successful responses, and failures from other URLs, clear the message and tell
                // the hook not to log out.
                errorMessage = "";
                proceedWithLogout(false);
            }
        } catch (Exception e) {
            VCLogUtil.printError(TAG, e.getMessage(), e);
        }
        // Reached on success, for unrelated URLs, after a caught exception, or when the refreshed
        // token is empty.
        return originalResponse;
    }

    /**
     * Returns true only for a 400 or 401 whose parsed error code is 1929. A parsed message is kept
     * in errorMessage even when the code differs; other statuses or a failed parse clear it.
     */
    private boolean isRefreshTokenNotValid(Response response) {
        if (HttpURLConnection.HTTP_BAD_REQUEST == response.code() || HttpURLConnection.HTTP_UNAUTHORIZED == response.code()) {
            try {
                VCErrorResponse VCErrorResponse = JSONUtils.parseResponse(response.body(), VCErrorResponse.class);
                if (VCErrorResponse != null && VCErrorResponse.getErrorResponse() != null) {
                    errorMessage = VCErrorResponse.getErrorResponse().getMessage();
                    return 1929 == VCErrorResponse.getErrorResponse().getCode();
                }
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
        errorMessage = "";
        return false;
    }

    /**
     * Classifies a 400 or 401 by its error code: 1898 returns true and keeps the server message,
     * while 1899 or any other code returns false with the message cleared. A body that parses to
     * null returns false and leaves errorMessage as it was; other statuses clear it.
     */
    private boolean isAccessTokenNotValid(Response response) {
        if (HttpURLConnection.HTTP_BAD_REQUEST == response.code() || HttpURLConnection.HTTP_UNAUTHORIZED == response.code()) {
            try {
                VCErrorResponse VCErrorResponse = JSONUtils.parseResponse(response.body(), VCErrorResponse.class);
                if (VCErrorResponse != null && VCErrorResponse.getErrorResponse() != null) {
                    if (1899 == VCErrorResponse.getErrorResponse().getCode()) {
                        errorMessage = "";
                        return false;
                    } else if (1898 == VCErrorResponse.getErrorResponse().getCode()) {
                        errorMessage = VCErrorResponse.getErrorResponse().getMessage();
                        return true;
                    }
                } else {
                    return false;
                }
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
        errorMessage = "";
        return false;
    }

    /**
     * Forwards the flag together with the current errorMessage, so callers must set errorMessage
     * before calling.
     */
    private void proceedWithLogout(boolean isLogout) {
        VCNetworkManager.getInstance().getRecommendationHook().doLogoutOnTokenExpiry(isLogout, errorMessage);
    }
}
