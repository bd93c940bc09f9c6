/*
 * Stateless helpers for the subscription purchase flow. They turn payment mode codes and plan
 * prices into display text through app resources and pick icon URLs by a screen density key. They
 * also hash text, generate random strings and decode salts. Three builders assemble request models
 * for subscription lookup, purchase order creation and purchase validation, each filling fresh
 * device and OS details from the Android id and Build values. The object holds only constants, so
 * its methods can be called in any order.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Base64
import com.billing.iap.model.subscritpion.PaymentModeIcon
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.config.model.SVDisclaimerForAndroid
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Locale
import org.apache.commons.lang3.RandomStringUtils

object SubscriptionUtils {

  /**
   * Alphabet for generateRandomString: ten digits, both letter cases and the four symbols tilde,
   * hyphen, underscore and dot.
   */
  const val RANDOM_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~-_."
  /**
   * Number of characters in each string from generateRandomString.
   */
  const val RANDOM_LENGTH = 128
  /**
   * Algorithm name passed to MessageDigest.getInstance in sha256Base64; it yields a 32-byte
   * digest.
   */
  const val HASH_ALGORITHM = "SHA-256"

  // Base64 without padding, using the URL-safe alphabet
  private fun toUrlSafeBase64(bytes: ByteArray): String {
    // A 32-byte SHA-256 digest encodes to 44 characters ending in one '='; keeping the text before
    // the first '=' leaves 43 characters, and this relies on '=' appearing only as padding in
    // standard Base64.
    return Base64.encodeToString(bytes, 0).split(Regex("=")).toTypedArray()[0].replace('+', '-').replace('/', '_')
  }

  /**
   * Maps a payment mode code, plus the gateway for IAP and Wallet, to a localized label from the
   * application context's resources; returns an empty string when nothing matches.
   */
  fun getPaymentModeName(mode: String, gateway: String?): String {
    val context: Context?
    var string = ""
    // Mode codes match case-insensitively, so "cc" and "Cc" both give the credit card label.
    if ("CC".equals(mode, true)) {
      context = VootApplication.applicationContext()
      // The !! throws NullPointerException if the application context is null; each branch below
      // repeats this lookup.
      val resources = context!!.resources
      string = resources.getString(R.string.credit_card)
    } else if ("DC".equals(mode, true)) {
      context = VootApplication.applicationContext()
      val resources = context!!.resources
      string = resources.getString(R.string.debit_card)
    } else if ("GPLAY".equals(mode, true)) {
      context = VootApplication.applicationContext()
      val resources = context!!.resources
      string = resources.getString(R.string.google_play)
    } else if ("NB".equals(mode, true)) {
      context = VootApplication.applicationContext()
      val resources = context!!.resources
      string = resources.getString(R.string.net_banking)
    } else if ("UPI".equals(mode, true)) {
      context = VootApplication.applicationContext()
      val resources = context!!.resources
      string = resources.getString(R.string.upi)
    } else if ("UPI-Collect".equals(mode, true)) {
      context = VootApplication.applicationContext()
      val resources = context!!.resources
      string = resources.getString(R.string.upi)
    } else if ("UPI-Intent".equals(mode, true)) {
      context = VootApplication.applicationContext()
      val resources = context!!.resources
      string = resources.getString(R.string.upi)
    } else if ("PAYTM".equals(mode, true)) {
      context = VootApplication.applicationContext()
      val resources = context!!.resources
      string = resources.getString(R.string.paytm)
    } else if ("AmazonPay".equals(mode, true)) {
      context = VootApplication.applicationContext()
      val resources = context!!.resources
      string = resources.getString(R.string.amazon_pay)
    } else if ("IAP".equals(mode, true)) {
      // Gateway names match exactly and case-sensitively; any other gateway, including null,
      // leaves the result empty.
      when (gateway) {
        "Google" -> {
          context = VootApplication.applicationContext()
          val resources = context!!.resources
          string = resources.getString(R.string.google_play)
        }
        "Apple" -> {
          context = VootApplication.applicationContext()
          val resources = context!!.resources
          string = resources.getString(R.string.apple)
        }
        "AmazonPay" -> {
          context = VootApplication.applicationContext()
          val resources = context!!.resources
          string = resources.getString(R.string.amazon_pay)
        }
      }
    } else if ("Wallet".equals(mode, true)) {
      // A Wallet mode with any gateway other than "AmazonPay" returns an empty string.
      if ("AmazonPay" == gateway) {
        context = VootApplication.applicationContext()
        val resources = context!!.resources
        string = resources.getString(R.string.amazon_pay)
      }
    }
    return string
  }

  /**
   * Hashes the text with SHA-256 and returns the digest in URL-safe, unpadded Base64; returns null
   * if the algorithm is unavailable.
   */
  fun sha256Base64(text: String?): String? {
    try {
      val instance = MessageDigest.getInstance(HASH_ALGORITHM)
      return if (instance != null) {
        // Bytes come from the platform default charset, so the same text could hash differently
        // under a different default.
        toUrlSafeBase64(instance.digest(text?.toByteArray(Charset.defaultCharset())))
      } else {
        null
      }
    } catch (e: NoSuchAlgorithmException) {
      return null
    }

  }

  // Picks only from the first 66 characters of RANDOM_CHARS
  fun generateRandomString(): String {
    // RANDOM_CHARS holds 66 characters, so end index 66 covers all of them, including the final '.'. Each call
    // draws 128 characters using a new SecureRandom.
    return RandomStringUtils.random(RANDOM_LENGTH, 0, 66, false, false, RANDOM_CHARS.toCharArray(), (SecureRandom()))
  }

  /**
   * Builds "sign amount" text with an optional preview name, e.g. sign "₹" and amount 299.0 for a
   * "new" user with showPreview true and preview name "Trial" gives "₹ 299 (Trial)"; a null plan
   * or price gives "".
   */
  fun getAmountAndCurrFromPlan(subscriptionPlan: SubscriptionPlan?, userType: String?, showPreview: Boolean? = false): String {
    if (subscriptionPlan == null || subscriptionPlan.price == null) {
      AppLogger.log("SubscriptionUtils", "getAmountAndCurrFromPlan: subscriptionPlan is null or price is null")
      return ""
    }
    var previewSuffix = ""
    val price = subscriptionPlan.price!!
    val stringBuilder = StringBuilder()
    // previewSuffix is still empty here, so a missing sign leaves the text starting with a space.
    stringBuilder.append(if (!TextUtils.isEmpty(price.currencySign)) price.currencySign else previewSuffix)
    stringBuilder.append(" ")
    // A zero or negative amount appends nothing after the space.
    stringBuilder.append(if (price.amount <= 0) previewSuffix else {
      // Whole amounts drop decimals (299.0 gives "299"); others keep two (99.5 gives "99.50"); the
      // default locale decides the decimal separator.
      String.format(Locale.getDefault(), if (price.amount % 1 == 0.0) "%.0f" else "%.2f", price.amount)
    })
    // The preview name is added only when all three hold; userType must equal "new" exactly.
    if (subscriptionPlan.previewModule != null && "new" == userType && showPreview == true) {
      val name = subscriptionPlan.previewModule!!.name
      if (!name.isNullOrEmpty()) {
        previewSuffix = " ($name)"
      }
    }
    stringBuilder.append(previewSuffix)
    return stringBuilder.toString()
  }

  /**
   * Returns the icon URL matching the density key from DeviceUtils; an unknown key, a null icon or
   * a null URL gives "".
   */
  fun getPaymentModeIconUrl(paymentModeIcon: PaymentModeIcon?, imageScalingKey: String): String {
    var imgUrl: String? = null
    if (DeviceUtils.imgUrlDensity05 == imageScalingKey) {
      imgUrl = paymentModeIcon?.imgUrl05
    } else if (DeviceUtils.imgUrlDensity1 == imageScalingKey) {
      imgUrl = paymentModeIcon?.imgUrl1
    } else if (DeviceUtils.imgUrlDensity2 == imageScalingKey) {
      imgUrl = paymentModeIcon?.imgUrl2
    } else if (DeviceUtils.imgUrlDensity3 == imageScalingKey) {
      imgUrl = paymentModeIcon?.imgUrl3
    }
    return if (imgUrl == null) "" else imgUrl
  }

  /**
   * Returns the top disclaimer for new users and the returning-user one otherwise; the context
   * argument is not read.
   */
  fun getPaymentModeDisclaimer(context: Context, disclaimer: SVDisclaimerForAndroid?, userType: String?): String {
    val spannableStringBuilder = SpannableStringBuilder()
    // Only the exact value "new" picks the new-user text; null or any other value picks the
    // returning-user text.
    if ("new" == userType) {
      spannableStringBuilder.append(disclaimer?.paymentModeTopDisclaimer)
    } else {
      spannableStringBuilder.append(disclaimer?.paymentModeTopDisclaimerReturningUser)
    }
    return spannableStringBuilder.toString()
  }

  /**
   * Builds the subscription lookup request with device and OS details and fixed request, platform
   * and action codes.
   */
  fun buildSubscriptionRequest(subscriptionId: String, offerCode: String = ""): DetailsHolder {
    val productDetails = ProductDetails()
    val deviceDetails = DeviceDetails()
    // The Android id comes from DeviceUtils; device and OS version come from Build.
    deviceDetails.androidId = DeviceUtils.getAndroidId()
    deviceDetails.device = Build.DEVICE
    val osDetails = OsDetails()
    osDetails.osName = "Android"
    osDetails.osVersion = Build.VERSION.RELEASE
    productDetails.osDetails = osDetails
    productDetails.deviceDetails = deviceDetails
    productDetails.requestType = "ST"
    productDetails.platform = "AP"
    productDetails.action = "PU"
    productDetails.subscriptionId = subscriptionId
    // The offer code is stored even when empty, unlike buildPurchaseOrderRequest.
    productDetails.offerCode = offerCode
    return DetailsHolder(productDetails)
  }

  /**
   * Builds the purchase order request: product and device details as in buildSubscriptionRequest,
   * plus payment options naming the mode, gateway, promo code and the siSupported flag.
   */
  fun buildPurchaseOrderRequest(skuProductId: String, subscriptionId: String, paymentModeCode: String, pg: String, siSupported: Int, offerCode: String = ""): PurchaseOrderRequestModel {
    val purchaseOrderRequestModel = PurchaseOrderRequestModel()
    val purchaseOrderDetails = PurchaseOrderDetails()
    val deviceDetails = DeviceDetails()
    deviceDetails.androidId = DeviceUtils.getAndroidId()
    deviceDetails.device = Build.DEVICE
    val osDetails = OsDetails()
    osDetails.osName = "Android"
    osDetails.osVersion = Build.VERSION.RELEASE
    purchaseOrderDetails.osDetails = osDetails
    purchaseOrderDetails.deviceDetails = deviceDetails
    purchaseOrderDetails.requestType = "ST"
    purchaseOrderDetails.platform = "AP"
    purchaseOrderDetails.action = "PU"
    purchaseOrderDetails.skuProductId = skuProductId
    purchaseOrderDetails.subscriptionId = subscriptionId
    purchaseOrderRequestModel.details = purchaseOrderDetails
    val paymentOptions = PaymentOptions()
    paymentOptions.paymentModeCode = paymentModeCode
    paymentOptions.paymentGateway = pg
    // An empty offer code leaves promoCodeId unset on the payment options.
    if (!TextUtils.isEmpty(offerCode)) {
      paymentOptions.promoCodeId = offerCode
    }
    paymentOptions.siSupported = siSupported
    // Payment options are attached after details is set on the model, reading the same details
    // object back.
    val details = purchaseOrderRequestModel.details
    details.paymentOptions = paymentOptions
    return purchaseOrderRequestModel
  }

  /**
   * Builds the validation request sent after a purchase, with device, OS, subscription and
   * purchase type details.
   */
  fun buildPurchaseValidationRequest(subscriptionId: String, purchaseType: String, purchaseToken: String): PurchaseValidationRequest {
    val newPurchaseValidationRequest = PurchaseValidationRequest()
    val newPurchaseValidationDetails = PurchaseValidationDetails()
    val deviceDetails = DeviceDetails()
    deviceDetails.androidId = DeviceUtils.getAndroidId()
    deviceDetails.device = Build.DEVICE
    val osDetails = OsDetails()
    osDetails.osName = "Android"
    osDetails.osVersion = Build.VERSION.RELEASE
    newPurchaseValidationDetails.osDetails = osDetails
    newPurchaseValidationDetails.deviceDetails = deviceDetails
    newPurchaseValidationDetails.subscriptionId = subscriptionId
    newPurchaseValidationDetails.action = "PU"
    newPurchaseValidationDetails.purchaseType = purchaseType
    // The package name is a fixed literal and does not read the running app's id.
    newPurchaseValidationDetails.packageName = "com.tv.v18.violc"
    newPurchaseValidationRequest.details = newPurchaseValidationDetails
    // The token is attached only for purchase type "CO" and a non-empty token; other types send no
    // token.
    if (!TextUtils.isEmpty(purchaseToken) && purchaseType == "CO") {
      newPurchaseValidationDetails.purchaseToken = purchaseToken
    }
    newPurchaseValidationRequest.details = newPurchaseValidationDetails
    return newPurchaseValidationRequest
  }

  // Drops the five padding characters on each side of the decoded salt
  fun decodeSalt(salt: String): String {
    // Decodes with default Base64 flags and reads the bytes as UTF-8; malformed Base64 makes
    // decode throw IllegalArgumentException.
    Base64.decode(salt, 0).toString(Charsets.UTF_8).let {
      // For decoded text "abcdeSALTvwxyz" (14 characters) this is substring(5, 9), giving "SALT";
      // text shorter than 10 characters throws, and exactly 10 gives "".
      return it.substring(5, it.length - 5)
    }
  }


  /**
   * Wraps the text and bolds the range from start to end; start and end must lie within the text
   * with start not after end, or setSpan throws.
   */
  fun makeBoldSpan(myText: String, start: Int, end: Int): SpannableString {
    val boldSpanText = SpannableString(myText)
    // INCLUSIVE_INCLUSIVE makes text later inserted at either boundary of the range bold as well.
    boldSpanText.setSpan(
      StyleSpan(Typeface.BOLD), start, end,
      Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    return boldSpanText
  }
}
