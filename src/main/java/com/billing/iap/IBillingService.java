/*
 * Declares the billing operations that a service must offer: plan and payment-mode listing, order
 * creation, payment validation and charging, order updates, cancellation and history. Every method
 * returns void and takes a tag first. All except acknowledgeGooglePurchase also take an
 * IBillWatcher, so results can reach the caller only through that watcher. T binds the watchers to
 * one response type, but updateOrderDetailsToServer and getOrderById declare a raw IBillWatcher,
 * so their responses are not tied to T.
 */
package com.billing.iap;

import java.util.Map;

import unnamed.AmazonPayChargeRequest;
import unnamed.OfferCodeRequest;
import unnamed.OrderDetailsRequest;
import unnamed.PurchaseOrderRequestModel;
import unnamed.CardValidationRequest;
import unnamed.DetailsHolder;
import unnamed.VpaValidationRequest;
import unnamed.CancelPurchaseRequest;

/**
 * Interface for billing services which has generic response type
 * corresponding to each service call
 */
public interface IBillingService<T> {

    /**
     * Unlike most methods here, this one takes both an auth token and an explicit header map
     * alongside the request object.
     */
    void cancelTransaction(
        String tag, String authToken, Map<String, String> headerMap, CancelPurchaseRequest iapRequestPojo,
        IBillWatcher<T> iAppStoreBillingWatcher
    );

    void getUserEntitlement(String tag, IBillWatcher<T> iAppStoreBillingWatcher);

    /**
     * The caller supplies request headers here, whereas getUserEntitlement and
     * getLatestTransaction take no token or headers at all.
     */
    void getTransactionHistory(String tag, Map<String, String> headerMap, IBillWatcher<T> iAppStoreBillingWatcher);

    /**
     * Takes no watcher, so no outcome comes back through this interface.
     */
    void acknowledgeGooglePurchase(String tag);

    void getLatestTransaction(String tag, IBillWatcher<T> iAppStoreBillingWatcher);

    void validateOfferCode(String tag, OfferCodeRequest offerCodeRequestPojo, IBillWatcher<T> iAppStoreBillingWatcher);

    void getOfferCodesListing(String tag, String authToken, IBillWatcher<T> iAppStoreBillingWatcher);

    /**
     * Takes a request string in addition to the typed CardValidationRequest and the order id.
     */
    void payUCardValidation(String tag, String orderId, String iapRequestPojoString, CardValidationRequest payUCardRequest,
                            IBillWatcher<T> iAppStoreBillingWatcher);

    void razorpayVpaValidation(String tag, String orderId, VpaValidationRequest iapRazorpayRequest,
                               IBillWatcher<T> iAppStoreBillingWatcher);

    /**
     * Like the two validation methods above, this one is keyed by an order id.
     */
    void chargeToAmazonPayWallet(String tag, String orderId, AmazonPayChargeRequest iapAmazonPayRequest,
                                 IBillWatcher<T> iAppStoreBillingWatcher);

    /**
     * Sends the order details to the server
     */
    void updateOrderDetailsToServer(
        String tag,
        String orderId, String authToken, String iapRequestPojoString, OrderDetailsRequest requestPojo,
        IBillWatcher iAppStoreBillingWatcher
    );

    void promoCompleteOrder(String tag, DetailsHolder promoCodeRequestPojo, IBillWatcher<T> iAppStoreBillingWatcher);

    /**
     * Get the order details with order id
     */
    public void getOrderById(
        String tag, String orderId, String authToken, String iapRequestPojoString, IBillWatcher iAppStoreBillingWatcher
    );

    /**
     * Get the subscription plans
     */
    public void getSubscriptionPlans(
        String tag,
        boolean isSubscriptionPlansRequired, String authToken, IBillWatcher<T> iAppStoreBillingWatcher
    );

    /**
     * Get the subscription plans by buckets
     */
    public void getSubscriptionPlansByBucket(String tag, boolean isPlansRequired,
                                             String tenPackAuthToken, IBillWatcher<T> iAppStoreBillingWatcher);

    /**
     * Get the payment modes from server
     */
    public void getPaymentModeListing(String tag, String productId, String authToken, boolean isSubscription,
                                      String storeID, IBillWatcher<T> iAppStoreBillingWatcher);

    public void getAmazonPayBalance(String tag,String tenpackAuthToken, IBillWatcher<T> iBillWatcher);

    /**
     * The watcher is named rxNetworkStateWatcher here, but it has the same IBillWatcher<T> type as
     * the others.
     */
    public void createOrder(String tag, String productId, String authToken, PurchaseOrderRequestModel orderRequestPojo,
                            IBillWatcher<T> rxNetworkStateWatcher);

}
