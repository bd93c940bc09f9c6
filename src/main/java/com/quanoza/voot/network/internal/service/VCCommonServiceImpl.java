/*
 * Turns typed service calls into Retrofit requests on VCCommonAPI and hands each one to the base
 * class, which registers it under its request code, enqueues it, and parses the response into
 * responseType for the callback. Most methods build the URL from the base URL, then the platform
 * from the shared API config, then a fixed route and an id. A few take a full URL from the caller
 * instead. The generic get, post, put and delete methods take the base URL per call and treat
 * params as headers and queryParams as the query. They do nothing at all when that base URL is
 * empty.
 */
package com.quanoza.voot.network.internal.service;

import android.text.TextUtils;

import com.quanoza.voot.network.internal.VCRetrofitHelper;
import com.quanoza.voot.network.internal.rest.VCCommonAPI;
import com.quanoza.voot.network.model.VCGenericRequestBody;
import com.quanoza.voot.network.model.VCResponseCallback;
import com.quanoza.voot.network.service.VCCommonService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

import androidx.annotation.NonNull;

public class VCCommonServiceImpl extends VCBaseService implements VCCommonService {

    /**
     * Client for the base URL given to the constructor; every call except the ad-header one goes
     * through it.
     */
    public final VCCommonAPI mCommonAPI;
    /**
     * Null until the first getPubMaticHeadersRequest with a non-empty url, then reused for all
     * later ones.
     */
    public VCCommonAPI mPubmaticAPI;
    /**
     * Hides the inherited mBaseUrl; the constructor sets both to the same value, and the methods
     * here read this one.
     */
    public String mBaseUrl;

    public VCCommonServiceImpl(@NonNull String baseUrl) {
        super(baseUrl);
        mBaseUrl = baseUrl;
        // Built from VCRetrofitHelper for baseUrl, though every method passes a full URL through
        // @Url, which takes precedence over that base.
        mCommonAPI = VCRetrofitHelper.getClient(baseUrl).create(VCCommonAPI.class);
    }

    @Override
    public void cancelRequest(long reqCode) {
        // Cancels the call most recently registered under reqCode. Because the base class skips
        // callbacks for cancelled calls, the caller then hears nothing. A code reused for a second
        // request replaces the first one in the map, so the first can no longer be cancelled this
        // way.
        cancelRequestCall(reqCode);
    }

    @Override
    public void getRequest(long reqCode, Class responseType,
                           VCResponseCallback callback, String baseUrl, String urlPath,
                           Map<String, String> params,
                           Map<String, String> queryParams) {

        // An empty or null baseUrl drops the request silently: no call is made and the callback is
        // never invoked.
        if (!TextUtils.isEmpty(baseUrl)) {
            StringBuilder urlBuilder = new StringBuilder(baseUrl);
            if (!TextUtils.isEmpty(urlPath)) {
                // urlPath is appended with no separator, so baseUrl or urlPath must supply the
                // slash; for example, B/ plus api/x gives B/api/x.
                urlBuilder.append(urlPath);
            }
            // params become request headers and queryParams the query. Retrofit rejects null maps,
            // so empty ones are sent instead.
            if (params == null) {
                params = new HashMap<>();
            }
            if (queryParams == null) {
                queryParams = new HashMap<>();
            }

            Call<ResponseBody> call = mCommonAPI.getRequest(urlBuilder.toString(), params, queryParams);
            // Registers the call under reqCode and enqueues it; the outcome arrives on callback
            // asynchronously.
            addRequestCall(reqCode, call, responseType, callback);
        }

    }

