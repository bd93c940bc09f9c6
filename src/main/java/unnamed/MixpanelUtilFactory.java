/*
 * Dagger factory that supplies SVMixpanelUtil. get calls the static provideMixpanelUtil, which
 * asks ComponentModule.provideMixpanelUtil for the instance and throws through
 * Preconditions.checkNotNull if it returns null. The factory caches nothing, so whether instances
 * are shared depends on the module.
 */
package unnamed;

import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MixpanelUtilFactory implements Factory<SVMixpanelUtil> {
    public final ComponentModule module;

    public MixpanelUtilFactory(ComponentModule componentModule) {
        this.module = componentModule;
    }

    public static MixpanelUtilFactory create(ComponentModule componentModule) {
        return new MixpanelUtilFactory(componentModule);
    }

    public SVMixpanelUtil get() {
        return MixpanelUtilFactory.provideMixpanelUtil(this.module);
    }

    public static SVMixpanelUtil provideMixpanelUtil(ComponentModule componentModule) {
        return Preconditions.checkNotNull(componentModule.provideMixpanelUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
