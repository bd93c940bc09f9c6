/*
 * Reports server errors to the recommendation hook without changing the response. For each
 * unsuccessful response whose body parses into an error, it adds the request URL and HTTP status,
 * then sends the result as a fatal error event.
 */
package com.quanoza.voot.network.internal.interceptors;

import com.quanoza.voot.network.VCNetworkManager;
import com.quanoza.voot.network.model.VCErrorResponse;
import com.quanoza.voot.network.utils.JSONUtils;
import com.quanoza.voot.network.utils.VCLogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import androidx.annotation.NonNull;

public class VCFatalErrorInterceptor implements Interceptor {

    public static final String TAG = "VCFatalErrorInterceptor";

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        if (!originalResponse.isSuccessful()) {
            try {
                // peekBody copies the body without consuming it, so the caller can still read the
                // full error body from the returned response.
                VCErrorResponse VCErrorResponse = JSONUtils.parseResponse(originalResponse.peekBody(Long.MAX_VALUE), VCErrorResponse.class);
                if (VCErrorResponse != null && VCErrorResponse.getErrorResponse() != null) {
                    VCErrorResponse.getErrorResponse().setUrl(originalResponse.request().url().toString());
                    VCErrorResponse.getErrorResponse().setHttpCode(originalResponse.code());
                    VCNetworkManager.getInstance().getRecommendationHook().sendFatalErrorEvent(VCErrorResponse.getErrorResponse());
                }
            } catch (Exception e) {
                // Parse or reporting failures are only logged; the response is returned either
                // way.
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }
        return originalResponse;
    }
}
