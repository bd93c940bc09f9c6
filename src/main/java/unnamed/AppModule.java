// Written from callers (ApplicationFactory, BillingManager2): the billing graph's application module.
package unnamed;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) { this.application = application; }

    @Provides
    public Application getApplication() { return application; }
}
