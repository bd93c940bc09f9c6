/*
 * Runs a PayU payment by POSTing a hashed form into a client-supplied WebView. Page script reports
 * the outcome back through a JavaScript bridge, and each report is relayed to a
 * BillingStateListener. The Builder sets the environment and PostParams, then setWebView and
 * setBillingStateListener must be called before startPurchaseFlow. checkSupportSI is a separate
 * card-BIN lookup that goes through the injected PayUWebService instead of the WebView. The
 * WebView, listener and PostParams are shared state between these paths, and destroy clears the
 * first two so that late callbacks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.billing.iap.IBillWatcher;
import com.billing.iap.intrface.BillingStateListener;
import com.billing.iap.intrface.IBillingManager;
import com.billing.iap.model.payu.PostParams;
import com.billing.iap.network.PayUWebService;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Low Level payU Web service implementation using WebView by making form POST to payU server.
 */
public class PayUWebViewManager extends BillingManagerBase {

    private static String TAG = "ib0";

    private PayUConfig environment;
    private PostParams postParams;

    private WebView webView;
    private BillingStateListener listener;

    /**
     * Filled by the constructor's injection call; only checkSupportSI uses it.
     */
    @Inject public PayUWebService webService;

    public PayUWebViewManager() {
        BillingManager.getInstance().getAppComponent().inject(this);
    }

    /**
     * Must be called to configure webview, as postUrl call uses webview level communication
     * and we need to set javascript bridge and other requirements to call server.
     */
    private void configureWebView() {
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // JavaScript must be on so the payment page can call window.PayU.onSuccess or onFailure,
        // which reach JsBridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(this), "PayU");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                Logger.log(TAG, "onPageStarted :" + url);

                notifyProgressState(BillingStateListener.PurchaseProgressState.PURCHASE_IN_PROGRESS);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView, url);
                Logger.log(TAG, "onPageFinished :" + url);

