/*
 * Dagger factory that supplies an SVConfigHelper by calling configHelper on the ComponentModule
 * every time get runs.
 */
package unnamed;

import com.tv.v18.violc.config.util.SVConfigHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigHelperFactory implements Factory<SVConfigHelper> {
    public final ComponentModule module;

    public ConfigHelperFactory(ComponentModule module) {
        this.module = module;
    }

    @Override
    public SVConfigHelper get() {
        return provideConfigHelper(module);
    }

    public static ConfigHelperFactory create(ComponentModule module) {
        return new ConfigHelperFactory(module);
    }

    public static SVConfigHelper provideConfigHelper(ComponentModule instance) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(
                instance.configHelper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
