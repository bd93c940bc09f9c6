/*
 * Dagger factory for FragmentNavigator. get calls the static provideFragmentNavigator, which
 * returns the module's provideEventBus result and throws through Preconditions.checkNotNull if
 * that result is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentNavigatorFactory implements Factory<FragmentNavigator> {
    public final AppModule2 module;

    public FragmentNavigatorFactory(AppModule2 module) {
        this.module = module;
    }

    public static FragmentNavigatorFactory create(AppModule2 module) {
        return new FragmentNavigatorFactory(module);
    }

    public FragmentNavigator get() {
        return FragmentNavigatorFactory.provideFragmentNavigator(this.module);
    }

    public static FragmentNavigator provideFragmentNavigator(AppModule2 module) {
        return Preconditions.checkNotNull(module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
