// Dagger module of the app graph, written from the factories that call it: app-wide objects that need the Application.
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.tv.v18.violc.common.connecitvity.SVConnectionReceiver
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager
import com.tv.v18.violc.database.SVDatabase
import com.tv.v18.violc.deeplink.clevertap.SVAppLinkHelper
import com.tv.v18.violc.download.SVDownloadQueue
import com.tv.v18.violc.properties.crypto.toolbox.ICrypto
import com.tv.v18.violc.properties.crypto.toolbox.AesCrypto
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule2(private val application: Application) {

    @Provides @Singleton fun provideEventBus(): FragmentNavigator = FragmentNavigator()
    /**
     * The Context handed out is the Application itself, so objects that keep it do not hold on to
     * an activity.
     */
    @Provides @Singleton fun provideContext(): Context = application
    @Provides @Singleton fun provideCrypto(context: Context): ICrypto = AesCrypto(context)
    @Provides @Singleton fun provideKeyStore(): Base64Encoder = Base64Encoder()
    /**
     * Dagger first resolves the crypto from provideCrypto, which in turn needs the Context above,
     * and the encoder from provideKeyStore, then passes both here.
     */
    @Provides @Singleton fun provideAppProperties(crypto: ICrypto, keyStore: Base64Encoder): UserPreferences = UserPreferences(crypto, keyStore)
    @Provides @Singleton fun provideDatabase(): SVDatabase = SVDatabase.getDatabase(application)
    @Provides @Singleton fun provideUpdateUtils(): UpdateUtils = UpdateUtils()
    @Provides @Singleton fun provideDownloadManager(): DownloadManager = DownloadManager()
    /**
     * The new object is member-injected through the app component before it is returned; when no
     * component exists yet the call is skipped and the object comes back without its injected
     * fields.
     */
    @Provides @Singleton fun provideContinueWatchingUtils(): ContinueWatchingUtils = ContinueWatchingUtils().also { com.tv.v18.violc.VootApplication.appComponent()?.inject(it) }
    @Provides @Singleton fun provideAppsFlyerUtils(): AppsFlyerUtils = AppsFlyerUtils()
    @Provides @Singleton fun provideConnectivityManager(): SVConnectivityManager = SVConnectivityManager()
    @Provides @Singleton fun provideAppLinkHelper(): SVAppLinkHelper = SVAppLinkHelper()
    @Provides @Singleton fun providePlaybackConfigHelper(): SVPlaybackConfigHelper = SVPlaybackConfigHelper()
    @Provides @Singleton fun provideDownloadUtils(): OfflineDownloadHelper = OfflineDownloadHelper()
    @Provides @Singleton fun provideConnectionReceiver(): SVConnectionReceiver = SVConnectionReceiver()
    /**
     * MODE_PRIVATE limits the App_Prefs file to this app, and the singleton scope gives every
     * caller the same SharedPreferences object.
     */
    @Provides @Singleton fun provideSharedPreferences(): SharedPreferences = application.getSharedPreferences("App_Prefs", Context.MODE_PRIVATE)
    @Provides @Singleton fun provideDownloadQueue(): SVDownloadQueue = SVDownloadQueue()
}
