// The billing SDK's service layer (written from BillingManager2's calls): runs BillingApiService's Retrofit calls and reports to an IBillWatcher.
package unnamed;

import com.billing.iap.IBillWatcher;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Wraps the billing SDK's Retrofit interface so each call runs on the IO scheduler and reports
 * back to an IBillWatcher on the Android main thread. Some methods build headers from the caller's
 * access token and others from TokenStore. A few, like createOrder and cancelTransaction, take
 * ready-made headers.
 */
public class BillingApiService {
    /**
     * Every public method sends its request through this Retrofit interface and hands the result
     * to run.
     */
    private final com.billing.iap.network.BillingApiService api;
    /**
     * Read afresh by headers() on each call, so a refreshed access token is used by the next
     * request without rebuilding this service.
     */
    private final TokenStore tokenStore;

    public BillingApiService(com.billing.iap.network.BillingApiService api, TokenStore tokenStore) {
        this.api = api;
        this.tokenStore = tokenStore;
    }

    /**
     * The unchecked warning is silenced for the generic Single passed to run.
     */
    @SuppressWarnings("unchecked")
    private static <T> void run(Single<T> call, IBillWatcher watcher) {
        // Work runs on Schedulers.io() and both callbacks run on the main thread, so a watcher may
        // touch views. A success is always reported with status 200, whatever the server returned.
        // The subscription's Disposable is not kept.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> watcher.onSuccess(response, 200), error -> fail(error, watcher));
    }

    // Server errors carry {"code", "message"}; other failures report the HTTP status or an empty code.
    static void fail(Throwable error, IBillWatcher watcher) {
        // Starts from the exception's own message. For a failure that is not an HTTP error, such
        // as a timeout, that message is all the watcher gets.
        String code = "", message = error.getMessage();
        if (error instanceof HttpException) {
            HttpException http = (HttpException) error;
            code = String.valueOf(http.code());
            // Any failure while reading or parsing the error body is swallowed. The watcher then
            // still gets the HTTP status and the exception message. For example, a 400 whose body
            // is {"code":"E12","message":"Bad"} reports ("E12", "Bad"), while a 500 with a
            // plain-text body reports ("500", exception message).
            try {
                JsonObject body = JsonParser.parseString(http.response().errorBody().string()).getAsJsonObject();
                if (body.has("code")) code = body.get("code").getAsString();
                if (body.has("message")) message = body.get("message").getAsString();
            } catch (Exception ignored) {
            }
        }
        watcher.onFailure(code, message);
    }

    /**
     * Builds a fresh map on every call, and callers put extra keys into it, so
     * HeaderUtils.buildHeaders must return a mutable map.
     */
    private Map<String, String> headers() {
        return HeaderUtils.buildHeaders(tokenStore.getAccessToken(), null, null, null);
    }

    /**
     * isMassPromo is always added as "true" or "false". encId and platform are left out when null
     * rather than sent empty.
     */
    private Map<String, String> planHeaders(String accessToken, boolean isMassPromo, String encId, String platform) {
        Map<String, String> headers = HeaderUtils.buildHeaders(accessToken, null, null, null);
        headers.put("isMassPromo", String.valueOf(isMassPromo));
        if (encId != null) headers.put("encId", encId);
        if (platform != null) headers.put("platform", platform);
        return headers;
    }

    public void getSubscriptionPlans(String accessToken, boolean isMassPromo, String encId, String productId, String platform,
                                     IBillWatcher watcher) {
        // Plan headers use the accessToken argument, not the one in TokenStore.
        run(api.getSubscriptionList(productId, planHeaders(accessToken, isMassPromo, encId, platform)), watcher);
    }

    public void getSubscriptionPlansByBucket(String accessToken, boolean isMassPromo, String encId, String productId, String platform,
                                             IBillWatcher watcher) {
        run(api.getSubscriptionListByBucket(productId, planHeaders(accessToken, isMassPromo, encId, platform)), watcher);
    }

    public void getPaymentModeListing(String accessToken, boolean siSupported, String bundlePrice, String productId, String platform,
                                      String subscriptionId, String offerCode, IBillWatcher watcher) {
        // Reuses planHeaders for the token and platform, then removes the isMassPromo key it
        // always adds, since this request does not send that flag.
        Map<String, String> headers = planHeaders(accessToken, false, bundlePrice, platform);
        headers.remove("isMassPromo");
        headers.put("siSupported", String.valueOf(siSupported));
        // offerCode is only sent when present.
        if (offerCode != null) headers.put("offerCode", offerCode);
        run(api.getPaymentModeListing(productId, subscriptionId, headers), watcher);
    }

    public void createOrder(String productId, PurchaseOrderRequestModel order, IBillWatcher watcher, Map<String, String> headers) {
        // createOrder returns an Observable. singleOrError turns it into a Single, and an empty
        // stream or a stream with more than one item becomes an error that fail reports.
        run(api.createOrder(productId, order, headers).singleOrError(), watcher);
    }

    public void updateOrderDetailsToServer(String productId, String orderId, OrderDetailsRequest body, IBillWatcher watcher,
                                           Map<String, String> headers) {
        run(api.updateOrderDetailsToServer(productId, orderId, body, headers), watcher);
    }

    public void getOrderById(String productId, String orderId, Map<String, String> headers, IBillWatcher watcher) {
        run(api.getOrderById(productId, orderId, headers), watcher);
    }

    public void payUCardValidation(String productId, String gateway, String cardNumber, CardValidationRequest body, IBillWatcher watcher) {
        // Card validation sends the TokenStore token through headers().
        run(api.payUCardValidation(productId, gateway, cardNumber, headers(), body), watcher);
    }

    public void razorpayVpaValidation(String productId, String gateway, String platform, VpaValidationRequest body, IBillWatcher watcher) {
        Map<String, String> headers = headers();
        // The platform header is only added when given, onto the fresh map from headers().
        if (platform != null) headers.put("platform", platform);
        run(api.razorpayVpaValidation(productId, gateway, headers, body), watcher);
    }

    public void validateOfferCode(String productId, OfferCodeRequest body, IBillWatcher watcher) {
        run(api.validateOfferCode(productId, headers(), body), watcher);
    }

    public void getOfferCodesListing(String productId, String subscriptionId, IBillWatcher watcher) {
        // This request and the ones below it pass no headers from this class.
        run(api.offerCodesListing(productId, subscriptionId), watcher);
    }

    public void cancelTransaction(String productId, String gateway, Map<String, String> headers, CancelPurchaseRequest body,
                                  IBillWatcher watcher) {
        run(api.cancelTransaction(productId, gateway, headers, body), watcher);
    }

    public void getTransactionHistory(String accessToken, String productId, Map<String, String> params, IBillWatcher watcher) {
        // Only productId and the query params reach the request.
        run(api.getTransactionLists(productId, params), watcher);
    }

    public void getLatestTransaction(String productId, IBillWatcher watcher) {
        run(api.getLatestTransaction(productId), watcher);
    }

    public void getUserEntitlement(String accessToken, String productId, IBillWatcher watcher) {
        run(api.getUserEntitlement(productId), watcher);
    }

    public void promoCompleteOrder(String productId, DetailsHolder body, IBillWatcher watcher) {
        run(api.promoCompleteOrder(productId, headers(), body), watcher);
    }

    public void chargeToAmazonPayWallet(String productId, String provider, AmazonPayChargeRequest body, IBillWatcher watcher) {
        run(api.chargeAmount(productId, provider, body), watcher);
    }

    public void getAmazonPayBalance(String productId, String provider, IBillWatcher watcher) {
        run(api.getBalance(productId, provider), watcher);
    }
}
