/*
 * Dagger members injector that fills five fields of an SVInterstitialAdUtil instance from
 * providers given at construction. create only wraps the constructor. injectMembers takes one
 * value from each provider, in the order context, Mixpanel util, Mixpanel event, DfpAdManager and
 * UserPreferences, and passes each to a static method that assigns one field. Those static methods
 * can also be called directly to set a single field.
 */
package unnamed;

import android.content.Context;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent;
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsMembersInjector implements MembersInjector<SVInterstitialAdUtil> {
    public final Provider<Context> contextProvider;
    public final Provider<SVMixpanelEvent> mixpanelEventProvider;
    public final Provider<SVMixpanelUtil> mixpanelUtilProvider;
    public final Provider<DfpAdManager> preferencesProvider;
    public final Provider<UserPreferences> repositoryProvider;

    /**
     * Parameter order differs from field declaration order: the second argument is the Mixpanel
     * util and the third is the Mixpanel event, so callers must pass them in this order.
     */
    public AnalyticsMembersInjector(Provider<Context> provider, Provider<SVMixpanelUtil> provider2, Provider<SVMixpanelEvent> provider3, Provider<DfpAdManager> provider4, Provider<UserPreferences> provider5) {
        this.contextProvider = provider;
        this.mixpanelUtilProvider = provider2;
        this.mixpanelEventProvider = provider3;
        this.preferencesProvider = provider4;
        this.repositoryProvider = provider5;
    }

    public static MembersInjector<SVInterstitialAdUtil> create(Provider<Context> provider, Provider<SVMixpanelUtil> provider2, Provider<SVMixpanelEvent> provider3, Provider<DfpAdManager> provider4, Provider<UserPreferences> provider5) {
        return new AnalyticsMembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Despite the method name, this stores the UserPreferences value in the instance's
     * appProperties field.
     */
    public static void injectRepository(SVInterstitialAdUtil instance, UserPreferences preferences) {
        instance.appProperties = preferences;
    }

    public static void injectContext(SVInterstitialAdUtil instance, Context context) {
        instance.context = context;
    }

    public static void injectMixpanelEvent(SVInterstitialAdUtil instance, SVMixpanelEvent mixPanelEvent) {
        instance.mixPanelEvent = mixPanelEvent;
    }

    public static void injectMixpanelUtil(SVInterstitialAdUtil instance, SVMixpanelUtil svMixpanelUtil) {
        instance.svMixpanelUtil = svMixpanelUtil;
    }

    /**
     * Stores the DfpAdManager value in the svdfpAdUtil field.
     */
    public static void injectPreferences(SVInterstitialAdUtil instance, DfpAdManager svdfpAdUtil) {
        instance.svdfpAdUtil = svdfpAdUtil;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SVInterstitialAdUtil instance) {
        // get() is called once per provider on every injectMembers call; whether the provider
        // returns a fresh object or a shared one depends on how it is bound.
        injectContext(instance, this.contextProvider.get());
        injectMixpanelUtil(instance, this.mixpanelUtilProvider.get());
        injectMixpanelEvent(instance, this.mixpanelEventProvider.get());
        injectPreferences(instance, this.preferencesProvider.get());
        injectRepository(instance, this.repositoryProvider.get());
    }
}
