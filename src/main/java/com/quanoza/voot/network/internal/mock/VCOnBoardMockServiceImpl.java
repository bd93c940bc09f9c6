/*
 * Mock onboarding service in which only createProfile does any work. It answers from signup.json
 * served by the shared mock server, following the same enqueue, start, build and register steps as
 * VCCommonMockServiceImpl. Every other method has an empty body, so its callback is never called
 * and no request is registered for cancelling.
 */
package com.quanoza.voot.network.internal.mock;

import com.quanoza.voot.network.internal.VCRetrofitHelper;
import com.quanoza.voot.network.internal.rest.VCOnBoardAPI;
import com.quanoza.voot.network.model.VCGenericRequestBody;
import com.quanoza.voot.network.model.VCResponseCallback;
import com.quanoza.voot.network.service.VCOnBoardService;

import java.util.Map;

import androidx.annotation.NonNull;

/**
 * OnBoard mock service implementation.
 */
public class VCOnBoardMockServiceImpl extends VCBaseMockService implements VCOnBoardService {

    /**
     * Reassigned by each createProfile call to an API built for the current mock root URL.
     */
    public VCOnBoardAPI mOnBoardAPI;

    /**
     * Constructor
     */
    public VCOnBoardMockServiceImpl(@NonNull String baseURL) {
        // Creating the server right after super makes it ready before createProfile can enqueue a
        // response.
        super(baseURL);
        configureMockServer();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createProfile(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody requestBody) {
        // Every profile creation gets the same signup.json body, whatever requestBody holds.
        mockHttpResponse("signup.json");
        // Starts the server on the first call only; later calls add to the existing queue.
        startMockServer();
        // The root URL serves as both the Retrofit base and the call's URL argument.
        String path = getUrl("");
        mOnBoardAPI = VCRetrofitHelper.getClient(path).create(VCOnBoardAPI.class);
        // The request body is forwarded with the call, which is registered under requestId with
        // the base service together with responseType and callback.
        addRequestCall(requestId, mOnBoardAPI.createProfile(path, requestBody), responseType, callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void authenticateUser(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody requestBody) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkEmail(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody requestBody) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkUser(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody requestBody) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkUserEntitlement(long requestId, Class responseType, VCResponseCallback callback, String requestBody) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void forgotPassword(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody requestBody) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getProfile(long requestId, Class responseType, VCResponseCallback callback, Map<String, String> params) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void refreshToken(long requestId, Class responseType, VCResponseCallback callback, String accessToken, String refreshToken, Map<String, String> params, Map<String, String> mHeaders) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resendOTP(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody requestBody) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resetPassword(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody requestBody, Map<String, String> params) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPassword(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody requestBody, Map<String, String> params) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateProfile(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody requestBody, Map<String, String> params) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verifyOTP(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody requestBody) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verifyOTPForgotPassword(long requestId, Class responseType, VCResponseCallback callback, VCGenericRequestBody requestBody) {
    }
}
