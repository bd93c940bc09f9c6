/*
 * Declares the Retrofit HTTP endpoints of a billing backend, each a relative path under
 * v1/{product}/ resolved against the base URL of the Retrofit instance that creates this
 * interface. The product path value is required by every call and picks the product namespace,
 * while later path segments name subscriptions, orders, wallet providers or gateways. All calls
 * but createOrder return an RxJava Single, which yields one parsed response body or an error.
 * Calls that take a header map let callers add per-request headers.
 */
package com.billing.iap.network;

import java.util.Map;

import unnamed.PurchaseOrderRequestModel;
import retrofit2.http.HeaderMap;
import unnamed.VpaValidationRequest;
import unnamed.OrderResponse;
import unnamed.SubscriptionInfo;
import retrofit2.http.POST;
import retrofit2.http.Body;
import io.reactivex.Single;
import unnamed.OfferCodeRequest;
import unnamed.OfferResponse;
import unnamed.ResultsWrapper;
import unnamed.DetailsHolder;
import unnamed.SubscriptionBucketResponse;
import retrofit2.http.GET;
import retrofit2.http.Path;
import unnamed.SubscriptionListResponse;
import unnamed.CancelPurchaseRequest;
import unnamed.CancellationResult;
import unnamed.BalanceResponse;
import unnamed.ChargeResponse;
import io.reactivex.Observable;
import unnamed.ChargeRequest;
import unnamed.ResultsResponse;
import unnamed.CardValidationRequest;
import unnamed.TransactionItem;
import unnamed.OfferCodeResponse;
import retrofit2.http.QueryMap;
import retrofit2.http.PUT;
import unnamed.OrderUpdateRequest;
import unnamed.SubscriptionResponse;
import unnamed.VpaValidationResponse;

public interface BillingApiService {

    /**
     * Retrofit URL-encodes each path value before putting it in place of its braces.
     */
    @GET("v1/{product}/user/entitlement/status")
    Single<SubscriptionInfo> getUserEntitlement(@Path("product") String product);

    @GET("v1/{product}/transaction/latest")
    Single<ResultsWrapper<TransactionItem>> getLatestTransaction(@Path("product") String product);

    /**
     * Each map entry becomes a query parameter; an empty map adds none, and a null map, key or
     * value makes Retrofit throw.
     */
    @GET("v1/{product}/transaction/list")
    Single<ResultsResponse> getTransactionLists(@Path("product") String product, @QueryMap Map<String, String> params);

    /**
     * Despite the parameter name, this map is sent as HTTP headers, not query parameters; the same
     * holds for the map argument of updateOrderDetailsToServer.
     */
    @GET("v1/{product}/subscriptions")
    Single<SubscriptionListResponse> getSubscriptionList(@Path("product") String product, @HeaderMap Map<String, String> params);

    @GET("v1/{product}/subscriptionsByBucket")
    Single<SubscriptionBucketResponse> getSubscriptionListByBucket(
            @Path("product") String product,
            @HeaderMap Map<String, String> headers
    );

    @GET("v1/{product}/subscriptions/{subscriptionId}/paymentModes")
    Single<SubscriptionListResponse> getPaymentModeListing(
            @Path("product") String product,
            @Path("subscriptionId") String subscriptionId,
            @HeaderMap Map<String, String> headers
    );

    /**
     * Only this call returns an Observable, which emits the one parsed OrderResponse and
     * completes, or emits an error.
     */
    @POST("v1/{product}/order")
    Observable<OrderResponse> createOrder(@Path("product") String product, @Body PurchaseOrderRequestModel body, @HeaderMap Map<String, String> headers);

    @GET("v1/{product}/order/{id}")
    Single<OrderResponse> getOrderById(
            @Path("product") String product,
            @Path("id") String id,
            @HeaderMap Map<String, String> headers
    );

    /**
     * Uses the same path as getOrderById and differs only by the PUT method and the serialized
     * OrderUpdateRequest body.
     */
    @PUT("v1/{product}/order/{id}")
    Single<OrderResponse> updateOrderDetailsToServer(
            @Path("product") String product,
            @Path("id") String id,
            @Body OrderUpdateRequest body,
            @HeaderMap Map<String, String> params
    );

    /**
     * The balance and charge calls take no header map, so callers cannot add per-request headers
     * to them.
     */
    @GET("v1/{product}/payments/wallet/{provider}/balance")
    Single<BalanceResponse> getBalance(@Path("product") String product, @Path("provider") String provider);

    @PUT("v1/{product}/payments/wallet/{provider}/charge")
    Single<ChargeResponse> chargeAmount(@Path("product") String product, @Path("provider") String provider, @Body ChargeRequest body);

    /**
     * The gateway segment comes before the action here and in the two validation calls below, so
     * one method serves whatever gateway value the caller passes.
     */
    @POST("v1/{product}/{gateway}/cancellation")
    Single<CancellationResult> cancelTransaction(@Path("product") String product, @Path("gateway") String gateway,
                                                             @HeaderMap Map<String, String> headers, @Body CancelPurchaseRequest body);

    @POST("v1/{product}/{gateway}/upi/vpa/validate")
    Single<VpaValidationResponse> razorpayVpaValidation(@Path("product") String product,
                                                                    @Path("gateway") String gateway,
                                                                    @HeaderMap Map<String, String> headers,
                                                                    @Body VpaValidationRequest body);

    /**
     * The card number is URL-encoded and placed in the path, while the CardValidationRequest goes
     * in the body; the response is parsed as OfferCodeResponse.
     */
    @POST("v1/{product}/{gateway}/card/{card_number}/validate")
    Single<OfferCodeResponse> payUCardValidation(@Path("product") String product,
                                                             @Path("gateway") String gateway,
                                                             @Path("card_number") String cardNumber,
                                                             @HeaderMap Map<String, String> headers,
                                                             @Body CardValidationRequest body);

    @GET("v1/{product}/offerListing/{subscriptionId}")
    Single<OfferResponse> offerCodesListing(
            @Path("product") String product,
            @Path("subscriptionId") String subscription_id
    );

    @POST("v1/{product}/validateOfferCode")
    Single<SubscriptionResponse> validateOfferCode(
            @Path("product") String product,
            @HeaderMap Map<String, String> headers,
            @Body OfferCodeRequest body
    );

    /**
     * The DetailsHolder, though named params, is serialized as the request body rather than sent
     * as parameters.
     */
    @POST("v1/{product}/promoCompleteOrder")
    Single<OrderResponse> promoCompleteOrder(
            @Path("product") String product,
            @HeaderMap Map<String, String> headers,
            @Body DetailsHolder params
    );
}
