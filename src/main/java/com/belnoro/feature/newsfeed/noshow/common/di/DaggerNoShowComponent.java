package com.belnoro.feature.newsfeed.noshow.common.di;

import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.di.AppComponent;
import com.belnoro.feature.newsfeed.noshow.common.NoShowResultSource;
import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel;
import com.google.gson.Gson;

import e.c.c_2;
import e.c.g_2;

/**
 * The component can only be obtained through builder(), since both the Builder constructor and the
 * implementation class are private.
 */
public final class DaggerNoShowComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NoShowModule module;

    private AppComponent appComponent;

    private Builder() {

    }

    public Builder module(NoShowModule module) {
      this.module = g_2.b(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = g_2.b(appComponent);
      return this;
    }

    /**
     * Both module() and appComponent() must be called before build(); the component is created
     * from exactly these two values.
     */
    public NoShowComponent build() {
      g_2.a(module, NoShowModule.class);
      g_2.a(appComponent, AppComponent.class);
      return new NoShowComponentImpl(module, appComponent);
    }
  }

  private static final class NoShowComponentImpl implements NoShowComponent {
    private final NoShowComponentImpl self = this;

    private g.a.a_2<Gson> gsonProvider;
    private g.a.a_2<LocalNotificationDAO> localNotificationDaoProvider;
    private g.a.a_2<NoShowResultSource> noShowRepositoryProvider;
    private g.a.a_2<ResourceProvider> settingsProvider;
    private g.a.a_2<AppConfiguration> appConfigProvider;
    private g.a.a_2<NoShowViewModel> noShowViewModelProvider;
    /**
     * The constructor only wires the provider chain; none of the shown factories or providers
     * calls get() while being built, so nothing is resolved until getViewModel().
     */
    private NoShowComponentImpl(NoShowModule module, AppComponent appComponent) {
      initialize(module, appComponent);
    }

    // Repository and view model are wrapped so that each is created once per component.
    @SuppressWarnings("unchecked")
    private void initialize(final NoShowModule module, final AppComponent appComponent) {
      // The Gson and DAO providers must exist before the repository factory below stores them.
      this.gsonProvider = new GsonProvider(appComponent);
      this.localNotificationDaoProvider = new LocalNotificationDaoProvider(appComponent);
      // This must run before the view-model factory is built, because create() stores the field's
      // current value and reordering would hand it null.
      this.noShowRepositoryProvider = c_2.b(
          NoShowRepositoryFactory.create(
              module,
              gsonProvider,
              localNotificationDaoProvider
    ));
      this.settingsProvider = new SettingsProvider(appComponent);
      this.appConfigProvider = new AppConfigProvider(appComponent);
      this.noShowViewModelProvider = c_2.b(
          NoShowViewModelFactory.create(
              module,
              noShowRepositoryProvider,
              settingsProvider,
              appConfigProvider
    ));
    }

    @Override
    public NoShowViewModel getViewModel() {
      return noShowViewModelProvider.get();
    }

    /**
     * Asks the app component for Gson on every get() rather than once at construction, so the
     * component is only queried when the repository is built. The three providers below follow the
     * same rule.
     */
    private static final class GsonProvider implements g.a.a_2<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        return g_2.e(appComponent.getGson());
      }
    }

    private static final class LocalNotificationDaoProvider implements g.a.a_2<LocalNotificationDAO> {
      private final AppComponent appComponent;

      LocalNotificationDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LocalNotificationDAO get() {
        return g_2.e(appComponent.getLocalNotificationDao());
      }
    }

    private static final class SettingsProvider implements g.a.a_2<ResourceProvider> {
      private final AppComponent appComponent;

      SettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ResourceProvider get() {
        return g_2.e(appComponent.getResourceProvider());
      }
    }

    private static final class AppConfigProvider implements g.a.a_2<AppConfiguration> {
      private final AppComponent appComponent;

      AppConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return g_2.e(appComponent.getAppConfiguration());
      }
    }
  }
}
