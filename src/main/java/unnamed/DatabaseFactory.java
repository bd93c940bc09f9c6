package unnamed;

import com.tv.v18.violc.database.SVDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Dagger factory of the app graph: asks AppModule2.provideDatabase on every get; the component caches it.
public final class DatabaseFactory implements Factory<SVDatabase> {
  private final AppModule2 module;

  public DatabaseFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public SVDatabase get() {
    return provideDatabase(module);
  }

  public static DatabaseFactory create(AppModule2 module) {
    return new DatabaseFactory(module);
  }

  public static SVDatabase provideDatabase(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
