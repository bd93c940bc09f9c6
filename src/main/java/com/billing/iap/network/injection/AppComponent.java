package com.billing.iap.network.injection;

import javax.inject.Singleton;

import unnamed.BillingFragment;
import unnamed.ComponentDef;
import unnamed.PayUWebViewManager;
import unnamed.AppModule;
import unnamed.NetworkModule;
import unnamed.AuthInterceptor;
import unnamed.BillingManager;

/**
 * One singleton-scoped graph built from AppModule and NetworkModule injects members into these
 * four targets.
 */
@Singleton
@ComponentDef(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {
    void inject(BillingFragment target);
    void inject(PayUWebViewManager target);
    void inject(AuthInterceptor target);
    void inject(BillingManager target);
}
