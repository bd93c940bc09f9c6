// Java-style accessors of SVAuthenticateUserModel, as OnboardingLoginViewModel calls them.
package unnamed

import com.tv.v18.violc.onboarding.model.SVAuthenticateUserModel

fun SVAuthenticateUserModel.getEmail(): String? = email
fun SVAuthenticateUserModel.getUId(): String = uId
fun SVAuthenticateUserModel.getFirstLogin(): Boolean = firstLogin
fun SVAuthenticateUserModel.isProfileUpdated(): Boolean? = isProfileUpdated
