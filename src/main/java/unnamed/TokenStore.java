// Written from callers (NetworkModule, BillingManager2): the billing SDK's token store.
package unnamed;

public class TokenStore {
    private String accessToken;
    private String appVersion;

    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
}
