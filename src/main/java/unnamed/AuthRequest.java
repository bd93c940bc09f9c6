/*
 * Holds the OAuth values of an authorization request, read from a Bundle, together with an
 * optional Session. The constructors copy the token, authorization code, client id and redirect
 * URI strings once at construction. equals and hashCode both cover all five fields with null-safe
 * checks, so two requests are equal only when each field matches. The fields are public and
 * mutable, so changing one after the object is stored in a hash-based collection changes its hash.
 */
package unnamed;

import android.os.Bundle;

public final class AuthRequest {
    public String authorizationCode;
    public String clientId;
    public String redirectUri;
    public Session session;
    public String token;

    /**
     * Leaves session null, so this request equals another one only if that request also has no
     * session.
     */
    public AuthRequest(Bundle data) {
        this(data, (Session) null);
    }

    public AuthRequest(Bundle data, Session session) {
        // Bundle.getString returns null for an absent key, so each missing entry becomes a null
        // field rather than an error.
        this.token = data.getString(OAuthParams.Key.TOKEN.value);
        this.authorizationCode = data.getString(OAuthParams.Key.AUTHORIZATION_CODE.value);
        this.clientId = data.getString(OAuthParams.Key.CLIENT_ID.value);
        this.redirectUri = data.getString(OAuthParams.Key.REDIRECT_URI.value);
        this.session = session;
    }

    public String getToken() {
        return this.token;
    }

    public String getAuthorizationCode() {
        return this.authorizationCode;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getRedirectUri() {
        return this.redirectUri;
    }

    public Session getSession() {
        return this.session;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check accepts only another AuthRequest.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AuthRequest other = (AuthRequest) obj;
        String token = this.token;
        // Two null tokens count as equal; a null token never equals a non-null one.
        if (token == null) {
            if (other.token != null) {
                return false;
            }
        } else if (!token.equals(other.token)) {
            return false;
        }
        String authorizationCode = this.authorizationCode;
        if (authorizationCode == null) {
            if (other.authorizationCode != null) {
                return false;
            }
        } else if (!authorizationCode.equals(other.authorizationCode)) {
            return false;
        }
        Session session = this.session;
        if (session == null) {
            if (other.session != null) {
                return false;
            }
        } else if (!session.equals(other.session)) {
            return false;
        }
        String clientId = this.clientId;
        if (clientId == null) {
            if (other.clientId != null) {
                return false;
            }
        } else if (!clientId.equals(other.clientId)) {
            return false;
        }
        String redirectUri = this.redirectUri;
        // As the last field compared, its result is returned directly.
        if (redirectUri == null) {
            return other.redirectUri == null;
        }
        String otherRedirectUri = other.redirectUri;
        return redirectUri.equals(otherRedirectUri);
    }

    @Override
    public int hashCode() {
        String token = this.token;
        // The hash follows the usual 31-multiplier chain seeded with 1. When every field is null,
        // each step only multiplies by 31, giving 31^5 = 28629151. Large intermediate values wrap
        // silently in int arithmetic.
        int result = ((token == null ? 0 : token.hashCode()) + 31) * 31;
        String authorizationCode = this.authorizationCode;
        int result2 = (result + (authorizationCode == null ? 0 : authorizationCode.hashCode())) * 31;
        Session session = this.session;
        int result3 = (result2 + (session == null ? 0 : session.hashCode())) * 31;
        String clientId = this.clientId;
        int result4 = (result3 + (clientId == null ? 0 : clientId.hashCode())) * 31;
        String redirectUri = this.redirectUri;
        return result4 + (redirectUri != null ? redirectUri.hashCode() : 0);
    }
}
