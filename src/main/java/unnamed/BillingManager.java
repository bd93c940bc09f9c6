/*
 * Wraps the billing client library in a process-wide singleton that forwards purchase,
 * purchase-query and product-detail results to a single AppStoreBillingWatcher. Every request goes
 * through executeServiceRequest. It runs the request at once when the client is ready, and
 * otherwise opens a connection first and runs the request when setup finishes. The client is built
 * once with this object as its purchase listener. The three listener interfaces deliver each
 * asynchronous answer to whatever watcher is set at that moment.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.billing.iap.AppStoreBillingWatcher;

import java.util.List;

public class BillingManager implements PurchasesUpdatedListener, SkuDetailsResponseListener, PurchasesResponseListener {

    /**
     * volatile, so the double-checked locking in getInstance(Application) publishes a fully built
     * instance.
     */
    public static volatile BillingManager instance = null;
    /**
     * The single receiver of callbacks; while it is null, results are only logged or dropped.
     */
    public AppStoreBillingWatcher watcher;
    public final BillingClient billingClient;
    public static final String TAG = "ve0";


    public BillingManager(Application application) {

        // Uses the application context, enables pending purchases and makes this object the
        // listener for every purchase update.
        billingClient = BillingClient.newBuilder(application.getApplicationContext())
                .enablePendingPurchases()
                .setListener(this)
                .build();

    }

    public static BillingClient getBillingClient(BillingManager billingManager) {
        return billingManager.billingClient;
    }

    // Callers without an Application reach the billing SDK's facade.
    public static BillingManager2 getInstance() {
        // Returns BillingManager2's singleton, not this class's instance.
        return BillingManager2.getInstance();
    }

    public static BillingManager getInstance(Application application) {
        // The first check skips locking once the instance exists. The second check, under the
        // lock, stops two threads that both saw null from each building a client. Later calls
        // ignore their application argument.
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null)
                    instance = new BillingManager(application);
            }
        }
        return instance;
    }

    private void executeServiceRequest(final Runnable request) {

        if (billingClient.isReady()) {

            if (request != null)
                request.run();

        } else {

            // After a disconnect the request is only logged, not retried.
            billingClient.startConnection(new BillingClientStateListener() {

                @Override
                public void onBillingServiceDisconnected() {
                    Logger.log("Service Disconnected !!!");
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {

                    // The request runs after setup whatever the response code, so it still calls
                    // the client even when setup failed.
                    if (request != null)
                        request.run();

                    Logger.log("onBillingSetupFinished !!! code" + billingResult.getResponseCode());

                    Logger.log("onBillingSetupFinished !!! debug message : " + billingResult.getDebugMessage());

                }
            });

        }

    }

    public void endConnection() {

        // Only a ready client is closed, and the watcher is cleared only in that case.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();

            watcher = null;

        }
    }


    public void queryPurchaseHistory(final String skuType) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                // Asks for the purchases currently owned for skuType; the answer arrives in
                // onQueryPurchasesResponse.
                getBillingClient(BillingManager.this).queryPurchasesAsync(skuType, BillingManager.this);
            }
        });
    }

    public void querySkuDetails(final String skuType, final List<String> skuIds) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {

                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(skuIds)
                        .setType(skuType)
                        .build();

                // The answer arrives in onSkuDetailsResponse.
                getBillingClient(BillingManager.this).querySkuDetailsAsync(params, BillingManager.this);
            }
        });
    }

    public void setWatcher(AppStoreBillingWatcher appStoreBillingWatcher) {
        watcher = appStoreBillingWatcher;
    }

    public void launchPurchaseFlow(@NonNull final Activity activity, @NonNull final SkuDetails skuDetails, @NonNull final String accountId) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {

                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setSkuDetails(skuDetails);
                // accountId is attached to the purchase flow parameters.
                builder.setObfuscatedAccountId(accountId);

                // The outcome arrives later through onPurchasesUpdated.
                getBillingClient(BillingManager.this).launchBillingFlow(activity, builder.build());
            }
        });
    }

    public void removeWatcher(AppStoreBillingWatcher watcher) {
        // Clears whichever watcher is set, regardless of the argument.
        this.watcher = null;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        // Response code 0 means success. Each purchase is logged and reported separately, so one
        // update can call the watcher several times.
        if (billingResult != null && billingResult.getResponseCode() == 0) {

            for (Purchase purchase : purchases) {
                Logger.logWithTag(TAG, "Purchase Original Json " + purchase.getOriginalJson());
                if (watcher != null)
                    watcher.onPurchaseSuccessful(new PurchaseResult(billingResult.getResponseCode(), purchase));
            }

        } else {
            if (watcher != null)
                watcher.onPurchaseFailed(new IntHolder(billingResult.getResponseCode()));
        }

    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {

        // Non-zero codes are dropped silently.
        if (billingResult != null && watcher != null && billingResult.getResponseCode() == 0) {
            watcher.onPurchaseHistorySuccessful(list);
        }

    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

        // The result is forwarded with its code whether the query succeeded or not, leaving the
        // check to the watcher.
        if (billingResult != null && watcher != null)
            watcher.querySkuDetailsSuccess(billingResult.getResponseCode(), skuDetailsList);


    }
}