                // On a success-URL page, progress stays in progress because the final result still
                // has to come through the bridge. Any other finished page, including error pages,
                // ends the progress state.
                if(!TextUtils.isEmpty(url) && url.contains(postParams.getSuccessUrl())) {
                    notifyProgressState(BillingStateListener.PurchaseProgressState.PURCHASE_IN_PROGRESS);
                } else {
                    notifyProgressState(BillingStateListener.PurchaseProgressState.PURCHASE_PROGRESS_ENDED);
                }
            }
        });
    }

    public void checkSupportSI(String cardBIN, IBillWatcher<SIBinResponse> watcher) {
        // Returns without calling the watcher when the Builder did not supply both values, so the
        // caller then gets no callback at all.
        if(environment == null || postParams == null) return;

        Logger.log(TAG, "chekcSupportSI for  :  : " + cardBIN);

        // Environment 0 picks the production URL, which the "app.server.payuInfo" system property
        // can override; any other value picks the fixed test URL.
        String url = environment.getEnvironment() == 0 ? System.getProperty("app.server.payuInfo", "https://info.payu.in/merchant/postservice.php?form=2") : "https://test.payu.in/merchant/postservice?form=2";
        String hashTmp = buildBinInfoData("1", cardBIN, "1");
        String hash = HashUtils.computeHash(hashTmp);

        webService.check_supportSI(
                url,
                postParams.getMerchantKey(), "getBinInfo",
                "1", cardBIN,
                "1",
                hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<SIBinResponse>() {
                    @Override
                    public void onNext(SIBinResponse bd) {
                        Logger.log(TAG, "support  SI response status : " + bd);
                        watcher.onSuccess(bd, 3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, "Error while getting support SI !" + e.getMessage());
                        watcher.onFailure(e.getMessage(), e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // command=getBinInfo&key=key&var1=1&var2=cardNumberToBeChecked&var3=1&hash=computedHash
    // The hash input only covers key, command and var1.
    private String buildBinInfoData(String var1, String bin, String var3) {
        // Joins four fields with pipes: merchant key, "getBinInfo", var1 and the payment details.
        // For example, with var1 "1" the result is "key|getBinInfo|1|details", which
        // HashUtils.computeHash then hashes.
        StringBuilder builder = new StringBuilder();
        builder.append(postParams.getMerchantKey())
                .append("|")
                .append("getBinInfo")
                .append("|")
                .append(var1)
                .append("|")
                .append(postParams.getPaymentDetails());
        return builder.toString();
    }

    private String buildDomesticCheckData(String cardBin) {
        StringBuilder builder = new StringBuilder();
        builder.append(postParams.getMerchantKey())
                .append("|")
                .append("check_isDomestic")
                .append("|")
                .append(cardBin)
                .append("|")
                .append(postParams.getPaymentDetails());
        return builder.toString();
    }


    /**
     * Must be set by client, otherwise purchase process will abort with {@link IllegalStateException}
     * param webView
     */
    public void setWebView(WebView webView) {
        // Has to be set before startPurchaseFlow, which checks for a null WebView.
        this.webView = webView;
    }

    @Override
    public void setBillingStateListener(BillingStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void startPurchaseFlow() {
        // Both checks run before any configuration, so a missing WebView or listener fails without
        // touching the network.
        if(webView == null) throw new IllegalStateException(" WebView not set ! ");
        if(listener == null) throw new IllegalStateException(" BillingStateListener not set ! ");

        // Configure webview to load payment URL.
        configureWebView();

        // The hash is computed from the pipe string and stored on postParams before
        // buildHashPayload is called, so the payload is built after the hash is set.
        String hashData = postParams.buildPipeString();
        String hash = HashUtils.computeHash(hashData);
        postParams.setHash(hash);

        String url = environment.getEnvironment() == 0 ? System.getProperty("app.server.payuPayment", "https://secure.payu.in/_payment") : "https://test.payu.in/_payment";
        Logger.log(TAG, "PostData : " + postParams.buildHashPayload());


        //Prepare post data to send with POST call
        String postData = postParams.buildHashPayload();
        // With an empty payload the listener is told the purchase failed and the method then
        // throws, so the caller sees both the callback and the exception.
        if (!TextUtils.isEmpty(postData)) {
            notifyProgressState(BillingStateListener.PurchaseProgressState.PURCHASE_IN_PROGRESS);
            // getBytes uses the platform default charset to encode the form body.
            webView.postUrl(url, postData.getBytes());

        } else {
            String message = "Billing webview not prepared. Cannot launch webview without configurations.";
            notifyPurchaseFailed("Invalid payment values");
            throw new IllegalStateException(message);
        }
    }

    private void notifyPurchaseFailed(String message) {
        // Each notify helper checks for a null listener, so bridge or page callbacks that arrive
        // after destroy are dropped.
        if (listener != null) {
            listener.onPurchaseFailed(message);
        }
    }

    private void notifyProgressState(BillingStateListener.PurchaseProgressState state) {
        if(listener != null) {
            listener.onPurchaseProgressState(state);
        }
    }

    private void notifyPurchaseSuccess(String purchaseData) {
        if(listener != null) {
            listener.onPurchaseSuccessful(purchaseData);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing these makes every later notify call a no-op. Calling startPurchaseFlow again
        // would throw until both are set again.
        listener = null;
        webView = null;
    }

    /**
     * Builder class for {@link PayUWebViewManager}
     */
    public static class Builder {
        /**
         * The manager is created, and so injected, when the Builder is created, and every build()
         * call returns this same instance.
         */
        private PayUWebViewManager manager = new PayUWebViewManager();

        public Builder setEnvironment(PayUConfig environment) {
            manager.environment = environment;
            return this;
        }

        public Builder setPostParams(PostParams postParams) {
            manager.postParams = postParams;
            return this;
        }

        public IBillingManager build() {
            return manager;
        }
    }

    /**
     * Static inner class doesn't hold an implicit reference to the outer class
     */
    private static class JsBridge {
        // Using a weak reference means you won't prevent garbage collection
        private final WeakReference<PayUWebViewManager> owner;

        public JsBridge(PayUWebViewManager owner) {
            // Because the reference is weak, a callback arriving after the manager has been
            // collected is ignored instead of keeping the manager alive.
            this.owner = new WeakReference<>(owner);
        }

        @JavascriptInterface
        public void onSuccess(final String merchantresponse) {
            Logger.log(TAG, "PayU#onSuccess merchantresponse   : " + merchantresponse);
            // JavascriptInterface methods run on a WebView background thread, so the work is
            // posted to the main looper before any listener is called.
            new Handler(Looper.getMainLooper()).post(() -> {
                PayUWebViewManager mitActivity = owner.get();
                if (mitActivity == null) {
                    return;
                }
                // An empty response counts as a failure and is passed on as the failure message.
                // In this branch no PURCHASE_PROGRESS_ENDED state is sent.
                if(TextUtils.isEmpty(merchantresponse)) {
                    mitActivity.notifyPurchaseFailed(merchantresponse);
                } else {
                    // The progress-ended state is sent before success so that listeners can close
                    // progress UI before handling the result.
                    mitActivity.notifyProgressState(BillingStateListener.PurchaseProgressState.PURCHASE_PROGRESS_ENDED);
                    mitActivity.notifyPurchaseSuccess(merchantresponse);
                }
            });
        }

        @JavascriptInterface
        public void onFailure(final String merchantresponse) {
            Logger.log(TAG, "PayU.onFailure merchantresponse   : " + merchantresponse);
            new Handler(Looper.getMainLooper()).post(() -> {
                PayUWebViewManager mitActivity = owner.get();
                if (mitActivity == null) {
                    return;
                }

                // Progress is ended first, then the raw merchant response is sent as the failure
                // message.
                mitActivity.notifyProgressState(BillingStateListener.PurchaseProgressState.PURCHASE_PROGRESS_ENDED);
                mitActivity.notifyPurchaseFailed(merchantresponse);
            });
        }
    }
}
