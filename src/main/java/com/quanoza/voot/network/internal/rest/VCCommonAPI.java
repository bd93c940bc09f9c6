/*
 * Declares the Retrofit endpoints for general content and request calls. Each method returns an
 * unstarted Call whose raw ResponseBody is left for the caller to parse. Every method takes its
 * target through @Url, which replaces the client's base URL, so callers build the whole URL
 * themselves. The generic get, post, put and delete methods add a JSON Content-Type header plus
 * caller headers and query maps. The named methods cover fixed content, playback and token
 * endpoints. Query maps marked encoded are sent as given, so their values must already be
 * URL-encoded.
 */
package com.quanoza.voot.network.internal.rest;

import com.quanoza.voot.network.model.VCGenericRequestBody;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface VCCommonAPI {

    /**
     * Caller headers are added after the fixed Content-Type one. Retrofit rejects a null header or
     * query map, which is why the service layer passes empty maps instead.
     */
    @Headers("Content-Type:application/json")
    @GET
    Call<ResponseBody> getRequest(@Url
                                          String url, @HeaderMap Map<String, String> headers, @QueryMap(encoded = true) Map<String, String> params);

    /**
     * Same request shape as getRequest. The service invokes it only on a client built with its own
     * timeout.
     */
    @Headers("Content-Type:application/json")
    @GET
    Call<ResponseBody> getPubMaticRequest(@Url
                                                  String url, @HeaderMap Map<String, String> headers, @QueryMap(encoded = true) Map<String, String> params);

    @Headers("Content-Type:application/json")
    @POST
    Call<ResponseBody> postRequest(@Url
                                           String url, @HeaderMap Map<String, String> headers,
                                   @QueryMap(encoded = true) Map<String, String> params);

    @Headers("Content-Type:application/json")
    @POST
    Call<ResponseBody> postRequest(@Url
                                           String url, @Body VCGenericRequestBody body, @HeaderMap Map<String, String> headers,
                                   @QueryMap(encoded = true) Map<String, String> params);

    /**
     * PUT counterpart of the two postRequest overloads: this one sends an empty body, and the next
     * one sends the given VCGenericRequestBody.
     */
    @Headers("Content-Type:application/json")
    @PUT
    Call<ResponseBody> putRequest(@Url
                                          String url, @HeaderMap Map<String, String> headers,
                                  @QueryMap(encoded = true) Map<String, String> params);

    @Headers("Content-Type:application/json")
    @PUT
    Call<ResponseBody> putRequest(@Url
            String url, @Body VCGenericRequestBody body, @HeaderMap Map<String, String> headers,
                                  @QueryMap(encoded = true) Map<String, String> params);

    @Headers("Content-Type:application/json")
    @DELETE
    Call<ResponseBody> deleteRequest(@Url
                                             String url, @HeaderMap Map<String, String> headers,
                                     @QueryMap(encoded = true) Map<String, String> params);

    @GET
    Call<ResponseBody> getKidsUpSellData(@Url String url);

    @GET
    Call<ResponseBody> getMainMenu(@Url String url);

    @GET
    Call<ResponseBody> getPlayback(@Url String url, @QueryMap(encoded = true) Map<String, String> params);

    /**
     * page is added as a page query parameter after any query already in url; for example, page 2
     * ends the request URL with &page=2.
     */
    @GET
    Call<ResponseBody> getTrendingData(@Url String url,@Query("page") int page);
    // this api_url is the whole url
    @GET
    Call<ResponseBody> getTabsData(@Url String url);
    // this api_url is the whole url
    @GET
    Call<ResponseBody> getSeasonData(@Url String url,@QueryMap Map<String, String> params);


    @GET
    Call<ResponseBody> getSeasonDetails(@Url String url, @QueryMap Map<String, String> params);
    // this api url is the whole URL
    @GET
    Call<ResponseBody> getAssetByEditorialTray(@Url String url);

    @GET
    Call<ResponseBody> getPreviewImageURLs(@Url String url);


    @Streaming
    @Headers("Content-Type:application/json")
    @GET
    Call<ResponseBody> getAdToken(@Url
                                          String url, @QueryMap(encoded = true) Map<String, String> params);

    @GET
    Call<ResponseBody> getPlatformConfig(@Url String url);

    @GET
    Call<ResponseBody> getAssetDetails(@Url String url, @QueryMap(encoded = true) Map<String, String> params);

    @GET
    Call<ResponseBody> getMovieInfo(@Url String url, @QueryMap(encoded = true) Map<String, String> params);

    @GET
    Call<ResponseBody> getAssetById(@Url
                                            String url, @QueryMap(encoded = true) Map<String, String> params);

    @GET
    Call<ResponseBody> getPlayableItemDetails(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A POST with no body and no fixed Content-Type; only the given headers are added.
     */
    @POST
    Call<ResponseBody> playBackRightsData(@Url
                                                  String url, @HeaderMap Map<String, String> headers);

    @GET
    Call<ResponseBody> getUpNext(@Url
                                         String url, @QueryMap(encoded = true) Map<String, String> params, @HeaderMap Map<String, String> headers);

    @GET
    Call<ResponseBody> getShowDetails(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Call<ResponseBody> subscriptionGatewayData(@Url String url, @QueryMap(encoded = true) Map<String, String> params);

    @GET
    Call<ResponseBody> registerMediaOffline(@Url String url);

    /**
     * The token is sent as an accessToken header; a null value makes Retrofit leave that header
     * out.
     */
    @GET
    Call<ResponseBody> refreshToken(@Url String url, @Header("accessToken") String accessToken);

    @GET
    Call<ResponseBody> getView(@Url String url, @QueryMap Map<String, String> params);
}
