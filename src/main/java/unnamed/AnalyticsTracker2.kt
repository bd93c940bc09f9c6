// The session code's name for the tracker whose companion logs to Firebase.
package unnamed

typealias AnalyticsTracker2 = AnalyticsTracker
