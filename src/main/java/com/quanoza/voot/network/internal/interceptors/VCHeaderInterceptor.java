/*
 * Adds the Content-Version V4 and usertype headers to each outgoing request. It then records each
 * response's Date header through VCUtility.saveServerDate and logs the value read back.
 */
package com.quanoza.voot.network.internal.interceptors;

import com.quanoza.voot.network.IRecommendationService;
import com.quanoza.voot.network.VCNetworkManager;
import com.quanoza.voot.network.utils.VCLogUtil;
import com.quanoza.voot.network.utils.VCUtility;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import androidx.annotation.NonNull;

public class VCHeaderInterceptor implements Interceptor {

    public static final String TAG = "VCHeaderInterceptor";
    private static final String HTTP_DATE = "Date";

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        IRecommendationService recommendationService = VCNetworkManager.getInstance().getRecommendationHook();
        recommendationService.getUserType();
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a request that already has these names
        // carries both values.
        builder.addHeader("Content-Version", "V4");
        // The user type is read from the recommendation hook on every request.
        builder.addHeader("usertype", recommendationService.getUserType());
        Request request = builder.build();
        VCLogUtil.print(TAG, "Header : " + request.headers());
        Response response = chain.proceed(request);
        Headers headers = response.headers();
        if (headers != null) {
            // headers.get returns null when the response has no Date header, and that null is
            // passed on as is.
            VCUtility.saveServerDate(headers.get(HTTP_DATE));
            VCLogUtil.print(TAG, "server time :" + VCUtility.getServerDate());
        }
        return response;
    }
}
