// OS part of subscription/order request bodies.
package unnamed

class OsDetails {
    var osName: String? = null
    var osVersion: String? = null
}
