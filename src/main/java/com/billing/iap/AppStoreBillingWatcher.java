package com.billing.iap;

import java.util.List;

import unnamed.PurchaseError;
import unnamed.PurchaseHistoryItem;
import unnamed.PurchaseInfo;
import unnamed.SkuInfo;

/**
 * Callbacks for app store billing events.
 */
public interface AppStoreBillingWatcher {
    /**
     * Handles a successful purchase.
     *
     * @param purchase the particulars concerning the transaction.
     */
    void onPurchaseSuccessful(PurchaseInfo purchase);

    /**
     * Handles a failed purchase.
     *
     * @param error the details of the error in the transaction.
     */
    void onPurchaseFailed(PurchaseError error);

    /**
     * Query completed
     *
     * @param skuDetailsList  sku list
     * @param billingResponse billing response
     */
    void querySkuDetailsSuccess(int billingResponse, List<SkuInfo> skuDetailsList);

    /**
     * Handles the result of a purchase history query.
     */
    void onPurchaseHistorySuccessful(List<PurchaseHistoryItem> purchaseHistoryList);
}
