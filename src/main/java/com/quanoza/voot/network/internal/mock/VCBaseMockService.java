/*
 * Base for mock services that answer API calls from local JSON files served by an in-process
 * MockWebServer. Subclasses call configureMockServer, then for each call enqueue a file with
 * mockHttpResponse, start the server and take its root URL from getUrl. Queued responses are
 * served in order.
 */
package com.quanoza.voot.network.internal.mock;

import android.os.StrictMode;

import com.quanoza.voot.network.VCNetworkManager;
import com.quanoza.voot.network.internal.service.VCBaseService;
import com.quanoza.voot.network.utils.FileUtils;
import com.quanoza.voot.network.utils.VCLogUtil;

import java.io.IOException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

public abstract class VCBaseMockService extends VCBaseService {

    public MockWebServer mServer;
    public static final String TAG = "VCBaseMockService";
    public boolean mIsStarted;

    public VCBaseMockService(String baseURL) {
        super(baseURL);
        // Permits all operations on the thread that constructs the service, so the mock server can
        // start and serve from that thread without StrictMode penalties.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Must run before any other method here, since each of them uses mServer.
     */
    public void configureMockServer() {
        mServer = new MockWebServer();
    }

    /**
     * Returns the full URL for a given relative URL.
     */
    public String getUrl(String relativeURL) {
        return mServer.url(relativeURL).toString();
    }

    /**
     * Enqueues a mock response whose body is read from the given JSON file.
     */
    public void mockHttpResponse(String fileName) {
        // The status code comes from the API config, so every mocked call returns that code with
        // the file as its body.
        MockResponse response = new MockResponse()
                .setResponseCode(VCNetworkManager.getInstance().getApiConfigBuilder().getMockResponseCode())
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(FileUtils.getJsonFile(VCNetworkManager.getInstance().getApiConfigBuilder().getContext(), fileName));
        mServer.enqueue(response);
    }

    /**
     * Start Mock Server.
     */
    public void startMockServer() {
        try {
            // mIsStarted stops later calls from starting the server twice; stopMockServer does not
            // reset it.
            if (!mIsStarted) {
                mIsStarted = true;
                mServer.start();
            }
        } catch (IOException e) {
            VCLogUtil.printError(TAG, "stopMockServer::", e);
        }
    }

    /**
     * Stop Mock Server.
     */
    public void stopMockServer() {
        try {
            mServer.shutdown();
        } catch (IOException e) {
            VCLogUtil.printError(TAG, "stopMockServer::", e);
        }
    }
}
