// Written from callers (BillingManager2, SplashViewModel as BillingInitConfig): the billing SDK's settings.
package unnamed;

public class BillingSettings {
    private String platform;
    private String os;
    private String appName;
    private String appVersion;
    private boolean debugMode;

    public void setPlatform(String platform) { this.platform = platform; }
    public void setOs(String os) { this.os = os; }
    public void setAppName(String appName) { this.appName = appName; }
    public void setDebugMode(boolean debugMode) { this.debugMode = debugMode; }

    public String getPlatform() { return platform; }
    // The product segment of the billing paths (v1/{product}/...) is the app name.
    public String getProductId() { return appName; }
    public String getAppVersion() { return appVersion; }
    public boolean isSandbox() { return debugMode; }

    public void copyFrom(BillingSettings other) {
        platform = other.platform;
        os = other.os;
        appName = other.appName;
        appVersion = other.appVersion;
        debugMode = other.debugMode;
    }
}
