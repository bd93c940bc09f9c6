/*
 * Builds onboarding and account requests on a Retrofit-created VCOnBoardAPI. Each resulting call
 * goes to addRequestCall from VCBaseService along with the caller's requestId, response class and
 * callback. Most methods append a fixed route to the inherited mBaseUrl and pass the body through
 * unchanged. checkUserEntitlement and refreshToken ignore mBaseUrl: the first reads its URL from a
 * system property and the second takes its base and route from the caller. Nothing here executes a
 * call itself.
 */
package com.quanoza.voot.network.internal.service;

import android.text.TextUtils;

import com.quanoza.voot.network.internal.VCRetrofitHelper;
import com.quanoza.voot.network.internal.rest.VCOnBoardAPI;
import com.quanoza.voot.network.model.VCGenericRequestBody;
import com.quanoza.voot.network.model.VCResponseCallback;
import com.quanoza.voot.network.service.VCOnBoardService;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;

public class VCOnBoardServiceImpl extends VCBaseService implements VCOnBoardService {

    /**
     * Built once in the constructor from the same baseUrl handed to the superclass, and used by
     * every request method below.
     */
    public final VCOnBoardAPI mOnBoardAPI;

    public VCOnBoardServiceImpl(@NonNull String baseUrl) {
        super(baseUrl);
        // Every call below passes a complete URL as its first argument, so the routes are not
        // bound to this client's base.
        mOnBoardAPI = VCRetrofitHelper.getClient(baseUrl).create(VCOnBoardAPI.class);
    }

    @Override
    public void authenticateUser(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody body) {
        // The route is concatenated with no separator, so mBaseUrl must end in a slash; a base of
        // "api/v1/" yields "api/v1/login".
        StringBuilder sb = new StringBuilder(mBaseUrl).append("login");
        addRequestCall(requestId, mOnBoardAPI.authenticateUser(sb.toString(), body), responseType, callback);
    }

    @Override
    public void checkEmail(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody body) {
        StringBuilder sb = new StringBuilder(mBaseUrl).append("check-email");
        addRequestCall(requestId, mOnBoardAPI.checkEmail(sb.toString(), body), responseType, callback);
    }

    @Override
    public void checkUser(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody body) {
        StringBuilder sb = new StringBuilder(mBaseUrl).append("checkUser");
        addRequestCall(requestId, mOnBoardAPI.checkUser(sb.toString(), body), responseType, callback);
    }

    @Override
    public void checkUserEntitlement(long requestId, Class responseType, VCResponseCallback callback, String body) {
        // The URL comes from the app.server.entitlement system property, falling back to a fixed
        // default when unset, so mBaseUrl has no effect; the raw String body is sent with an
        // explicit application/json content type.
        StringBuilder sb = new StringBuilder(System.getProperty("app.server.entitlement", "https://pxapi-env.example/smsv3/int/ps/v1/user/entitlement/status"));
        addRequestCall(requestId, mOnBoardAPI.checkEntitlementStatus(sb.toString(),
                "application/json", body), responseType, callback);
    }

    @Override
    public void createProfile(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody body) {
        StringBuilder sb = new StringBuilder(mBaseUrl);
        // No route is appended, so the profile is created at mBaseUrl itself.
        addRequestCall(requestId, mOnBoardAPI.createProfile(sb.toString(), body), responseType, callback);
    }

    @Override
    public void forgotPassword(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody body) {
        StringBuilder sb = new StringBuilder(mBaseUrl).append("forgot-password");
        addRequestCall(requestId, mOnBoardAPI.forgotPassword(sb.toString(), body), responseType, callback);
    }

    @Override
    public void getProfile(long requestId, Class responseType, VCResponseCallback callback, Map<String, String> headers) {
        StringBuilder sb = new StringBuilder(mBaseUrl).append("get-profile");
        // The map is sent as request headers, not as query parameters.
        addRequestCall(requestId, mOnBoardAPI.getProfileData(sb.toString(),
                headers), responseType, callback);
    }

    @Override
    public void refreshToken(long requestId, Class responseType, VCResponseCallback callback, String baseUrl, String route,
                             Map<String, String> headers, Map<String, String> params) {
        // A null or empty baseUrl returns before anything is queued, so the callback is never
        // invoked for this requestId.
        if (TextUtils.isEmpty(baseUrl)) {
            return;
        }
        StringBuilder url = new StringBuilder(baseUrl);
        // The route is optional: baseUrl "auth/" with route "token" gives "auth/token", and a null
        // route leaves "auth/".
        if (!TextUtils.isEmpty(route)) {
            url.append(route);
        }
        // Null maps become empty ones, so the API method always gets non-null headers and params.
        headers = headers == null ? new HashMap<String, String>() : headers;
        params = params == null ? new HashMap<String, String>() : params;
        addRequestCall(requestId, mOnBoardAPI.refreshToken(url.toString(),
                headers, params), responseType, callback);
    }

    @Override
    public void resendOTP(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody body) {
        StringBuilder sb = new StringBuilder(mBaseUrl).append("resendotp");
        addRequestCall(requestId, mOnBoardAPI.resendOTP(sb.toString(), body), responseType, callback);
    }

    @Override
    public void resetPassword(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody body, Map<String, String> headers) {
        StringBuilder sb = new StringBuilder(mBaseUrl).append("resetPasswordWithLogin");
        // resetPassword and setPassword share the API method setPassword and differ only in route,
        // resetPasswordWithLogin here versus password-change below.
        addRequestCall(requestId, mOnBoardAPI.setPassword(sb.toString(), body, headers), responseType, callback);
    }

    @Override
    public void setPassword(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody body, Map<String, String> headers) {
        StringBuilder sb = new StringBuilder(mBaseUrl).append("password-change");
        addRequestCall(requestId, mOnBoardAPI.setPassword(sb.toString(), body, headers), responseType, callback);
    }

    @Override
    public void updateProfile(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody body, Map<String, String> headers) {
        StringBuilder sb = new StringBuilder(mBaseUrl).append("update-profile");
        // The API method takes headers before body, the reverse of this method's parameter order.
        addRequestCall(requestId, mOnBoardAPI.updateProfile(sb.toString(), headers, body), responseType, callback);
    }

    @Override
    public void verifyOTP(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody body) {
        StringBuilder sb = new StringBuilder(mBaseUrl).append("verifyOtp");
        addRequestCall(requestId, mOnBoardAPI.verifyOTP(sb.toString(), body), responseType, callback);
    }

    @Override
    public void verifyOTPForgotPassword(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody body) {
        StringBuilder sb = new StringBuilder(mBaseUrl).append("verifyOtpForgotPassword");
        addRequestCall(requestId, mOnBoardAPI.verifyOTPForgotPassword(sb.toString(), body), responseType, callback);
    }
}
