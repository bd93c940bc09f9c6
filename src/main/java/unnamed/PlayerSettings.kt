// App-wide holder of the screen a login was started from, reported with the authentication event (AnalyticsTracker).
package unnamed

object PlayerSettings {
    var loginScreenAttribution: String? = null
}
