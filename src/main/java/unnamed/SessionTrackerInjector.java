package unnamed;

// Dagger members injector of the app graph (static form, as DaggerAppComponent calls it): sets SVPlaybackConfigHelper's injected fields.
public final class SessionTrackerInjector {
  private SessionTrackerInjector() {
  }

  public static void injectSessionUtils(SVPlaybackConfigHelper instance, SessionUtils sessionUtils) {
    instance.sessionutils = sessionUtils;
  }
}
