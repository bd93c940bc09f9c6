// Stand-in for the Amazon Pay SDK's authorization result (written from callers: PaymentOptionsFragment): read from a result intent.
package unnamed;

import android.content.Intent;

public class AuthorizationResult {
    public enum Status { GRANTED, DENIED }

    public final Status status;
    public final String authCode;
    public final String redirectUri;
    public final String clientId;

    public AuthorizationResult(Status status, String authCode, String redirectUri, String clientId) {
        this.status = status;
        this.authCode = authCode;
        this.redirectUri = redirectUri;
        this.clientId = clientId;
    }

    // A result without a granted status counts as denied.
    public static AuthorizationResult fromIntent(Intent intent) {
        String status = intent == null ? null : intent.getStringExtra("status");
        return new AuthorizationResult(Status.GRANTED.name().equals(status) ? Status.GRANTED : Status.DENIED,
                intent == null ? null : intent.getStringExtra("authCode"),
                intent == null ? null : intent.getStringExtra("redirectUri"),
                intent == null ? null : intent.getStringExtra("clientId"));
    }
}
