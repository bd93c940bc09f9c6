/*
 * Starts a purchase flow, takes a state listener, and tears down.
 */
package com.billing.iap.intrface;

public interface IBillingManager {
	void startPurchaseFlow();
	void setBillingStateListener(BillingStateListener stateListener);
	void destroy();
}
