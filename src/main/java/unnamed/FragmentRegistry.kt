/*
 * Maps integer screen ids to new fragment instances and to tag strings, all in a companion object
 * so callers never create a registry. Callers such as the view models pass one constant to both
 * createFragment and getFragmentClassName and hand both results to a fragment transaction, so the
 * two when-tables must stay in step. Every other function here is a one-line alias of one of those
 * two. An id with no branch falls to each table's else case.
 */
package unnamed

import androidx.fragment.app.Fragment
import unnamed.SVMyVootFragment as MyVootFragment

import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.onboarding.fragment.SVOnBoardingFragment
import com.tv.v18.violc.subscription.payu.fragment.SVPayUPaymentFragment
import com.tv.v18.violc.subscription.view.SVSubscriptionMetaDataFragment
import com.tv.v18.violc.subscription.view.SVSubscriptionPostProfileFragment

/**
 * Holds no instance state, so callers always call members on the class itself, as in
 * FragmentRegistry.createFragment.
 */
class FragmentRegistry {

    companion object {
        /**
         * Ids are plain Ints that start at 2, and 22 and 39 are not assigned. Values must stay
         * distinct: a when takes the first matching branch, so a duplicate value would make the
         * later screen unreachable by id.
         */
        const val MyVoot = 2
        const val Downloads = 3
        const val Browse = 4
        const val Search = 5
        const val Login = 6
        const val BaseLogin = 7
        const val ForgotPassword = 8
        const val AppSettings = 9
        const val DownloadsSeries = 10
        const val ShowInfo = 11
        const val RegistrationStepOne = 12
        const val RegistrationStepTwo = 13
        const val Accounts = 14
        const val MovieInfo = 15
        const val ForgotPasswordNew = 16
        const val ViewAll = 17
        const val EditProfile = 18
        const val HelpLegal = 19
        const val ErrorHandling = 20
        const val ChannelInfo = 21
        const val SUBSCRIPTION_PROFILE = 23
        const val SUBSCRIPTION_META = 24
        const val PAYMENT_OPTIONS = 25
        const val PAYMENT_CARD = 26
        const val PAYMENT_PAYU = 27
        const val TRANSACTION_SUCCESS = 28
        const val TRANSACTION_FAILURE = 29
        const val TRANSACTION_HISTORY = 30
        const val SUBSCRIPTION_SETTINGS = 31
        const val SUBSCRIPTION_CANCEL_SUCCESS = 32
        const val KIDS_UP_SELL = 33
        const val ONBOARDING = 34
        const val SIGNUP_CUM_LOGIN_OTP = 35
        const val RESET_PASSWORD = 36
        const val LoginFragmentAll = 37
        const val OTPVerifyFragment =  38
        const val SubsSignUpCumLoginPwdFragment = 40
        const val ChangePassword =  41
        const val APPLY_PROMO = 42
        const val APPLE_SIGN_IN = 43

        /**
         * Builds a new fragment on every call, so two calls with the same id never share an
         * instance. Any id without a branch goes to the else case and yields a MyVootFragment; for
         * example, createFragment(22) returns the same type as createFragment(MyVoot). Because the
         * return type is SVBaseFragment, each branch's class must be a subtype of it.
         */
        fun createFragment(fragmentId: Int): SVBaseFragment {
            return when (fragmentId) {
                MyVoot -> MyVootFragment()
                Downloads -> DownloadsFragment()
                Browse -> BrowseFragment()
                Search -> SearchFragment()
                BaseLogin -> BaseLoginFragment()
                Login -> LoginFragment()
                ForgotPassword -> ForgotPasswordFragment()
                AppSettings -> AppSettingsFragment()
                RegistrationStepOne -> RegistrationStepOneFragment()
                RegistrationStepTwo -> RegistrationScreenTwoFragment()
                DownloadsSeries -> DownloadsSeriesFragment()
                ShowInfo -> ShowInfoFragment()
                Accounts -> AccountsFragment()
                MovieInfo -> MovieInfoFragment()
                ForgotPasswordNew -> ForgotPasswordNewFragment()
                ViewAll -> ViewAllFragment()
                EditProfile -> EditProfileFragment()
                HelpLegal -> HelpAndLegalFragment()
                ErrorHandling -> ErrorHandlingFragment()
                ChannelInfo -> ChannelInfoFragment()
                SUBSCRIPTION_PROFILE -> SVSubscriptionPostProfileFragment()
                SUBSCRIPTION_META -> SVSubscriptionMetaDataFragment()
                PAYMENT_OPTIONS -> PaymentOptionsFragment()
                PAYMENT_CARD -> PaymentCardFragment()
                PAYMENT_PAYU -> SVPayUPaymentFragment()
                TRANSACTION_SUCCESS -> TransactionSuccessFragment()
                TRANSACTION_FAILURE -> TransactionFailureFragment()
                TRANSACTION_HISTORY -> TransactionHistoryFragment()
                SUBSCRIPTION_SETTINGS -> SubscriptionSettingsFragment()
                SUBSCRIPTION_CANCEL_SUCCESS -> SubscriptionCancelSuccess()
                KIDS_UP_SELL -> KidsUpSellFragment()
                ONBOARDING -> SVOnBoardingFragment()
                SIGNUP_CUM_LOGIN_OTP->SignUpCumLoginFragment()
                RESET_PASSWORD-> ResetPasswordFragment()
                LoginFragmentAll -> ForgotPasswordNewFragment()
                OTPVerifyFragment -> OtpFragment()
                SubsSignUpCumLoginPwdFragment-> SignUpCumLoginPasswordFragment()
                ChangePassword->ChangePasswordFragment()
                APPLY_PROMO-> ApplyPromoCodeFragment()
                // A new id needs a branch here and a matching branch in getFragmentClassName. If
                // it is added to only one table, the tag and the instance no longer agree for that
                // id.
                APPLE_SIGN_IN -> AppleSignInFragment()
                else -> MyVootFragment()
            }
        }

        /**
         * Each alias in this group forwards its argument unchanged. The two when-tables are the
         * only place an id is resolved, so a change there reaches every alias.
         */
        fun getFragment(fragmentId: Int) = createFragment(fragmentId)
        fun fragment(fragmentId: Int) = createFragment(fragmentId)
        fun getInstance(fragmentId: Int) = createFragment(fragmentId)
        fun getFragmentTag(fragmentId: Int) = getFragmentClassName(fragmentId)
        fun fragmentTag(fragmentId: Int) = getFragmentClassName(fragmentId)
        fun getTag(fragmentId: Int) = getFragmentClassName(fragmentId)
        fun getFragmentName(fragmentId: Int) = getFragmentClassName(fragmentId)
        fun tagFor(fragmentId: Int) = getFragmentClassName(fragmentId)
        fun buildFragmentTag(fragmentId: Int) = getFragmentClassName(fragmentId)
        fun create(fragmentId: Int) = createFragment(fragmentId)

        /**
         * Unknown ids return the androidx Fragment class name. createFragment builds a
         * MyVootFragment for those ids, so name and instance differ there.
         */
        fun getFragmentClassName(fragmentId: Int): String {
            // Each name comes from Class.getName, so it is the fully qualified class name, not the
            // import alias. For example, MyVoot yields the name of unnamed.SVMyVootFragment,
            // because MyVootFragment is only an alias inside this file.
            return when (fragmentId) {
                MyVoot -> MyVootFragment::class.java.name
                Downloads -> DownloadsFragment::class.java.name
                Browse -> BrowseFragment::class.java.name
                Search -> SearchFragment::class.java.name
                BaseLogin -> BaseLoginFragment::class.java.name
                Login -> LoginFragment::class.java.name
                ForgotPassword -> ForgotPasswordFragment::class.java.name
                AppSettings -> AppSettingsFragment()::class.java.name
                RegistrationStepOne -> RegistrationStepOneFragment::class.java.name
                RegistrationStepTwo -> RegistrationScreenTwoFragment::class.java.name
                DownloadsSeries -> DownloadsSeriesFragment::class.java.name
                ShowInfo -> ShowInfoFragment::class.java.name
                Accounts -> AccountsFragment::class.java.name
                MovieInfo -> MovieInfoFragment::class.java.name
                ForgotPasswordNew -> ForgotPasswordNewFragment::class.java.name
                ViewAll -> ViewAllFragment::class.java.name
                EditProfile -> EditProfileFragment::class.java.name
                HelpLegal -> HelpAndLegalFragment::class.java.name
                ErrorHandling -> ErrorHandlingFragment::class.java.name
                ChannelInfo -> ChannelInfoFragment::class.java.name
                SUBSCRIPTION_PROFILE -> SVSubscriptionPostProfileFragment::class.java.name
                SUBSCRIPTION_META -> SVSubscriptionMetaDataFragment::class.java.name
                PAYMENT_OPTIONS -> PaymentOptionsFragment::class.java.name
                PAYMENT_CARD -> PaymentCardFragment::class.java.name
                PAYMENT_PAYU -> SVPayUPaymentFragment::class.java.name
                TRANSACTION_SUCCESS -> TransactionSuccessFragment::class.java.name
                TRANSACTION_FAILURE -> TransactionFailureFragment::class.java.name
                TRANSACTION_HISTORY -> TransactionHistoryFragment::class.java.name
                SUBSCRIPTION_SETTINGS -> SubscriptionSettingsFragment::class.java.name
                SUBSCRIPTION_CANCEL_SUCCESS -> SubscriptionCancelSuccess::class.java.name
                KIDS_UP_SELL -> KidsUpSellFragment::class.java.name
                ONBOARDING -> SVOnBoardingFragment::class.java.name
                SIGNUP_CUM_LOGIN_OTP->SignUpCumLoginFragment::class.java.name
                RESET_PASSWORD-> ResetPasswordFragment::class.java.name
                LoginFragmentAll -> ForgotPasswordNewFragment::class.java.name
                OTPVerifyFragment -> OtpFragment::class.java.name
                SubsSignUpCumLoginPwdFragment-> SignUpCumLoginPasswordFragment::class.java.name
                ChangePassword->ChangePasswordFragment::class.java.name
                APPLY_PROMO-> ApplyPromoCodeFragment::class.java.name
                APPLE_SIGN_IN -> AppleSignInFragment::class.java.name
                else -> Fragment::class.java.name
            }
        }
    }
}