    @Override
    public void postRequest(long reqCode, Class responseType, VCResponseCallback callback, String baseUrl, String urlPath,
                            VCGenericRequestBody requestBody,
                            Map<String, String> params, Map<String, String> queryParams) {
        // Same URL and map handling as getRequest; only the choice of body differs.
        if (!TextUtils.isEmpty(baseUrl)) {
            StringBuilder urlBuilder = new StringBuilder(baseUrl);
            if (!TextUtils.isEmpty(urlPath)) {
                urlBuilder.append(urlPath);
            }
            if (params == null) {
                params = new HashMap<>();
            }
            if (queryParams == null) {
                queryParams = new HashMap<>();
            }
            // Without a body, Retrofit still sends an empty POST body, so the server sees a POST
            // either way.
            Call<ResponseBody> call;
            /**
             * When user want to send body
             */
            if (requestBody != null) {
                call = mCommonAPI.postRequest(urlBuilder.toString(), requestBody, params, queryParams);
            } else {
                /**
                 * When user does not want to send body
                 */
                call = mCommonAPI.postRequest(urlBuilder.toString(), params, queryParams);
            }

            addRequestCall(reqCode, call, responseType, callback);
        }
    }

    @Override
    public void putRequest(long requestCode, Class responseType,
                           VCResponseCallback callback, String baseUrl, String urlPath,
                           VCGenericRequestBody body,
                           Map<String, String> params, Map<String, String> queryParams) {
        // Mirrors postRequest for PUT: the same URL building, header and query maps, and body
        // choice.
        if (!TextUtils.isEmpty(baseUrl)) {
            StringBuilder urlBuilder = new StringBuilder(baseUrl);
            if (!TextUtils.isEmpty(urlPath)) {
                urlBuilder.append(urlPath);
            }
            if (params == null) {
                params = new HashMap<>();
            }
            if (queryParams == null) {
                queryParams = new HashMap<>();
            }

            Call<ResponseBody> call;
            /**
             * When user want to send body
             */
            if (body != null) {
                call = mCommonAPI.putRequest(urlBuilder.toString(), body, params, queryParams);
            } else {
                /**
                 * When user does not want to send body
                 */
                call = mCommonAPI.putRequest(urlBuilder.toString(), params, queryParams);
            }

            addRequestCall(requestCode, call, responseType, callback);
        }
    }

    @Override
    public void deleteRequest(long requestCode, Class responseType,
                              VCResponseCallback callback, String baseUrl, String urlPath, Map<String, String> params, Map<String, String> queryParams) {
        // DELETE never sends a body; the URL and maps are otherwise handled as in getRequest.
        if (!TextUtils.isEmpty(baseUrl)) {
            StringBuilder urlBuilder = new StringBuilder(baseUrl);
            if (!TextUtils.isEmpty(urlPath)) {
                urlBuilder.append(urlPath);
            }
            if (params == null) {
                params = new HashMap<>();
            }
            if (queryParams == null) {
                queryParams = new HashMap<>();
            }
            Call<ResponseBody> call = mCommonAPI.deleteRequest(urlBuilder.toString(), params, queryParams);
            addRequestCall(requestCode, call, responseType, callback);
        }
    }

