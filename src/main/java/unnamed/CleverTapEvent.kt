// CleverTap events of login, sign-up, payment and subscription, sent through AnalyticsTracker's CleverTap calls.
package unnamed

import android.content.Context
import com.billing.iap.model.createOrder.response.TransactionResult
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.clevertap.android.sdk.CleverTapAPI
import com.tv.v18.violc.VootApplication
import javax.inject.Inject

class CleverTapEvent {
    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var sessionUtils: SessionUtils

    @Inject
    lateinit var context: Context

    /**
     * Nullable and a plain field rather than lateinit, so a missing instance is allowed; each use
     * below goes through a safe call and does nothing when it is null.
     */
    @Inject
    @JvmField var cleverTapApi: CleverTapAPI? = null

    @Inject
    lateinit var cleverTapUtils: UserPropertiesTracker

    /**
     * Built on first use, so an instance that never tracks anything never creates an
     * AnalyticsTracker.
     */
    private val tracker: AnalyticsTracker by lazy { AnalyticsTracker() }

    init {
        // The fields are filled during construction; if the app component is null, the lateinit
        // fields stay unset and reading any of them throws.
        VootApplication.getAppComponent()?.inject(this)
    }

    fun trackLogin(isNewUser: Boolean) = tracker.trackAuthenticationEvent(isNewUser)

    /**
     * Shares trackAuthenticationEvent with trackLogin; only the default for isNewUser differs.
     */
    fun trackSignUp(isNewUser: Boolean = true) = tracker.trackAuthenticationEvent(isNewUser)

    fun trackRegistration() = pushUserProfile()

    fun trackPushOptOut(optedOut: Boolean?) = tracker.trackPushOptOut(optedOut)

    /**
     * Builds the property map afresh on each call, and returns null when no CleverTap instance is
     * set.
     */
    fun pushUserProfile() = cleverTapApi?.pushProfile(cleverTapUtils.buildAllProperties())

    fun setLoginProfile(isNewUser: Boolean) {
        // For a new user, pushUserProfile runs after onUserLogin, so the full property map is
        // built twice.
        cleverTapApi?.onUserLogin(cleverTapUtils.buildAllProperties())
        if (isNewUser) pushUserProfile()
    }

    fun trackPaymentEvent(
        paymentMode: String, planName: String?, planValue: Double?, paymentGateway: String?,
        upiPaymentApp: String = "", vpa: String = ""
    ) = tracker.trackPaymentMethodSelected(paymentMode, planName, planValue, paymentGateway, upiPaymentApp, vpa)

    /**
     * This method and sendSubscriptionCompletedEvent both forward the same arguments to
     * trackPlanSuccessful.
     */
    fun trackSubscriptionSuccess(transactionResult: TransactionResult, plan: SubscriptionPlan, pgCode: Int) =
        tracker.trackPlanSuccessful(transactionResult, plan, pgCode)

    fun sendSubscriptionCompletedEvent(transactionResult: TransactionResult, plan: SubscriptionPlan, pgCode: Int) =
        tracker.trackPlanSuccessful(transactionResult, plan, pgCode)
}
