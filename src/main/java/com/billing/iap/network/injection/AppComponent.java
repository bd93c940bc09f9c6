/*
 * Dagger component built from AppModule and NetworkModule. Each inject method fills the @Inject
 * members of the object passed in, and @Singleton bindings are shared by everything one component
 * instance injects.
 */
package com.billing.iap.network.injection;

import javax.inject.Singleton;

import unnamed.BillingFragment;
import dagger.Component;
import unnamed.PayUWebViewManager;
import unnamed.AppModule;
import unnamed.NetworkModule;
import unnamed.AuthInterceptor;
import unnamed.BillingManager2;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {
    void inject(BillingFragment target);
    void inject(PayUWebViewManager target);
    void inject(AuthInterceptor target);
    void inject(BillingManager2 target);
}
