package com.billing.iap;

import java.util.List;

import unnamed.IntHolder;
import com.android.billingclient.api.Purchase;
import unnamed.PurchaseResult;
import com.android.billingclient.api.SkuDetails;

/**
 * Callbacks for app store billing events.
 */
public interface AppStoreBillingWatcher {
    /**
     * Handles a successful purchase.
     *
     * @param purchase the particulars concerning the transaction.
     */
    void onPurchaseSuccessful(PurchaseResult purchase);

    /**
     * Handles a failed purchase.
     *
     * @param error the details of the error in the transaction.
     */
    void onPurchaseFailed(IntHolder error);

    /**
     * Query completed
     *
     * @param skuDetailsList  sku list
     * @param billingResponse billing response
     */
    void querySkuDetailsSuccess(int billingResponse, List<SkuDetails> skuDetailsList);

    /**
     * Handles the result of a purchase history query.
     */
    void onPurchaseHistorySuccessful(List<Purchase> purchaseHistoryList);
}
