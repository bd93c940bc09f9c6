package com.quanoza.voot.network.internal.service;

import android.util.LongSparseArray;

import com.quanoza.voot.network.VCNetworkManager;
import com.quanoza.voot.network.model.VCApiConfigBuilder;
import com.quanoza.voot.network.model.VCResponseCallback;
import com.quanoza.voot.network.utils.JSONUtils;
import com.quanoza.voot.network.utils.VCLogUtil;
import com.quanoza.voot.network.utils.VCUtility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.annotation.NonNull;

/**
 * This is the base for services that enqueue Retrofit calls and keep each one by request code, so
 * it can be cancelled later.
 */
public abstract class VCBaseService {

    public static final String TAG = VCBaseService.class.getSimpleName();
    public final VCApiConfigBuilder mApiConfigBuilder;
    public final String mBaseUrl;
    public final LongSparseArray<Call<ResponseBody>> mRequestCallMap = new LongSparseArray<>();

    public VCBaseService(String baseUrl) {
        this.mBaseUrl = baseUrl;
        // The builder reference is read once here, at construction. Subclasses build their URLs
        // from whatever the manager returned at that moment.
        mApiConfigBuilder = VCNetworkManager.getInstance().getApiConfigBuilder();
    }
    
    public void addRequest(long reqCode, @NonNull Call<ResponseBody> call) {
        // A second call under the same code replaces the first, so only the latest call for a code
        // can be cancelled.
        mRequestCallMap.put(reqCode, call);
    }


    /**
     * Enqueue the request call to get response/cancel call
     * in case of cancel no response callback will be received
     *
     * @param requestCode  : reqCode - helps in identifying the response.
     * @param call         : Retrofit call
     * @param responseType : Type of object in which response will be converted
     * @param callback     : Callback to update the caller for response.
     */
    public void addRequestCall(final long requestCode,
                               @NonNull Call<ResponseBody> call,
                               final Class responseType,
                               final VCResponseCallback callback) {
        // The call is registered before enqueueing, so cancelRequestCall can find it while it is
        // still in flight.
        addRequest(requestCode, call);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call,
                                   @NonNull Response<ResponseBody> response) {
                //Print the cache of response
                if (response != null && response.raw() != null) {
                    if (response.raw().cacheResponse() != null) {
                        VCLogUtil.print(TAG, "Response from cache::" + response.raw().cacheResponse());
                    }
                    if (response.raw().networkResponse() != null) {
                        VCLogUtil.print(TAG, "Response from network::" + response.raw().networkResponse());
                    }
                }

                // The cache and network logging above is diagnostic only; the outcome depends
                // solely on handleResponse.
                handleResponse(requestCode, response, responseType, callback);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                handleErrorResponse(requestCode, call, t, callback);
            }
        });
    }

    /**
     * Cancel actual request call based on the request code
     *
     * @param reqCode: request code which should be cancelled.
     */
    public void cancelRequestCall(long reqCode) {
        try {
            // An unknown code yields null, and nothing is cancelled.
            Call<ResponseBody> call = mRequestCallMap.get(reqCode);
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
        } catch (Exception e) {
            VCLogUtil.printError(TAG, e.getMessage(), e);
        }
    }

    /**
     * Error response handler if retrofit call is enqueued
     *
     * @param requestCode: reqCode to update caller
     * @param t            : Throwable object to return to user
     * @param callback     : callback to show
     */
    public void handleErrorResponse(long requestCode, @NonNull Call<ResponseBody> call,
                                     @NonNull Throwable t,
                                     VCResponseCallback callback) {
        try {
            // A cancelled call also ends in onFailure. Skipping it here keeps the rule that
            // cancelled requests get no callback.
            if (callback != null && !call.isCanceled()) {
                callback.onFailure(requestCode, VCUtility.getErrorResponse(null, t));
            }
        } catch (Exception e) {
            VCLogUtil.printError(TAG, e.getMessage(), e);
        }
    }


    @SuppressWarnings("unchecked")
    /**
     * Initial response handler of retrofit call
     * This will check whether response is valid or not -
     * If success then the body is parsed into the response model
     *
     * @param requestCode  : request code which is mapped to cancel any request
     * @param response     : Actual response received (result/error)
     * @param responseType : Model to transform the response object
     * @param callback     : Callback to send response back to caller
     */
    public void handleResponse(long requestCode, @NonNull Response<ResponseBody> response, Class responseType, VCResponseCallback callback) {


        // With no callback the response is ignored. An exception from parsing or from the callback
        // itself is logged. Only a parse failure is also reported to the caller, through
        // onFailure, so a callback that throws is not called a second time.
        if (callback != null) {
            try {
                // Retrofit sets errorBody only for non-2xx responses. Any 2xx response, including
                // one with a null body, goes to the parser.
                if (response.errorBody() != null) {
                    callback.onFailure(requestCode, VCUtility.getErrorResponse(response, null));
                } else {
                    Object parsed;
                    try {
                        parsed = JSONUtils.parseResponse(response.body(), responseType);
                    } catch (Exception e) {
                        VCLogUtil.printError(TAG, e.getMessage(), e);
                        callback.onFailure(requestCode, VCUtility.getErrorResponse(null, e));
                        return;
                    }
                    callback.onResponse(requestCode, parsed);
                }
            } catch (Exception e) {
                VCLogUtil.printError(TAG, e.getMessage(), e);
            }
        }

    }
}
