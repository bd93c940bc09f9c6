/*
 * Mutable holder for a payment's token, method, count, index and message.
 */
package unnamed

class PaymentInfo() {
    enum class PaymentMethod {
        GOOGLEIAP,
        CREDITCARD,DEBITCARD
    }

    var token: String? = null
    var method: PaymentMethod? = null
    var count: Int=0
    var index: Int = 0
    var message: String? = ""
}
