// Written from callers (NetworkModule, BillingManager2): the billing SDK's auth interceptor; it sends the token BillingManager2 last stored in TokenStore as the accessToken header.
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    public final TokenStore tokenStore;

    public AuthInterceptor(TokenStore tokenStore) { this.tokenStore = tokenStore; }

    // A call that already carries an accessToken header (from its header map) keeps it.
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = tokenStore.getAccessToken();
        if (token == null || request.header("accessToken") != null) return chain.proceed(request);
        return chain.proceed(request.newBuilder().header("accessToken", token).build());
    }
}
