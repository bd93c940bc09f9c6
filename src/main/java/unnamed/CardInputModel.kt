// Written from its caller (PaymentCardFragment): the card details typed into the card form, made by its Builder.
package unnamed

/**
 * The constructor is private, so instances come only from Builder.build; every field is nullable
 * because any setter may be skipped.
 */
class CardInputModel private constructor(
    val cardNumber: String?,
    val cardName: String?,
    val cvv: String?,
    val expiryMonth: String?,
    val expiryYear: String?
) {
    class Builder {
        private var cardNumber: String? = null
        private var cardName: String? = null
        private var cvv: String? = null
        private var expiryMonth: String? = null
        private var expiryYear: String? = null

        /**
         * Each setter returns the same Builder through apply, so calls chain; calling one twice
         * keeps the last value.
         */
        fun cardNumber(value: String) = apply { cardNumber = value }
        fun cardName(value: String) = apply { cardName = value }
        fun cvv(value: String) = apply { cvv = value }
        fun expiryMonth(value: String) = apply { expiryMonth = value }
        fun expiryYear(value: String) = apply { expiryYear = value }
        /**
         * Takes the values the Builder holds at this moment, so later setter calls do not touch
         * models already built; unset fields arrive as null.
         */
        fun build() = CardInputModel(cardNumber, cardName, cvv, expiryMonth, expiryYear)
    }
}
