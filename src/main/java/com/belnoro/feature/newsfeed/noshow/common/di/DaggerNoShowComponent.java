/*
 * Assembles the NoShow view model from a NoShowModule and an AppComponent through a builder. The
 * builder collects both inputs, and build creates the component, whose initialize wires all the
 * providers. Four small adapters pull Gson, the local notification DAO, the secure storage
 * resource provider and the app configuration from the AppComponent on every get. The repository
 * and view model factories are wrapped in DoubleCheck. getViewModel is the only entry point: its
 * first call builds the repository and then the view model, and later calls return that same view
 * model.
 */
package com.belnoro.feature.newsfeed.noshow.common.di;

import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.di.AppComponent;
import com.belnoro.feature.newsfeed.noshow.common.NoShowResultSource;
import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerNoShowComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private NoShowModule module;

    private AppComponent appComponent;

    private Builder() {

    }

    public Builder noShowModule(NoShowModule module) {
      // Rejects null at once with a NullPointerException, so the failure points at this call
      // rather than at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NoShowComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when a
      // setter was never called, so build fails before any provider is made.
      Preconditions.checkBuilderRequirement(module, NoShowModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call yields a separate component, so DoubleCheck caching is per component: two
      // components built from the same inputs give two view models.
      return new NoShowComponentImpl(module, appComponent);
    }
  }

  private static final class NoShowComponentImpl implements NoShowComponent {
    private final NoShowComponentImpl self = this;

    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<LocalNotificationDAO> localNotificationDaoProvider;
    private javax.inject.Provider<NoShowResultSource> noShowRepositoryProvider;
    private javax.inject.Provider<ResourceProvider> settingsProvider;
    private javax.inject.Provider<AppConfiguration> appConfigProvider;
    private javax.inject.Provider<NoShowViewModel> noShowViewModelProvider;
    private NoShowComponentImpl(NoShowModule module, AppComponent appComponent) {
      initialize(module, appComponent);
    }

    // Repository and view model are wrapped so that each is created once per component.
    @SuppressWarnings("unchecked")
    private void initialize(final NoShowModule module, final AppComponent appComponent) {
      // These adapters keep no cache, and every get reaches back into the AppComponent, so how
      // often a Gson or DAO is created is up to the AppComponent.
      this.gsonProvider = new GsonProvider(appComponent);
      this.localNotificationDaoProvider = new LocalNotificationDaoProvider(appComponent);
      // Must be assigned before the view model factory below is created, because that factory
      // captures the field's current value; swapping the two steps would hand it null.
      this.noShowRepositoryProvider = DoubleCheck.provider(
          NoShowRepositoryFactory.create(
              module,
              gsonProvider,
              localNotificationDaoProvider
    ));
      // These two are used only by the view model factory, so the AppComponent is first asked for
      // them when getViewModel first runs.
      this.settingsProvider = new SettingsProvider(appComponent);
      this.appConfigProvider = new AppConfigProvider(appComponent);
      this.noShowViewModelProvider = DoubleCheck.provider(
          NoShowViewModelFactory.create(
              module,
              noShowRepositoryProvider,
              settingsProvider,
              appConfigProvider
    ));
    }

    @Override
    public NoShowViewModel getViewModel() {
      // The first call runs the view model factory, which in turn gets the repository; DoubleCheck
      // returns that same instance on every later call.
      return noShowViewModelProvider.get();
    }

    private static final class GsonProvider implements javax.inject.Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        // checkNotNullFromComponent throws a NullPointerException if the AppComponent returns
        // null; the same check guards the other three adapters.
        return Preconditions.checkNotNullFromComponent(appComponent.getGson());
      }
    }

    private static final class LocalNotificationDaoProvider implements javax.inject.Provider<LocalNotificationDAO> {
      private final AppComponent appComponent;

      LocalNotificationDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LocalNotificationDAO get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getLocalNotificationDao());
      }
    }

    private static final class SettingsProvider implements javax.inject.Provider<ResourceProvider> {
      private final AppComponent appComponent;

      SettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ResourceProvider get() {
        // The ResourceProvider comes from getSecureStorage, so the view model's resource
        // dependency is whatever the AppComponent exposes there.
        return Preconditions.checkNotNullFromComponent(appComponent.getSecureStorage());
      }
    }

    private static final class AppConfigProvider implements javax.inject.Provider<AppConfiguration> {
      private final AppComponent appComponent;

      AppConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAppConfig());
      }
    }
  }
}
