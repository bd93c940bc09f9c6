// Request ids for network calls, as InteractivityViewModel names the helper (SVUtils.getRequestId).
package unnamed

typealias RequestIdProvider = SVUtils
