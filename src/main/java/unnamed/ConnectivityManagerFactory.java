/*
 * Dagger factory that supplies an SVConfigHelper-style connectivity object, SVConnectivityManager,
 * by calling provideConnectivityManager on AppModule2 every time get runs.
 */
package unnamed;

import com.tv.v18.violc.common.connecitvity.SVConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityManagerFactory implements Factory<SVConnectivityManager> {
    public final AppModule2 module;

    public ConnectivityManagerFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public SVConnectivityManager get() {
        return provideConnectivityManager(module);
    }

    public static ConnectivityManagerFactory create(AppModule2 module) {
        return new ConnectivityManagerFactory(module);
    }

    public static SVConnectivityManager provideConnectivityManager(AppModule2 instance) {
        // A null result from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideConnectivityManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
