/*
 * Declares the shared content, playback, ad and generic HTTP requests. Each takes a caller-chosen
 * requestId, a response class and a VCResponseCallback, whose onResponse and onFailure report back
 * with that same id. cancelRequest takes only the id, so the id is the handle for a request
 * already issued. getRequest, postRequest, putRequest and deleteRequest take the base URL and
 * endpoint separately, plus header and query maps; post and put also carry a VCGenericRequestBody.
 */
package com.quanoza.voot.network.service;

import com.quanoza.voot.network.model.VCGenericRequestBody;
import com.quanoza.voot.network.model.VCResponseCallback;

import java.util.Map;

public interface VCCommonService {
    void cancelRequest(long requestId);

    void deleteRequest(long requestId, Class responseType, VCResponseCallback callback, String baseUrl, String endPointUrl, Map<String, String> headers, Map<String, String> params);

    void getAdToken(long requestId, Class<?> responseType, VCResponseCallback callback, Map<String, String> params);

    void getAssetByEditorialTray(long requestId, Class responseType, VCResponseCallback callback, String tabId);

    void getAssetById(long requestId, Class responseType, VCResponseCallback callback, String assetId, Map<String, String> params);

    void getAssetDetails(long requestId, Class responseType, VCResponseCallback callback, Map<String, String> params);

    void getChannelInfo(long requestId, Class<?> responseType, VCResponseCallback callback, String channelCode, Map<String, String> params);

    /**
     * getKidsUpSell, getMainMenu, getPlatformConfig and subsriptionGatewayData take no input
     * beyond id, response type and callback.
     */
    void getKidsUpSell(long requestId, Class<?> responseType, VCResponseCallback callback);

    void getMainMenu(long requestId, Class responseType, VCResponseCallback callback);

    void getMovieInfo(long requestId, Class<?> responseType, VCResponseCallback callback, String assetId, Map<String, String> params);

    void getPlatformConfig(long requestId, Class responseType, VCResponseCallback callback);

    void getPlayBack(long requestId, Class responseType, VCResponseCallback callback, String assetId, Map<String, String> params);

    void getPlayBackRightsData(long requestId, Class responseType, VCResponseCallback callback, Map<String, String> params);

    void getPlayableAssetView(long requestId, Class<?> responseType, VCResponseCallback callback, String id, Map<String, String> params, String endPoint);

    /**
     * Parameter order differs here: assetId comes before responseType, unlike every other method
     * in this interface.
     */
    void getPreviewImageURLs(long requestId, String assetId, Class responseType, VCResponseCallback callback);

    void getProfileUrl(long requestId, Class responseType, VCResponseCallback callback, String platform, Map<String, String> params);

    /**
     * This is the only method with a timeout argument, and it takes its own adUrl rather than a
     * configured base.
     */
    void getPubMaticHeadersRequest(long requestId, Class<?> responseType, VCResponseCallback callback, String adUrl, Map<String, String> headers, Map<String, String> queryParams, long timeoutMs);

    void getRequest(long requestId, Class responseType, VCResponseCallback callback, String baseUrl, String endPointUrl, Map<String, String> headers, Map<String, String> params);

    void getSeasonData(long requestId, Class responseType, VCResponseCallback callback, String showId, Map<String, String> params);

    void getSeasonDetail(long requestId, Class responseType, VCResponseCallback callback, String seasonId, Map<String, String> params);

    void getShowDetail(long requestId, Class<?> responseType, VCResponseCallback callback, String id, Map<String, String> params);

    void getTabsData(long requestId, Class<?> responseType, VCResponseCallback callback, String tabId);

    /**
     * Paging uses an int page number instead of a params map.
     */
    void getTrendingData(long requestId, Class responseType, VCResponseCallback callback, int page);

    void getUpNextAsset(long requestId, Class<?> responseType, VCResponseCallback callback, String episodeId, Map<String, String> params, Map<String, String> headers);

    void  getView(long requestId, Class responseType, VCResponseCallback callback, String viewName, Map<String, String> params);

    void postRequest(long requestId, Class responseType, VCResponseCallback callback, String baseUrl, String endPointUrl, VCGenericRequestBody body, Map<String, String> headers, Map<String, String> params);

    void putRequest(long requestId, Class responseType, VCResponseCallback callback, String baseUrl, String endPointUrl, VCGenericRequestBody body, Map<String, String> headers, Map<String, String> params);

    /**
     * This refreshToken takes a single header String, unlike the onboarding refreshToken, which
     * takes a base URL, a route and maps.
     */
    void refreshToken(long requestId, Class responseType, VCResponseCallback callback, String header);

    /**
     * The body is a raw String rather than a VCGenericRequestBody.
     */
    void registerMediaOffline(long requestId, Class responseType, VCResponseCallback callback, String body);

    void subsriptionGatewayData(long requestId, Class responseType, VCResponseCallback callback);
}
