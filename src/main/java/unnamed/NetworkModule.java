/*
 * Dagger module that builds the networking graph as singletons. Gson and an OkHttpClient feed one
 * Retrofit instance, which creates both service interfaces. The client combines a disk cache, auth
 * and common-header interceptors and a logging interceptor, and gets certificate pins only when
 * the constructor flag is set. The three constructor values stay fixed for the module's lifetime.
 */
package unnamed;

import android.app.Application;

import com.billing.iap.network.BillingApiService;
import com.billing.iap.network.PayUWebService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Module
public class NetworkModule {
    /**
     * Passed to Retrofit.Builder, which rejects a base URL whose path does not end in "/".
     */
    public String baseUrl;
    public boolean certificatePinningEnabled;
    public boolean loggingEnabled;

    public NetworkModule(String baseUrl, boolean certificatePinningEnabled, boolean loggingEnabled) {
        this.baseUrl = baseUrl;
        this.certificatePinningEnabled = certificatePinningEnabled;
        this.loggingEnabled = loggingEnabled;
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // The RxJava2 call adapter lets service methods return RxJava 2 types, and Gson converts
        // the bodies.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
    }

    @Singleton
    @Provides
    public Gson provideGson() {
        return new GsonBuilder()
                .create();
    }

    @Singleton
    @Provides
    public BillingApiService provideBillingApiService(Retrofit retrofit) {
        // Both services share this Retrofit, so they use the same base URL, client, cache and
        // interceptors.
        return retrofit.create(BillingApiService.class);
    }

    @Singleton
    @Provides
    public PayUWebService providePayUWebService(Retrofit retrofit) {
        return retrofit.create(PayUWebService.class);
    }

    @Singleton
    @Provides
    public AuthInterceptor provideAuthInterceptor(TokenStore tokenStore) {
        return new AuthInterceptor(tokenStore);
    }

    @Singleton
    @Provides
    public CommonHeadersInterceptor provideCommonInterceptor() {
        return new CommonHeadersInterceptor();
    }

    @Singleton
    @Provides
    public Cache provideCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB HTTP cache kept in the app's cache
        // directory.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient(Cache cache, AuthInterceptor authInterceptor, CommonHeadersInterceptor commonHeadersInterceptor) {
        OkHttpClient client;
        if (certificatePinningEnabled) {
            CertificatePinner.Builder certificatePinner = new CertificatePinner.Builder();
            CertificatePinStore certificatePinStore = CertificatePinStore.getInstance();
            Set<String> certificatePins = certificatePinStore.getPinsByHost().keySet();
            // Each host key is paired with every pin in its set. A host with two pins adds two
            // entries, and a host with an empty set adds none. Hosts absent from the pinner are
            // not pinned.
            for (String certificatePinKey : certificatePins) {
                Set<String> pin = certificatePinStore.getPins(certificatePinKey);
                Iterator<String> pinIterator = pin.iterator();
                while (pinIterator.hasNext()) {
                    certificatePinner.add(certificatePinKey, pinIterator.next());
                }
            }
            // Interceptors run in the order they are added: auth, then common headers, then
            // logging. The log therefore shows the headers the first two add. NONE keeps the
            // logger installed but silent.
            client = new OkHttpClient.Builder().cache(cache).addInterceptor(authInterceptor).addInterceptor(commonHeadersInterceptor)
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(loggingEnabled ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                    .certificatePinner(certificatePinner.build()).build();
        } else {
            client = new OkHttpClient.Builder().cache(cache).addInterceptor(authInterceptor).addInterceptor(commonHeadersInterceptor)
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(loggingEnabled ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE)).build();
        }
        return client;
    }
}
