/*
 * Declares the onboarding and account requests. Each takes a caller-chosen requestId, a response
 * class and a VCResponseCallback that reports back with that id. Most take a VCGenericRequestBody,
 * but checkUserEntitlement takes a raw String body. refreshToken takes an explicit base URL and
 * route instead of using a configured base.
 */
package com.quanoza.voot.network.service;

import com.quanoza.voot.network.model.VCGenericRequestBody;
import com.quanoza.voot.network.model.VCResponseCallback;

import java.util.Map;

public interface VCOnBoardService {

    void authenticateUser(long requestId, Class type, VCResponseCallback callback, VCGenericRequestBody body);

    void checkEmail(long requestId, Class type, VCResponseCallback callback, VCGenericRequestBody body);

    void checkUser(long requestId, Class type, VCResponseCallback callback, VCGenericRequestBody body);

    void checkUserEntitlement(long requestId, Class type, VCResponseCallback callback, String body);

    void createProfile(long requestId, Class type, VCResponseCallback callback, VCGenericRequestBody body);

    void forgotPassword(long requestId, Class type, VCResponseCallback callback, VCGenericRequestBody body);

    /**
     * VCOnBoardServiceImpl forwards this map to the API as request headers, whatever the parameter
     * is called.
     */
    void getProfile(long requestId, Class type, VCResponseCallback callback, Map<String, String> params);

    /**
     * In VCOnBoardServiceImpl endPointUrl may be empty, and an empty baseUrl means no request is
     * made.
     */
    void refreshToken(long requestId, Class type, VCResponseCallback callback, String baseUrl, String endPointUrl, Map<String, String> headers, Map<String, String> params);

    <T> void resendOTP(long requestId, Class type, VCResponseCallback callback, VCGenericRequestBody body);

    void resetPassword(long requestId, Class type, VCResponseCallback callback, VCGenericRequestBody body, Map<String, String> headers);

    void setPassword(long requestId, Class type, VCResponseCallback callback, VCGenericRequestBody body, Map<String, String> headers);

    void updateProfile(long requestId, Class type, VCResponseCallback callback, VCGenericRequestBody body, Map<String, String> headers);

    <T> void verifyOTP(long requestId, Class type, VCResponseCallback callback, VCGenericRequestBody body);

    <T> void verifyOTPForgotPassword(long requestId, Class type, VCResponseCallback callback, VCGenericRequestBody body);
}
