// Written from its caller (SVPayUPaymentFragment): a failed PayU payment's JSON {"error": {"code", "message"}}.
package unnamed

class PayUError(val error: Detail) {
    class Detail(val code: String? = null, val message: String? = null)
}
