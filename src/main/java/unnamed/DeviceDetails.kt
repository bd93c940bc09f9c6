// Device part of subscription/order request bodies.
package unnamed

class DeviceDetails {
    var androidId: String? = null
    var device: String? = null
}
