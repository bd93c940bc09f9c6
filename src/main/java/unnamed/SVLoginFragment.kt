// The login fragment under the name the OTP screen takes its log tag from.
package unnamed

typealias SVLoginFragment = LoginFragment
