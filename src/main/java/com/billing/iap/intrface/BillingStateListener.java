/*
 * Purchase callbacks: failure message, success with a typed value, and progress start or end.
 */
package com.billing.iap.intrface;

public interface BillingStateListener<T> {
	void onPurchaseFailed(String errorMessage);
	void onPurchaseSuccessful(T purchaseSkuId);
	void onPurchaseProgressState(PurchaseProgressState state);

	enum PurchaseProgressState {
		PURCHASE_IN_PROGRESS,
		PURCHASE_PROGRESS_ENDED
	}
}
