// Written from callers (NetworkModule): the billing SDK's common-headers interceptor; its headers are not in the tree, so it passes requests through.
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CommonHeadersInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException { return chain.proceed(chain.request()); }
}
