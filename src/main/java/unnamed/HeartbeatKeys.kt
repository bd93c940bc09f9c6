/*
 * Holds the map keys for the heartbeat host, code, and ping, beat and expiration times.
 */
package unnamed

object HeartbeatKeys {
    const val hostKey = "host"
    const val codeKey = "code"
    const val pingTimeKey = "pingTime"
    const val beatTimeKey = "beatTime"
    const val expirationTimeKey = "expirationTime"
}
