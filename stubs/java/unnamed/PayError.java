// Stand-in for the Amazon Pay SDK's result error (written from callers: PaymentOptionsFragment): read from a result intent.
package unnamed;

import android.content.Intent;

public class PayError extends APayError {
    public static final String EXTRA_ERROR = "payError";

    public PayError(String message) {
        super(message);
    }

    public static PayError fromIntent(Intent intent) {
        String message = intent == null ? null : intent.getStringExtra(EXTRA_ERROR);
        return message == null ? null : new PayError(message);
    }
}
