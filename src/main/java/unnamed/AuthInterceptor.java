// Stand-in written from callers (NetworkModule): the billing SDK's auth interceptor; its headers are not in the tree, so it passes requests through.
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    public final TokenStore tokenStore;

    public AuthInterceptor(TokenStore tokenStore) { this.tokenStore = tokenStore; }

    @Override
    public Response intercept(Chain chain) throws IOException { return chain.proceed(chain.request()); }
}
