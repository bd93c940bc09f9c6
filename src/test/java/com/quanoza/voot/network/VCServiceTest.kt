/*
 * Tests the onboarding checkUser call of the network manager against a local MockWebServer under
 * Robolectric, plus one billing call built through NetworkModule. setUp starts the server and
 * installs a stub hook that supplies fixed tokens and a fixed user type and records any fatal
 * error. Each test queues one canned response, runs the call, then checks the request the server
 * received and what reached the callback. checkUser waits on a latch while idling the main looper,
 * so results posted there are seen before the assertions.
 */
package com.quanoza.voot.network

import com.google.gson.reflect.TypeToken
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.tv.v18.violc.onboarding.model.SVKalturaUserModel
import com.tv.v18.violc.onboarding.model.SVPhoneEmailCheckUserRequestDataModel
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import unnamed.AuthInterceptor
import unnamed.CommonHeadersInterceptor
import unnamed.NetworkModule
import unnamed.TokenStore
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VCServiceTest {
    /**
     * A new server serves each test, since JUnit builds a fresh instance per test method and
     * tearDown shuts the server down.
     */
    private val server = MockWebServer()
    /**
     * Filled by the hook's sendFatalErrorEvent; the error-body test reads it to check the HTTP
     * code of the failed call.
     */
    private var fatal: VCError? = null

    /**
     * Stub hook: its tokens and user type feed the request, and usertype is asserted as AVOD. The
     * auth, refresh and recommendation URLs use the reserved .invalid domain, which never
     * resolves, and the logout callback does nothing.
     */
    private val hook = object : IRecommendationService {
        override fun getJioUrl() = emptyList<String>()
        override fun getCurrentAccessToken() = "at"
        override fun getRefreshToken() = "rt"
        override fun getUserType() = "AVOD"
        override fun doLogoutOnTokenExpiry(isLogout: Boolean?, comingFrom: String?) {}
        override fun saveRefreshToken(responseBody: ResponseBody?) = ""
        override fun sendFatalErrorEvent(error: VCError?) { fatal = error }
        override fun getAuthUrl() = "http://auth.invalid/"
        override fun getRefreshTokenUrl() = "http://auth.invalid/refresh"
        override fun getRecommendationUrl() = "http://reco.invalid/"
    }

    @Before fun setUp() {
        server.start()
        // The manager is initialized before the hook is installed, since the hook is installed
        // through getInstance.
        VCNetworkManager.initialize(RuntimeEnvironment.getApplication(), "streaming-mobile")
        VCNetworkManager.getInstance().populateRecommendationHook(hook)
    }

    @After fun tearDown() = server.shutdown()

    /**
     * Returns the model and the error from whichever callback ran. If neither runs within 200
     * rounds of idling plus a wait of up to 50 ms (about ten seconds), both come back null.
     */
    private fun checkUser(): Pair<SVKalturaUserModel?, VCError?> {
        val latch = CountDownLatch(1)
        var model: SVKalturaUserModel? = null
        var error: VCError? = null
        // The TypeToken carries the request model's type for serializing the body; the request id
        // 7 is passed on to the callbacks.
        val body = VCGenericRequestBody(SVPhoneEmailCheckUserRequestDataModel("mobile", "9999999999", "+91"),
            object : TypeToken<SVPhoneEmailCheckUserRequestDataModel>() {})
        // The service is built for the mock server's root URL, so the paths asserted in the tests
        // are relative to that root.
        VCNetworkManager.getInstance().getOnBoardService(server.url("/").toString())
            .checkUser(7L, SVKalturaUserModel::class.java, object : VCResponseCallback<SVKalturaUserModel> {
                override fun onResponse(requestId: Long, responseBody: SVKalturaUserModel?) { model = responseBody; latch.countDown() }
                override fun onFailure(requestId: Long, e: VCError?) { error = e; latch.countDown() }
            }, body)
        // Callbacks come on the main looper, as on a device.
        repeat(200) { if (latch.count > 0) { shadowOf(Looper.getMainLooper()).idle(); latch.await(50, TimeUnit.MILLISECONDS) } }
        // The pair is read after the latch has released or the rounds have run out, so a missing
        // callback shows up as two nulls.
        return model to error
    }

    @Test fun successParsesModel() {
        // A 200 response whose fields fill SVKalturaUserModel; the last assertion compares by
        // equals, so the model must hold ks-1, u-1 and 42.
        server.enqueue(MockResponse().setBody("""{"ks":"ks-1","kUserId":"u-1","expiresAt":42}"""))
        val (model, error) = checkUser()
        val request = server.takeRequest()
        assertEquals("/checkUser", request.path)
        // This assertion pins the field names and order that the request model serializes to.
        assertEquals("""{"type":"mobile","mobile":"9999999999","countryCode":"+91","otpVersion":""}""", request.body.readUtf8())
        // The header value comes from the hook's getUserType, which shows the hook is consulted
        // when the request is built.
        assertEquals("AVOD", request.getHeader("usertype"))
        assertEquals(null, error)
        assertEquals(SVKalturaUserModel("ks-1", "u-1", expiresAt = 42), model)
    }

    @Test fun errorBodyReachesOnFailure() {
        // On a 400, the status code and message from the body must end up on the VCError given to
        // onFailure, and the hook must also get a fatal error carrying HTTP code 400.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"status":{"code":1901,"message":"Invalid mobile"}}"""))
        val (model, error) = checkUser()
        assertEquals(null, model)
        assertEquals(1901, error!!.code)
        assertEquals("Invalid mobile", error.message)
        assertEquals(400, fatal!!.httpCode)
    }

    @Test fun aSuccessBodyThatDoesNotParseReachesOnFailure() {
        // A JSON array cannot fill the object model, so even with status 200 the call must end in
        // onFailure and not in onResponse with a null model.
        server.enqueue(MockResponse().setBody("[1]"))
        val (model, error) = checkUser()
        assertEquals(null, model)
        assertNotNull(error)
    }

    /**
     * Builds the billing client outside the network manager, from NetworkModule's cache, the two
     * interceptors, Gson and Retrofit, and checks that the argument p1 is placed into the
     * entitlement path.
     */
    @Test fun billingApiServiceFromNetworkModule() {
        server.enqueue(MockResponse().setBody("{}"))
        val module = NetworkModule(server.url("/").toString(), false, false)
        val client = module.provideOkHttpClient(module.provideCache(RuntimeEnvironment.getApplication()),
            AuthInterceptor(TokenStore()), CommonHeadersInterceptor())
        val api = module.provideBillingApiService(module.provideRetrofit(module.provideGson(), client))
        // blockingGet waits for the Rx result on the test thread, so this test needs no looper
        // idling.
        api.getUserEntitlement("p1").blockingGet()
        assertEquals("/v1/p1/user/entitlement/status", server.takeRequest().path)
    }
}
