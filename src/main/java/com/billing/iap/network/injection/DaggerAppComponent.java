// The billing graph's component in Dagger's generated form (written by hand: no annotation processor runs in this build).
package com.billing.iap.network.injection;

import android.app.Application;

import com.billing.iap.network.BillingApiService;
import com.billing.iap.network.PayUWebService;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import unnamed.AppModule;
import unnamed.ApplicationFactory;
import unnamed.AuthInterceptor;
import unnamed.BillingFragment;
import unnamed.BillingManager2;
import unnamed.CommonHeadersInterceptor;
import unnamed.HttpCacheFactory;
import unnamed.NetworkModule;
import unnamed.PayUWebViewManager;
import unnamed.TokenStore;

/**
 * Builds the billing network graph and hands its objects to manager classes through the inject
 * methods; every provider is memoized, so each object below is created at most once per component.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Provider<TokenStore> tokenStoreProvider;
  private final Provider<AuthInterceptor> authInterceptorProvider;
  private final Provider<BillingApiService> billingApiServiceProvider;
  private final Provider<PayUWebService> payUWebServiceProvider;
  private final Provider<unnamed.BillingApiService> billingServiceProvider;

  /**
   * Nothing is built here: each lambda only captures providers assigned above it, and the first
   * get() from an inject method builds the chain on demand.
   */
  private DaggerAppComponent(AppModule appModule, NetworkModule networkModule) {
    Provider<Application> applicationProvider = ApplicationFactory.create(appModule);
    Provider<Cache> cacheProvider = single(HttpCacheFactory.create(networkModule, applicationProvider));
    tokenStoreProvider = single(TokenStore::new);
    authInterceptorProvider = single(() -> networkModule.provideAuthInterceptor(tokenStoreProvider.get()));
    Provider<CommonHeadersInterceptor> commonProvider = single(networkModule::provideCommonInterceptor);
    Provider<Gson> gsonProvider = single(networkModule::provideGson);
    // One OkHttpClient, carrying the HTTP cache and the auth and common-header interceptors, backs
    // the single Retrofit instance that both web services are created from.
    Provider<OkHttpClient> clientProvider = single(() -> networkModule.provideOkHttpClient(
        cacheProvider.get(), authInterceptorProvider.get(), commonProvider.get()));
    Provider<Retrofit> retrofitProvider = single(() -> networkModule.provideRetrofit(gsonProvider.get(), clientProvider.get()));
    billingApiServiceProvider = single(() -> networkModule.provideBillingApiService(retrofitProvider.get()));
    payUWebServiceProvider = single(() -> networkModule.providePayUWebService(retrofitProvider.get()));
    // Wraps the Retrofit billing service with the same TokenStore instance that
    // inject(BillingManager2) puts into localStore, so both read and write the same tokens.
    billingServiceProvider = single(() -> new unnamed.BillingApiService(billingApiServiceProvider.get(), tokenStoreProvider.get()));
  }

  /**
   * DoubleCheck.provider makes the first get() call the delegate and return that instance on every
   * later call, using double-checked locking so concurrent first calls still share one instance.
   */
  private static <T> Provider<T> single(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets no fields; inject(AuthInterceptor) below does the same.
   */
  @Override
  public void inject(BillingFragment target) {
  }

  @Override
  public void inject(PayUWebViewManager target) {
    target.webService = payUWebServiceProvider.get();
  }

  @Override
  public void inject(AuthInterceptor target) {
  }

  @Override
  public void inject(BillingManager2 target) {
    target.apiService = billingServiceProvider.get();
    target.localStore = tokenStoreProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;
    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Throws IllegalStateException when either module was never set; the two setters already
     * reject null with a NullPointerException.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new DaggerAppComponent(appModule, networkModule);
    }
  }
}
