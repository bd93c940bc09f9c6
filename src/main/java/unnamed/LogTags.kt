// Written from its caller (SVListPaymentOptionViewModel): the log tag of the payment options screen.
package unnamed

object LogTags {
    fun getTag(): String = "SVListPaymentOptionViewModel"
}
