/*
 * Routes billing requests from the app to a backend API service and acknowledges Google Play
 * purchases through a BillingClient. initialize, called directly or through init, must run first:
 * it builds a Dagger component, injects apiService and localStore, and creates billingClient, and
 * all three stay null until then. Each backend request method first writes a string into
 * localStore as the access token. It then forwards its arguments, with the product id and
 * sometimes the platform or app version from the shared settings, to apiService, which reports
 * back through the given IBillWatcher. A shared instance is exposed through INSTANCE and
 * getInstance.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.billing.iap.IBillWatcher;
import com.billing.iap.IBillingService;
import com.billing.iap.network.injection.AppComponent;
import com.billing.iap.network.injection.DaggerAppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BillingManager2 implements IBillingService, PurchasesUpdatedListener {

    /**
     * Created when the class loads; getInstance returns whatever this field holds when it is
     * called.
     */
    public static BillingManager2 INSTANCE = new BillingManager2();
    /**
     * Set once, at class load, to the object INSTANCE held then, so it keeps that object even if
     * INSTANCE is later reassigned.
     */
    public static final BillingManager2 instance = INSTANCE;
    /**
     * Filled by appComponent.inject during initialize; null before that.
     */
    @Inject
    public BillingApiService apiService;
    /**
     * Built in initialize from the application, API URL, pinning flag and sandbox flag.
     */
    public AppComponent appComponent = null;
    /**
     * Injected together with apiService; initialize writes the app version into it right after
     * injection.
     */
    @Inject
    public TokenStore localStore;
    /**
     * Set true only as the last step of initialize, after the billing client exists.
     */
    public boolean initialized = false;
    /**
     * Null watchers are rejected by addWatcher; the same watcher can be added more than once, and
     * removeWatcher drops one occurrence per call.
     */
    public ArrayList<IBillWatcher> watchers = new ArrayList<>();
    public static final String TAG = BillingManager2.class.getSimpleName();
    /**
     * Created in initialize with this object as the purchases listener, so
     * acknowledgeGooglePurchase must not run before initialize.
     */
    public BillingClient billingClient;
    /**
     * Final, so init copies new values into it rather than replacing it; request methods read
     * product id, platform and app version from it.
     */
    public final BillingSettings settings = new BillingSettings();
    public boolean sandbox;

    public static BillingManager2 getInstance() {
        return INSTANCE;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
    }

    @Override
    public void getSubscriptionPlans(String accessToken, boolean isMassPromo,
                                     String encId, IBillWatcher billWatcher) {
        // Both null checks make this method do nothing before initialize, and billWatcher is then
        // never called.
        if (localStore != null) {
            localStore.setAccessToken(accessToken);
        }
        if (apiService != null) {
            apiService.getSubscriptionPlans(accessToken, isMassPromo,
                    encId, settings.getProductId(),
                    settings.getPlatform(), billWatcher);
        }
    }

    @Override
    public void getSubscriptionPlansByBucket(String accessToken, boolean isMassPromo,
                                             String encId, IBillWatcher billWatcher) {
        if (localStore != null) {
            localStore.setAccessToken(accessToken);
        }
        if (apiService != null) {
            apiService.getSubscriptionPlansByBucket(accessToken, isMassPromo,
                    encId, settings.getProductId(),
                    settings.getPlatform(), billWatcher);
        }
    }

    @Override
    public void createOrder(String accessToken, String deviceType,
                            String deviceId, PurchaseOrderRequestModel order,
                            IBillWatcher billWatcher) {
        // This method has no null checks, so calling it before initialize throws on localStore.
        localStore.setAccessToken(accessToken);
        // The header map is built from the access token, device type, device id and the app
        // version in settings.
        apiService.createOrder(settings.getProductId(), order,
                billWatcher, HeaderUtils.buildHeaders(accessToken, deviceType, deviceId,
                        settings.getAppVersion()));
    }

    @Override
    public void updateOrderDetailsToServer(String accessToken, String deviceType,
                                           String deviceId, String orderId, OrderDetailsRequest body,
                                           IBillWatcher billWatcher) {
        localStore.setAccessToken(deviceId);
        // The value stored in localStore here is deviceId, and the header map gets deviceId and
        // orderId in the positions where createOrder passes the access token and device id.
        apiService.updateOrderDetailsToServer(settings.getProductId(), accessToken, body,
                billWatcher, HeaderUtils.buildHeaders(deviceId, deviceType,
                        orderId, settings.getAppVersion()));
    }

    @Override
    public void getOrderById(String orderId, String accessToken, String deviceType,
                             String deviceId, IBillWatcher billWatcher) {
        localStore.setAccessToken(accessToken);
        apiService.getOrderById(settings.getProductId(), orderId,
                HeaderUtils.buildHeaders(accessToken, deviceType, deviceId,
                        settings.getAppVersion()), billWatcher);
    }

    @Override
    public void payUCardValidation(String accessToken, String deviceType,
                                   String orderId, CardValidationRequest body,
                                   IBillWatcher billWatcher) {
        localStore.setAccessToken(accessToken);
        apiService.payUCardValidation(settings.getProductId(), deviceType, orderId,
                body, billWatcher);
    }

    @Override
    public void razorpayVpaValidation(String accessToken, String orderId,
                                      VpaValidationRequest vpaValidation,
                                      IBillWatcher billWatcher) {
        localStore.setAccessToken(accessToken);
        apiService.razorpayVpaValidation(settings.getProductId(), orderId, settings.getPlatform(),
                vpaValidation, billWatcher);
    }

    @Override
    public void getPaymentModeListing(String accessToken, String cohortId,
                                      String cohortType, boolean siSupported,
                                      String bundlePrice,
                                      IBillWatcher billWatcher) {
        localStore.setAccessToken(accessToken);
        // The access token is stored and also passed to the API, together with the cohort values
        // and the SI flag.
        apiService.getPaymentModeListing(accessToken, siSupported, bundlePrice,
                settings.getProductId(), settings.getPlatform(), cohortId,
                cohortType, billWatcher);
    }

    // Acknowledges the purchase, connecting the billing client first when it is not ready.
    @Override
    public void acknowledgeGooglePurchase(final String orderId) {
        // The acknowledgement is wrapped in a Runnable so that the ready path and the
        // connect-first path run the same code; orderId is used as the purchase token.
        final Runnable onAcknowledge = new Runnable() {
            @Override
            public void run() {
                Logger.debug(TAG,
                        "onAcknowledge token : [redacted]");
                AcknowledgePurchaseParams ackPurchase = AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(orderId)
                        .build();

                // The outcome is only logged, and no IBillWatcher is told whether the
                // acknowledgement succeeded.
                billingClient.acknowledgePurchase(ackPurchase, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        Logger.debug(TAG,
                                "onAcknowledge Purchase Response code :  "
                                        + billingResult.getResponseCode());
                        Logger.debug(TAG,
                                "onAcknowledge Purchase debug message :   "
                                        + billingResult.getDebugMessage());
                    }
                });
            }
        };

        // If the client is not ready, a connection is started and the acknowledgement waits for
        // its setup callback.
        if (billingClient.isReady()) {
            onAcknowledge.run();
        } else {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    // Only a zero response code runs the acknowledgement; any other code logs and
                    // drops it, and there is no retry.
                    if (billingResult.getResponseCode() == 0) {
                        if (onAcknowledge != null) {
                            onAcknowledge.run();
                        }
                        Logger.debug(TAG,
                                "startServiceConnectionIfNeeded successful setup");
                    } else {
                        Logger.debug(TAG,
                                "startServiceConnectionIfNeeded successful failure");
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // A disconnect only logs; an acknowledgement that has not run yet is not
                    // queued again.
                    Logger.debug(TAG,
                            "startServiceConnectionIfNeeded successful failure");
                }
            });
        }
    }

    public boolean isSandbox() {
        return sandbox;
    }

    @Override
    public void validateOfferCode(String accessToken, OfferCodeRequest offerCodeValidationModel,
                                  IBillWatcher billWatcher) {
        localStore.setAccessToken(accessToken);
        apiService.validateOfferCode(settings.getProductId(), offerCodeValidationModel, billWatcher);
    }

    @Override
    public void getOfferCodesListing(String affCode, String accessToken,
                                     IBillWatcher billWatcher) {
        // The value stored as the access token is affCode, while the accessToken argument goes to
        // the API call.
        localStore.setAccessToken(affCode);
        apiService.getOfferCodesListing(settings.getProductId(), accessToken, billWatcher);
    }

    @Override
    public void cancelTransaction(String operatorTransactionId, String accessToken, Map headers,
                                  CancelPurchaseRequest cancelRequestModel,
                                  IBillWatcher billWatcher) {
        // The operator transaction id is what gets stored as the access token here.
        localStore.setAccessToken(operatorTransactionId);
        apiService.cancelTransaction(settings.getProductId(), accessToken, headers,
                cancelRequestModel, billWatcher);
    }

    @Override
    public void getTransactionHistory(String operatorTransactionId,
                                      Map headers,
                                      IBillWatcher billWatcher) {
        if (localStore != null) {
            localStore.setAccessToken(operatorTransactionId);
        }
        if (apiService != null) {
            // The operator transaction id is both stored in localStore and sent to the API, and
            // both steps are skipped while the fields are null.
            apiService.getTransactionHistory(operatorTransactionId, settings.getProductId(), headers, billWatcher);
        }
    }

    @Override
    public void getLatestTransaction(String accessToken, IBillWatcher billWatcher) {
        if (localStore != null) {
            localStore.setAccessToken(accessToken);
        }
        if (apiService != null) {
            // accessToken reaches only the token store; the API call receives just the product id
            // and the watcher.
            apiService.getLatestTransaction(settings.getProductId(), billWatcher);
        }
    }

    @Override
    public void getUserEntitlement(String accessToken, IBillWatcher billWatcher) {
        localStore.setAccessToken(accessToken);
        apiService.getUserEntitlement(accessToken, settings.getProductId(), billWatcher);
    }

    @Override
    public void promoCompleteOrder(String accessToken, DetailsHolder detailsHolder,
                                   IBillWatcher billWatcher) {
        localStore.setAccessToken(accessToken);
        apiService.promoCompleteOrder(settings.getProductId(), detailsHolder, billWatcher);
    }

    @Override
    public void chargeToAmazonPayWallet(String accessToken, String deviceType,
                                        AmazonPayChargeRequest paymentOptions,
                                        IBillWatcher billWatcher) {
        localStore.setAccessToken(accessToken);
        apiService.chargeToAmazonPayWallet(settings.getProductId(), deviceType,
                paymentOptions, billWatcher);
    }

    @Override
    public void getAmazonPayBalance(String accessToken, String deviceType,
                                    IBillWatcher billWatcher) {
        localStore.setAccessToken(accessToken);
        apiService.getAmazonPayBalance(settings.getProductId(), deviceType, billWatcher);
    }

    public void init(Application application, String apiUrl,
                     boolean sslPinning,
                     BillingSettings settings) {
        // copyFrom loads the caller's settings into the final field, and the sandbox flag passed
        // on is read back from that copy.
        this.settings.copyFrom(settings);
        initialize(application, apiUrl, sslPinning, this.settings.isSandbox());
    }

    public void initialize(Application application, String apiUrl,
                           boolean sslPinning,
                           boolean sandbox) {
        // SSL pinning is never used in sandbox mode
        sslPinning = sslPinning && !sandbox;
        // Stored before the component is built so that isSandbox reflects the mode this setup
        // used.
        this.sandbox = sandbox;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(application))
                .networkModule(new NetworkModule(apiUrl, sslPinning, sandbox))
                .build();
        // Must come before the next line: localStore is null until injection fills it.
        appComponent.inject(this);
        // This reads the settings field, so a direct call to initialize that skips init uses
        // whatever app version the field already holds.
        localStore.setAppVersion(settings.getAppVersion());
        billingClient = BillingClient.newBuilder(application.getApplicationContext())
                .setListener(this).enablePendingPurchases().build();
        // Set last, so isInitialized stays false if any step above throws.
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void addWatcher(IBillWatcher billWatcher) {
        if (billWatcher != null) {
            watchers.add(billWatcher);
        }
    }

    public void removeWatcher(IBillWatcher billWatcher) {
        if (billWatcher != null) {
            watchers.remove(billWatcher);
        }
    }
}
