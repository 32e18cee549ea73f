package com.belnoro.coreui.feature.onboarding.selectcity.di;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.coreui.di.CoreUiComponent;
import com.belnoro.coreui.feature.onboarding.selectcity.FlagMode;
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepository;
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityViewModel;

public final class DaggerSelectCityComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters should run before build(). A field never set is still null when build() passes it
   * on.
   */
  public static final class Builder {
    private CoreUiComponent appComponent;

    private SelectCityFactory module;

    private Builder() {
    }

    public Builder appComponent(CoreUiComponent appComponent) {
      this.appComponent = e.c.g_2.b(appComponent);
      return this;
    }

    public Builder module(SelectCityFactory module) {
      this.module = e.c.g_2.b(module);
      return this;
    }

    public SelectCityDependencies build() {
      // Checks the module before the app component. Both are handed to the component only after
      // these calls.
      e.c.g_2.a(module, SelectCityFactory.class);
      e.c.g_2.a(appComponent, CoreUiComponent.class);
      return new SelectCityComponentImpl(module, appComponent);
    }
  }

  private static final class SelectCityComponentImpl implements SelectCityDependencies {
    private final SelectCityComponentImpl selectCityComponentImpl = this;

    private javax.inject.Provider<AppConfiguration> appConfigurationProvider;

    private javax.inject.Provider<ConfigAPI> configApiProvider;

    private javax.inject.Provider<SelectCityRepository> selectCityRepositoryProvider;

    private javax.inject.Provider<SelectCityViewModel> viewModelProvider;

    private javax.inject.Provider<FlagMode> flagModeProvider;

    private SelectCityComponentImpl(SelectCityFactory module, CoreUiComponent appComponent) {

      initialize(module, appComponent);

    }

    private static final class ConfigApiProvider implements javax.inject.Provider<ConfigAPI> {
      private final CoreUiComponent appComponent;

      ConfigApiProvider(CoreUiComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Calls getConfigApi() on every get(), not once at construction.
       */
      @Override
      public ConfigAPI get() {
        return e.c.g_2.e(appComponent.getConfigApi());
      }
    }

    private static final class AppConfigProvider implements javax.inject.Provider<AppConfiguration> {
      private final CoreUiComponent appComponent;

      AppConfigProvider(CoreUiComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Calls getAppConfig() on every get(), so a later change in the app component is seen.
       */
      @Override
      public AppConfiguration get() {
        return e.c.g_2.e(appComponent.getAppConfig());
      }
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectCityFactory module, final CoreUiComponent appComponent) {
      // Order matters. Each provider is passed by reference into the next factory, so it must be
      // assigned before that factory is created. Creating the view model factory before the
      // repository provider would hand it null.
      this.appConfigurationProvider = new AppConfigProvider(appComponent);
      this.configApiProvider = new ConfigApiProvider(appComponent);
      this.selectCityRepositoryProvider = e.c.c_2.b(SelectCityRepositoryFactory.create(module, appConfigurationProvider, configApiProvider));
      // This is the di-package SelectCityPresenterFactory, which yields the view model. The
      // deeplinks class with the same name yields a repository.
      this.viewModelProvider = e.c.c_2.b(SelectCityPresenterFactory.create(module, selectCityRepositoryProvider));
      this.flagModeProvider = e.c.c_2.b(SelectCityFactory2.create(module));
    }

    @Override
    public SelectCityViewModel getPresenter() {
      return viewModelProvider.get();
    }

    @Override
    public FlagMode getMode() {
      return flagModeProvider.get();
    }
  }
}
