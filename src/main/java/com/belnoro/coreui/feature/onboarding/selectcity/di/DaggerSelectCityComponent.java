/*
 * Builds the select-city dependency graph from a SelectCityFactory module and a CoreUiComponent.
 * Callers obtain a Builder, set both parts and call build, which returns a SelectCityDependencies
 * backed by SelectCityComponentImpl. That implementation takes the app configuration and ConfigAPI
 * from the parent component and feeds them into a repository provider, which in turn feeds the
 * view model provider. The view model and FlagMode are served from caching providers, so one built
 * component hands back one view model and one mode.
 */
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

  public static final class Builder {
    private CoreUiComponent appComponent;

    private SelectCityFactory module;

    private Builder() {
    }

    public Builder appComponent(CoreUiComponent appComponent) {
      // checkNotNull throws a NullPointerException immediately, so a null component is rejected at
      // the setter rather than at build.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(SelectCityFactory module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public SelectCityDependencies build() {
      // Both parts are required: checkBuilderRequirement throws an IllegalStateException naming
      // the missing class, and the module is checked before the component.
      dagger.internal.Preconditions.checkBuilderRequirement(module, SelectCityFactory.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, CoreUiComponent.class);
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

    /**
     * Reads ConfigAPI from the parent component on every get without caching it. A null from the
     * parent throws a NullPointerException.
     */
    private static final class ConfigApiProvider implements javax.inject.Provider<ConfigAPI> {
      private final CoreUiComponent appComponent;

      ConfigApiProvider(CoreUiComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ConfigAPI get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getConfigApi());
      }
    }

    /**
     * Works the same way as ConfigApiProvider, but for the app configuration.
     */
    private static final class AppConfigProvider implements javax.inject.Provider<AppConfiguration> {
      private final CoreUiComponent appComponent;

      AppConfigProvider(CoreUiComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppConfig());
      }
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectCityFactory module, final CoreUiComponent appComponent) {
      this.appConfigurationProvider = new AppConfigProvider(appComponent);
      this.configApiProvider = new ConfigApiProvider(appComponent);
      this.selectCityRepositoryProvider = dagger.internal.DoubleCheck.provider(SelectCityRepositoryFactory.create(module, appConfigurationProvider, configApiProvider));
      this.viewModelProvider = dagger.internal.DoubleCheck.provider(SelectCityPresenterFactory.create(module, selectCityRepositoryProvider));
      this.flagModeProvider = dagger.internal.DoubleCheck.provider(SelectCityFactory2.create(module));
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