    @Override
    public void getKidsUpSell(long requestCode, Class<?> responseType, VCResponseCallback callback) {
        // The route goes after the platform with no slash added. For example, base B/ and platform
        // P give B/P/static/upsellKids.json, so mBaseUrl has to end with a slash for the platform
        // to form its own path segment.
        Call<ResponseBody> call = mCommonAPI.
                getKidsUpSellData(mBaseUrl + mApiConfigBuilder.getPlatform() + "/static/upsellKids.json");
        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void getMainMenu(long requestCode, Class responseType,
                            VCResponseCallback callback) {
        // Gives B/P/menu/mainmenu for base B/ and platform P.
        StringBuilder url = new StringBuilder(mBaseUrl).append(mApiConfigBuilder.getPlatform()).append("/menu/mainmenu");
        Call<ResponseBody> call = mCommonAPI.getMainMenu(url.toString());
        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void getPlayBack(long requestCode, Class responseType,
                            VCResponseCallback callback, String episodeId,
                            Map<String, String> queryParams) {
        // episodeId is appended as the last segment, giving B/P/asset/<episodeId>; a null id would
        // be appended as the text null.
        StringBuilder url = new StringBuilder(mBaseUrl).append(mApiConfigBuilder.getPlatform())
                .append("/asset/").append(episodeId);
        // queryParams go through an encoded @QueryMap, so their values must already be
        // URL-encoded. Unlike in the generic methods, a null map is passed on unchanged.
        Call<ResponseBody> call = mCommonAPI.getPlayback(url.toString(), queryParams);
        addRequestCall(requestCode, call, responseType, callback);
    }


    @Override
    public void getTrendingData(long requestCode, Class responseType, VCResponseCallback callback,int page) {
        // Skips the platform segment. The fixed query in the URL is kept and Retrofit adds page
        // after it; for example, page 3 ends the URL with &page=3.
        StringBuilder url = new StringBuilder(mBaseUrl).append("voot-mobile/content/generic/trending-search?mediaType=include:SHOW&sort=searchCount:desc,viewCount:desc,yearOfRelease:desc&responseType=common");
        Call<ResponseBody> call = mCommonAPI.getTrendingData(url.toString(),page);
        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void getTabsData(long requestCode, Class<?> responseType, VCResponseCallback callback,String podUrl) {
        // podUrl follows the platform after a slash, giving B/P/<podUrl>, so a podUrl that starts
        // with a slash yields a double slash.
        StringBuilder url = new StringBuilder(mBaseUrl).append(mApiConfigBuilder.getPlatform()).append("/").append(podUrl);
        Call<ResponseBody> call = mCommonAPI.getTabsData(url.toString());
        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void getSeasonData(long requestCode, Class responseType, VCResponseCallback callback, String showId, Map<String,String> params) {
        // Same shape as getTabsData, with showId as the path; here params are encoded by Retrofit,
        // unlike the encoded maps used elsewhere.
        StringBuilder url = new StringBuilder(mBaseUrl).append(mApiConfigBuilder.getPlatform()).append("/").append(showId);
        Call<ResponseBody> call = mCommonAPI.getSeasonData(url.toString(),params);
        addRequestCall(requestCode, call, responseType, callback);

    }

    @Override
    public void getPreviewImageURLs(long requestCode, String previewURL, Class responseType, VCResponseCallback callback) {
        // previewURL is used as the full URL; the StringBuilder only copies it.
        StringBuilder url = new StringBuilder(previewURL);
        Call<ResponseBody> call = mCommonAPI.getPreviewImageURLs(url.toString());
        addRequestCall(requestCode, call, responseType, callback);

    }

    @Override
    public void getSeasonDetail(long requestCode, Class responseType,
                                VCResponseCallback callback, String seasonId, Map<String, String> params) {
        // Builds B/P/view/season/<seasonId>.
        StringBuilder seasonBuilder = new StringBuilder(mBaseUrl).append(mApiConfigBuilder
                .getPlatform()).append("/view/season/").append(seasonId);
        Call<ResponseBody> call = mCommonAPI.getSeasonDetails(seasonBuilder.toString(), params);
        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void getPlatformConfig(long reqCode, Class responseType, VCResponseCallback callback) {
        // Requests the platform path itself, B/P, with no further route.
        StringBuilder platformConfigURL = new StringBuilder(mBaseUrl).append(mApiConfigBuilder.getPlatform());
        Call<ResponseBody> call = mCommonAPI.getPlatformConfig(platformConfigURL.toString());
        addRequestCall(reqCode, call, responseType, callback);
    }

    @Override
    public void getAdToken(long requestCode, Class<?> responseType,
                           VCResponseCallback callback, Map<String, String> params) {
        // The base URL itself is the target, with params as an already-encoded query; the API
        // method streams the body rather than buffering it.
        Call<ResponseBody> call = mCommonAPI.getAdToken(mBaseUrl, params);
        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void getAssetDetails(long requestCode, Class responseType, VCResponseCallback callback, Map<String, String> queryParams) {

        // Builds B/P/content/query/asset-details; the asset is chosen only by queryParams.
        StringBuilder url = new StringBuilder(mBaseUrl).append(mApiConfigBuilder.getPlatform())
                .append("").append("/content/query/asset-details");

        Call<ResponseBody> call = mCommonAPI.getAssetDetails(url.toString(), queryParams);
        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void getMovieInfo(long requestCode, Class<?> responseType, VCResponseCallback callback, String movieId, Map<String, String> queryParams) {

        // Builds B/P/view/movie/<movieId>.
        StringBuilder url = new StringBuilder(mBaseUrl).append(mApiConfigBuilder.getPlatform())
                .append("").append("/view/movie/").append(movieId);

        Call<ResponseBody> call = mCommonAPI.getMovieInfo(url.toString(), queryParams);
        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void getChannelInfo(long requestCode, Class<?> responseType,
                               VCResponseCallback callback, String channelId, Map<String, String> queryParams) {
        // Builds B/P/view/channel/<channelId> but sends it through the show-details endpoint,
        // which issues the same kind of GET.
        StringBuilder channelURL = new StringBuilder(mBaseUrl).append(mApiConfigBuilder.getPlatform())
                .append("").append("/view/channel/").append(channelId);

        Call<ResponseBody> call = mCommonAPI.getShowDetails(channelURL.toString(), queryParams);
        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void getPubMaticHeadersRequest(long reqCode, Class<?> responseType, VCResponseCallback callback, String url, Map<String, String> params, Map<String, String> queryParams, long timeOut) {

        // An empty or null url skips the request entirely, before the client is even created.
        if (!TextUtils.isEmpty(url)) {

            // Lazily create the client with the custom timeout
            if (mPubmaticAPI == null) {
                // The timeout of the first such call fixes this client, and timeOut values passed
                // later are not applied. mBaseUrl is only the client's base, since url replaces
                // it.
                mPubmaticAPI = VCRetrofitHelper.
                        getCustomTimeOutClient(mBaseUrl, timeOut).create(VCCommonAPI.class);
            }

            // As in getRequest, params become headers and null maps become empty ones.
            if (params == null) {
                params = new HashMap<>();
            }
            if (queryParams == null) {
                queryParams = new HashMap<>();
            }
            Call<ResponseBody> call = mPubmaticAPI.getPubMaticRequest(url, params, queryParams);
            addRequestCall(reqCode, call, responseType, callback);

        }
    }

    @Override
    public void getPlayableAssetView(long requestCode, Class<?> responseType, VCResponseCallback callback, String id, Map<String, String> queryParams, String route) {
        // route sits between the platform and id with no separators added, so it carries its own
        // slashes; for example, route /a/ and id 7 give B/P/a/7.
        StringBuilder url = new StringBuilder(mBaseUrl).append(mApiConfigBuilder
                .getPlatform()).append(route).append(id);
        Call<ResponseBody> call = mCommonAPI.getPlayableItemDetails(url.toString(), queryParams);
        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void getShowDetail(long reqCode, Class<?> responseType,
                              VCResponseCallback callback, String showId, Map<String, String> params) {
        // Builds B/P/view/show/<showId>.
        StringBuilder showURL = new StringBuilder(mBaseUrl).append(mApiConfigBuilder.getPlatform())
                .append("").append("/view/show/").append(showId);
        Call<ResponseBody> call = mCommonAPI.getShowDetails(showURL.toString(), params);
        addRequestCall(reqCode, call, responseType, callback);
    }

    @Override
    public void getPlayBackRightsData(long requestCode, Class responseType, VCResponseCallback callback, Map<String, String> params) {
        Call<ResponseBody> call;

        // The base URL is the whole target, and params are sent as headers on a POST with an empty
        // body.
        StringBuilder urlBuilder = new StringBuilder(mBaseUrl);
        call = mCommonAPI.playBackRightsData(urlBuilder.toString(), params);

        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void getUpNextAsset(long requestCode, Class<?> responseType, VCResponseCallback callback, String mUpNextRequest, Map<String, String> queryParams, Map<String, String> header) {

        // mUpNextRequest is the complete URL; query values must already be encoded, and header is
        // sent as request headers.
        Call<ResponseBody> call = mCommonAPI.getUpNext(mUpNextRequest, queryParams, header);
        addRequestCall(requestCode, call, responseType, callback);

    }

    @Override
    public void getAssetByEditorialTray(long requestCode, Class responseType, VCResponseCallback callback, String url) {
        // url is used whole, with no base or platform added.
        addRequestCall(requestCode, mCommonAPI.getAssetByEditorialTray(url), responseType, callback);
    }

    @Override
    public void getAssetById(long requestCode, Class responseType, VCResponseCallback callback, String channelId, Map map) {
        // Builds B/P/asset/<channelId>; the raw map is passed as an encoded query.
        StringBuilder channelAssetId = new StringBuilder(mBaseUrl).append(mApiConfigBuilder.getPlatform())
                .append("").append("/asset/").append(channelId);

        Call<ResponseBody> call = mCommonAPI.getAssetById(channelAssetId.toString(), map);
        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void getProfileUrl(long requestCode, Class responseType, VCResponseCallback callback, String videoId, Map<String, String> queryParams) {
        // Same URL and endpoint as getPlayBack: B/P/asset/<videoId>.
        StringBuilder Url = new StringBuilder(mBaseUrl).append(mApiConfigBuilder.getPlatform())
                .append("").append("/asset/").append(videoId);

        Call<ResponseBody> call = mCommonAPI.getPlayback(Url.toString(), queryParams);
        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void subsriptionGatewayData(long reqCode, Class responseType,
                                       VCResponseCallback callback) {
        // The query always carries platform=Android, and the URL, B/voot-mobile/subscription, has
        // no platform segment.
        Map<String, String> params = new HashMap<>();
        params.put("platform", "Android");
        StringBuilder buildURL = new StringBuilder(mBaseUrl).append("voot-mobile/subscription");

        Call<ResponseBody> call = mCommonAPI.subscriptionGatewayData(buildURL.toString(), params);
        addRequestCall(reqCode, call, responseType, callback);
    }

    @Override
    public void getView(long requestCode, Class responseType, VCResponseCallback callback, String viewId, Map<String, String> map) {
        // Builds B/P/view/<viewId>, with map encoded by Retrofit.
        StringBuilder viewUrl = new StringBuilder(mBaseUrl).append(mApiConfigBuilder.getPlatform())
                .append("/view/").append(viewId);

        Call<ResponseBody> call = mCommonAPI.getView(viewUrl.toString(), map);
        addRequestCall(requestCode, call, responseType, callback);
    }

    @Override
    public void refreshToken(long reqCode, Class responseType,
                             VCResponseCallback callback,String accessTokenKey) {
        // A GET to B/refresh-access-token, with accessTokenKey sent as the accessToken header; a
        // null key leaves the header out.
        StringBuilder urlBuilder = new StringBuilder(mBaseUrl).append("refresh-access-token");
        Call<ResponseBody> call = mCommonAPI.refreshToken(urlBuilder.toString(),accessTokenKey);
        addRequestCall(reqCode, call, responseType, callback);
    }

    @Override
    public void registerMediaOffline(long reqCode, Class responseType,
                             VCResponseCallback callback,String mediaOfflineUrl) {
        // mediaOfflineUrl is requested exactly as given, with no base URL or platform added.
        Call<ResponseBody> call = mCommonAPI.registerMediaOffline(mediaOfflineUrl);
        addRequestCall(reqCode, call, responseType, callback);
    }

}
