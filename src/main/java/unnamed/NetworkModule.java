package unnamed;

import android.app.Application;

import com.billing.iap.network.BillingApiService;
import com.billing.iap.network.PayUWebService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@l43
public class NetworkModule {
    public String baseUrl;
    public boolean certificatePinningEnabled;
    public boolean loggingEnabled;

    /**
     * The flags are fixed at construction and read whenever the providers below run.
     */
    public NetworkModule(String baseUrl, boolean certificatePinningEnabled, boolean loggingEnabled) {
        this.baseUrl = baseUrl;
        this.certificatePinningEnabled = certificatePinningEnabled;
        this.loggingEnabled = loggingEnabled;
    }

    @Singleton
    @m43
    public g45 provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new g45.b()
                .b(r45.g(gson))
                .a(q45.d())
                .b(r45.g(gson))
                .c(baseUrl)
                .i(okHttpClient)
                .e();
    }

    @Singleton
    @m43
    public Gson provideGson() {
        return new GsonBuilder()
                .create();
    }

    @Singleton
    @m43
    public BillingApiService provideBillingApiService(g45 retrofit) {
        return retrofit.g(BillingApiService.class);
    }

    @Singleton
    @m43
    public PayUWebService providePayUWebService(g45 retrofit) {
        return retrofit.g(PayUWebService.class);
    }

    @Singleton
    @m43
    public AuthInterceptor provideAuthInterceptor(TokenStore tokenStore) {
        return new AuthInterceptor(tokenStore);
    }

    @Singleton
    @m43
    public CommonHeadersInterceptor provideCommonInterceptor() {
        return new CommonHeadersInterceptor();
    }

    @Singleton
    @m43
    public Cache provideCache(Application application) {
        // The response cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes and lives in the app
        // cache directory.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Singleton
    @m43
    public OkHttpClient provideOkHttpClient(Cache cache, AuthInterceptor authInterceptor, CommonHeadersInterceptor commonHeadersInterceptor) {
        OkHttpClient client;
        // Every pin stored for every host is added. A host with several pins accepts a certificate
        // matching any one of them. If the store is empty, no pins are enforced.
        if (certificatePinningEnabled) {
            CertificatePinner.Builder certificatePinner = new CertificatePinner.Builder();
            CertificatePinStore certificatePinStore = CertificatePinStore.getInstance();
            Set<String> certificatePins = certificatePinStore.getPinsByHost().keySet();
            for (String certificatePinKey : certificatePins) {
                Set<String> pin = certificatePinStore.getPins(certificatePinKey);
                Iterator<String> pinIterator = pin.iterator();
                while (pinIterator.hasNext()) {
                    certificatePinner.add(certificatePinKey, pinIterator.next());
                }
            }
            // Application interceptors run in the order added, so logging sees the headers set by
            // the auth and common interceptors. At Level.NONE the logger stays in the chain but
            // writes nothing.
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
