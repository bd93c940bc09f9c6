// Written from callers (CardPaymentViewModel): the billing SDK's PayU manager, a PayU web flow set up from post params and an environment.
package com.billing.iap.manager;

import com.billing.iap.model.payu.PostParams;

import unnamed.PayUConfig;
import unnamed.PayUWebViewManager;

public class PayUBillingManager {
    public final PayUWebViewManager manager;

    private PayUBillingManager(PayUWebViewManager manager) {
        this.manager = manager;
    }

    public static class Builder {
        private final PayUWebViewManager.Builder builder = new PayUWebViewManager.Builder();

        public Builder setPostParams(PostParams postParams) {
            builder.setPostParams(postParams);
            return this;
        }

        public Builder setEnvironment(PayUConfig environment) {
            builder.setEnvironment(environment);
            return this;
        }

        public PayUBillingManager build() {
            return new PayUBillingManager((PayUWebViewManager) builder.build());
        }
    }
}
