// Written from its caller (SVListPaymentOptionViewModel): the query parameters of the payment modes view request (none).
package unnamed

object MapsKt3 {
    val headers: Map<String, String>
        get() = emptyMap()
}
