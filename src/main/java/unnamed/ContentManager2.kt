// The app's content store, written from its callers: platform config and main menu as they arrive, image URL prefixes, cached mastheads per tab, views fetched and saved.
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.config.model.SVPlatformModel
import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.home.model.SVAdModel
import com.tv.v18.violc.home.model.SVMainMenu
import com.tv.v18.violc.home.model.SVViewResponse
import io.reactivex.Observable
import java.io.File

/**
 * Its state lives in the companion object, so every instance, however many are built, reads and
 * writes the same menu and masthead cache.
 */
class ContentManager2 {
    companion object {
        /**
         * Null until setMainMenu or a successful network response stores a menu. setMainMenu(null)
         * clears it, so the next mainMenu call fetches again.
         */
        private var menu: SVMainMenu? = null
        /**
         * The key is the lowercased tab id followed by the key as given: tab "Home" with key "Top"
         * gives "homeTop", so tab ids match case-insensitively but keys do not.
         */
        private val mastheads = HashMap<String, SVAdModel>()
    }

    init {
        // When getAppComponent returns null, injection is skipped and construction still succeeds.
        VootApplication.getAppComponent()?.inject(this)
    }

    fun setPlatformConfig(config: SVPlatformModel?) = SVConfigHelper().setPlatformModel(config)

    fun setMainMenu(mainMenu: SVMainMenu?) { menu = mainMenu }

    /** The stored menu, or the server's when none has arrived yet. */
    fun mainMenu(): Observable<SVMainMenu> = menu?.let { Observable.just(it) } ?: Observable.create { emitter ->
        VCNetworkManager.getInstance().getCommonService(SVAPIUtil.getBaseUrl(101)).getMainMenu(5, SVMainMenu::class.java,
            object : VCResponseCallback<SVMainMenu?> {
                // menu is checked when mainMenu() is called, not when the result is subscribed. On
                // the network path each subscription starts a request, and a non-null body is
                // stored so later calls return it through Observable.just.
                override fun onResponse(requestId: Long, responseBody: SVMainMenu?) {
                    if (responseBody == null) emitter.onError(NullPointerException("menu")) else { menu = responseBody; emitter.onNext(responseBody); emitter.onComplete() }
                }
                // Only the VCError's message reaches the subscriber, wrapped in a plain Exception.
                override fun onFailure(requestId: Long, error: VCError) = emitter.onError(Exception(error.message))
            })
    }

    /**
     * Nothing is cached: each subscription sends a new request. It uses the config's base URL or,
     * when that is null, the same base as mainMenu.
     */
    fun fetchView(viewName: String): Observable<SVViewResponse> = Observable.create { emitter ->
        VCNetworkManager.getInstance().getCommonService(SVConfigHelper().baseUrl ?: SVAPIUtil.getBaseUrl(101)).getView(System.currentTimeMillis(),
            SVViewResponse::class.java, object : VCResponseCallback<SVViewResponse?> {
                override fun onResponse(requestId: Long, responseBody: SVViewResponse?) {
                    // A null body fails with the view name as the exception message, so
                    // subscribers never see null.
                    if (responseBody == null) emitter.onError(NullPointerException(viewName)) else { emitter.onNext(responseBody); emitter.onComplete() }
                }
                override fun onFailure(requestId: Long, error: VCError) = emitter.onError(Exception(error.message))
            }, viewName, HashMap())
    }

    /** Writes the view as JSON into the app's files directory. */
    fun saveToFile(fileName: String, response: SVViewResponse) =
        File(VootApplication.getContext().filesDir, fileName).writeText(Gson().toJson(response))

    /** Card images are relative names; the config's image base URL goes in front of them, whatever the ratio. */
    fun getImageUrlPrefix(context: Context, ratio: String): String = SVConfigHelper().imageBaseUrl.orEmpty()
    /**
     * This method and the aliases below ignore both arguments and return getImageUrlPrefix's
     * value: the config's image base URL, or an empty string when that is null.
     */
    fun getImageBaseUrl(context: Context, ratio: String) = getImageUrlPrefix(context, ratio)
    fun imageBaseUrl(context: Context, ratio: String) = getImageUrlPrefix(context, ratio)
    fun getBaseImageUrl(context: Context, ratio: String) = getImageUrlPrefix(context, ratio)
    fun getBaseImageURL(context: Context, ratio: String) = getImageUrlPrefix(context, ratio)
    fun getImagePrefix(context: Context, ratio: String) = getImageUrlPrefix(context, ratio)
    fun getImageForSize(context: Context, ratio: String) = getImageUrlPrefix(context, ratio)
    fun getImageUrl(context: Context, ratio: String) = getImageUrlPrefix(context, ratio)
    fun getShowUrl(context: Context, ratio: String) = getImageUrlPrefix(context, ratio)

    /** A tray's own image base URL (layout options) wins over the config's. */
    fun getBaseUrl(context: Context, trayImageBaseUrl: String?): String =
        if (trayImageBaseUrl.isNullOrEmpty()) getImageUrlPrefix(context, "") else trayImageBaseUrl

    /**
     * A second call with the same tab and key replaces the earlier masthead.
     */
    fun cacheMasthead(masthead: SVAdModel, tabId: String, key: String) { mastheads[tabId.lowercase() + key] = masthead }
    fun getCachedMasthead(tabId: String, key: String): SVAdModel? = mastheads[tabId.lowercase() + key]
    /**
     * Removing a key that was never cached does nothing.
     */
    fun removeCachedMasthead(tabId: String, key: String) { mastheads.remove(tabId.lowercase() + key) }
}
