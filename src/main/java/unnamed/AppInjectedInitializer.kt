/*
 * Builds an RSInitObj from the injected UserPreferences. It fills a nested SVLocaleModel with the
 * locale values and sets the platform, domain, device and API credential fields directly. Each
 * value is the current peekValue of its preference, read at the moment buildInitObj is called.
 */
package unnamed

import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.download.model.RSInitObj
import com.tv.v18.violc.download.model.SVLocaleModel
import javax.inject.Inject

class AppInjectedInitializer {

    @Inject
    lateinit var appProperties: UserPreferences

    init {
        // With a null app component nothing is injected, and the first read of appProperties
        // throws UninitializedPropertyAccessException.
        VootApplication.getAppComponent()?.inject(this)
    }

    private fun createLocaleModel(): SVLocaleModel {
        val svLocaleModel = SVLocaleModel()
        svLocaleModel.setLocaleUserState(appProperties.userLoginStatus.peekValue())
        svLocaleModel.setLocaleCountry(appProperties.countryCode.peekValue())
        svLocaleModel.setLocaleDevice(appProperties.deviceType.peekValue())
        svLocaleModel.setLocaleLanguage(appProperties.languageCode.peekValue())
        return svLocaleModel
    }

    fun buildInitObj(): RSInitObj {
        val rsInitObj = RSInitObj()
        rsInitObj.setLocale(createLocaleModel())
        rsInitObj.setPlatform(appProperties.platformName.peekValue())
        // A missing domain id becomes 0.
        rsInitObj.setDomainID(appProperties.domainId.peekValue() ?: 0)
        rsInitObj.setSiteGuid(appProperties.siteGuid.peekValue())
        rsInitObj.setUDID(appProperties.udid.peekValue())
        rsInitObj.setApiUser(appProperties.apiUser.peekValue())
        rsInitObj.setApiPass(appProperties.apiPass.peekValue())
        return rsInitObj
    }
}
