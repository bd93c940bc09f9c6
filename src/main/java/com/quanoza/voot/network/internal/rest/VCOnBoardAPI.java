/*
 * Declares the Retrofit endpoints for sign-in, account, profile and one-time-code flows. Each
 * returns an unstarted Call with the raw ResponseBody, and every target URL is passed whole
 * through @Url. Most of them send a VCGenericRequestBody as the POST body; only some add a JSON
 * Content-Type header or caller headers.
 */
package com.quanoza.voot.network.internal.rest;

import com.quanoza.voot.network.model.VCGenericRequestBody;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface VCOnBoardAPI {

    @POST
    Call<ResponseBody> authenticateUser(@Url
                                                String url, @Body VCGenericRequestBody body);

    @POST
    Call<ResponseBody> checkEmail(@Url String url, @Body VCGenericRequestBody body);

    /**
     * Note the argument order: setPassword takes the body and then the headers, while
     * updateProfile takes the headers and then the body.
     */
    @POST
    Call<ResponseBody> setPassword(@Url
                                           String url, @Body VCGenericRequestBody body, @HeaderMap Map<String, String> headers);

    @POST
    Call<ResponseBody> updateProfile(@Url
                                           String url, @HeaderMap Map<String, String> headers, @Body VCGenericRequestBody body);

    @POST
    Call<ResponseBody> checkUser(@Url String url, @Body VCGenericRequestBody body);

    @POST
    Call<ResponseBody> forgotPassword(@Url String url, @Body VCGenericRequestBody body);

    @GET
    Call<ResponseBody> getProfileData(@Url
                                              String url, @HeaderMap Map<String, String> headers);

    @POST
    Call<ResponseBody> createProfile(@Url
                                             String url, @Body VCGenericRequestBody body);

    /**
     * Unlike the common API's method of the same name, this one takes no query map.
     */
    @GET
    Call<ResponseBody> subscriptionGatewayData(@Url String url);

    /**
     * Both headers come from the caller on each call, and Retrofit leaves out either one when it
     * is null.
     */
    @GET
    Call<ResponseBody> checkEntitlementStatus(@Url String url, @Header("Content-Type") String contentType, @Header("accesstoken") String accessToken);

    /**
     * The fixed JSON Content-Type is sent alongside the caller's header map; the query values must
     * already be encoded.
     */
    @Headers("Content-Type:application/json")
    @GET
    Call<ResponseBody> refreshToken(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap(encoded = true) Map<String, String> params);

    @Headers("Content-Type:application/json")
    @POST
    Call<ResponseBody> resendOTP(@Url String url, @Body VCGenericRequestBody body);

    @Headers("Content-Type:application/json")
    @POST
    Call<ResponseBody> verifyOTP(@Url String url, @Body VCGenericRequestBody body);

    @Headers("Content-Type:application/json")
    @POST
    Call<ResponseBody> verifyOTPForgotPassword(@Url String url, @Body VCGenericRequestBody body);
}
