// Stand-in for the Amazon Pay SDK's request context (written from callers: PaymentOptionsFragment): who asks, and how the browser tab looks.
package unnamed;

import android.content.Context;

public class PayRequestContext {
    public final Context context;
    public final String clientId;
    public final BrowserTabIntent browserTabIntent;

    private PayRequestContext(Context context, String clientId, BrowserTabIntent browserTabIntent) {
        this.context = context;
        this.clientId = clientId;
        this.browserTabIntent = browserTabIntent;
    }

    public static PayRequestContext create(Context context, String clientId, BrowserTabIntent browserTabIntent) {
        return new PayRequestContext(context, clientId, browserTabIntent);
    }
}
