/*
 * Mock version of the common content service: the implemented requests answer from bundled JSON
 * files instead of the network. Each one enqueues its file on the shared mock server, starts the
 * server if needed, builds a Retrofit API for the server's root URL and registers the call with
 * addRequestCall under the caller's requestId. A caller's url argument is never used, because the
 * request goes to the mock root instead. The remaining methods have empty bodies and never call
 * their callback.
 */
package com.quanoza.voot.network.internal.mock;

import com.quanoza.voot.network.internal.VCRetrofitHelper;
import com.quanoza.voot.network.internal.rest.VCCommonAPI;
import com.quanoza.voot.network.model.VCGenericRequestBody;
import com.quanoza.voot.network.model.VCResponseCallback;
import com.quanoza.voot.network.service.VCCommonService;

import java.util.Map;

import androidx.annotation.NonNull;

/**
 * Common mock service
 * Generally it's mock response files should be provided.
 */
public class VCCommonMockServiceImpl extends VCBaseMockService implements VCCommonService {

    /**
     * Rebuilt on every implemented call for the current mock URL, so it holds only the API of the
     * latest call.
     */
    public VCCommonAPI mCommonAPI;

    /**
     * Constructor
     */
    public VCCommonMockServiceImpl(@NonNull String baseUrl) {
        // configureMockServer must follow super so that mServer exists before any request method
        // runs.
        super(baseUrl);
        configureMockServer();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void cancelRequest(long requestId) {
        // Delegates to the base service using the same id the request methods passed to
        // addRequestCall.
        cancelRequestCall(requestId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getPlayableAssetView(long requestId, Class<?> responseType, VCResponseCallback callback, String url, Map<String, String> params, String headers) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getAssetByEditorialTray(long requestId, Class responseType, VCResponseCallback callback, String url) {
        // Queuing first puts the response in place before the call is registered and sent. The
        // queue is shared by every method of this instance.
        mockHttpResponse("asset_by_editorial_tray.json");
        // Starts the server on the first call only; later calls reuse it and just add to its
        // queue.
        startMockServer();
        // An empty relative path gives the server root, which serves as both the Retrofit base URL
        // and the call's URL argument.
        String path = getUrl("");
        // Retrofit's create builds a fresh VCCommonAPI proxy on the client returned for this root
        // URL.
        mCommonAPI = VCRetrofitHelper.getClient(path).create(VCCommonAPI.class);
        // Registering under requestId lets cancelRequest stop this call later; responseType and
        // callback go to the base service with it.
        addRequestCall(requestId, mCommonAPI.getAssetByEditorialTray(path), responseType, callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getAssetById(long requestId, Class responseType, VCResponseCallback callback, String url, Map metaData) {
        mockHttpResponse("asset_by_id.json");
        startMockServer();
        String path = getUrl("");
        mCommonAPI = VCRetrofitHelper.getClient(path).create(VCCommonAPI.class);
        // The metaData argument is not forwarded; null goes in its place.
        addRequestCall(requestId, mCommonAPI.getAssetById(path, null), responseType, callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getAssetDetails(long requestId, Class responseType, VCResponseCallback callback, Map params) {
        // Params are forwarded unchanged, but the body is always read from asset-detail-mock.json.
        mockHttpResponse("asset-detail-mock.json");
        startMockServer();
        String path = getUrl("");
        mCommonAPI = VCRetrofitHelper.getClient(path).create(VCCommonAPI.class);
        addRequestCall(requestId, mCommonAPI.getAssetDetails(path, params), responseType, callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getKidsUpSell(long requestId, Class<?> responseType, VCResponseCallback callback) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getMainMenu(long requestId, Class responseType, VCResponseCallback callback) {
        // The file name depends on the configured platform: a platform value p selects
        // p-main-menu.json.
        mockHttpResponse(mApiConfigBuilder.getPlatform() + "-main-menu.json");
        startMockServer();
        String path = getUrl("");
        mCommonAPI = VCRetrofitHelper.getClient(path).create(VCCommonAPI.class);
        addRequestCall(requestId, mCommonAPI.getMainMenu(path), responseType, callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getMovieInfo(long requestId, Class<?> responseType, VCResponseCallback callback, String showsId, Map<String, String> params) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getPlatformConfig(long requestId, Class responseType, VCResponseCallback callback) {
        // Same flow with platform.json, whose name does not depend on the platform setting.
        mockHttpResponse("platform.json");
        startMockServer();
        String path = getUrl("");
        mCommonAPI = VCRetrofitHelper.getClient(path).create(VCCommonAPI.class);
        addRequestCall(requestId, mCommonAPI.getPlatformConfig(path), responseType, callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getSeasonData(long requestId, Class responseType, VCResponseCallback callback, String url, Map<String, String> param) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getChannelInfo(long requestId, Class<?> responseType, VCResponseCallback callback, String url, Map<String, String> params) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getView(long requestId, Class responseType, VCResponseCallback callback, String params, Map<String, String> metaData) {
        // The view name picks the file: platform p and params home give p-home.json. metaData is
        // forwarded with the call.
        mockHttpResponse(mApiConfigBuilder.getPlatform() + "-" + params + ".json");
        startMockServer();
        String path = getUrl("");
        mCommonAPI = VCRetrofitHelper.getClient(path).create(VCCommonAPI.class);
        addRequestCall(requestId, mCommonAPI.getView(path, metaData), responseType, callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getTrendingData(long requestId, Class responseType, VCResponseCallback callback, int slotId) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getTabsData(long requestId, Class<?> responseType, VCResponseCallback callback, String slotId) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getSeasonDetail(long requestId, Class responseType, VCResponseCallback callback, String tray, Map<String, String> metaData) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getShowDetail(long requestId, Class<?> responseType, VCResponseCallback callback, String tray, Map<String, String> metaData) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getPreviewImageURLs(long requestId, String body, Class responseType, VCResponseCallback callback) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getPlayBack(long requestId, Class responseType, VCResponseCallback callback, String url, Map<String, String> metaData) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getUpNextAsset(long requestId, Class<?> responseType, VCResponseCallback callback, String url, Map<String, String> params, Map<String, String> headers) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void subsriptionGatewayData(long requestId, Class responseType, VCResponseCallback callback) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getRequest(long requestId, Class responseType, VCResponseCallback callback, String mPlatform, String type, Map<String, String> params, Map<String, String> mHeaders) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void postRequest(long requestId, Class responseType, VCResponseCallback callback, String mPlatform, String type, VCGenericRequestBody requestObject, Map<String, String> params, Map<String, String> mHeaders) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void putRequest(long requestId, Class responseType, VCResponseCallback callback, String mPlatform, String type, VCGenericRequestBody requestObject, Map<String, String> params, Map<String, String> mHeaders) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteRequest(long requestId, Class responseType, VCResponseCallback callback, String mPlatform, String type, Map<String, String> params, Map<String, String> mHeaders) {
    }

    @Override
    public void getProfileUrl(long requestId, Class responseType, VCResponseCallback callback, String url, Map<String, String> mHeaders) {
    }

    /**
     * Empty like the other stubs, so a refresh through this mock never produces a response.
     */
    @Override
    public void refreshToken(long requestId, Class responseType, VCResponseCallback callback, String url) {

    }

    @Override
    public void registerMediaOffline(long requestId, Class responseClass, VCResponseCallback callback, String url) {
    }

    @Override
    public void getPlayBackRightsData(long requestId, Class responseType, VCResponseCallback callback, Map<String, String> bodyMap) {
    }

    @Override
    public void getPubMaticHeadersRequest(long requestId, Class<?> responseType, VCResponseCallback callback, String platform, Map<String, String> header, Map<String, String> params, long timeOut) {

    }

    @Override
    public void getAdToken(long requestId, Class<?> responseType, VCResponseCallback callback, Map<String, String> bodyMap) {

    }
}
