// Bundle keys of an OAuth sign-in result (AuthRequest reads them), named after the OAuth 2.0 parameters.
package unnamed;

public final class OAuthParams {
    private OAuthParams() {
    }

    public enum Key {
        TOKEN("access_token"),
        AUTHORIZATION_CODE("code"),
        CLIENT_ID("client_id"),
        REDIRECT_URI("redirect_uri");

        public final String value;

        Key(String value) {
            this.value = value;
        }
    }
}
