/*
 * Dagger-style wiring for a sort grid screen. builder() collects an AppComponent and a
 * FragmentActivity, and build() creates a component backed by a fresh SortGridModule.
 * getRepository() goes through RepositoryProvider and getViewModel() through ServiceProvider,
 * which also receives the activity and the AppComponent's configuration. Both are wrapped in
 * DoubleCheck, so one component instance returns the same object on every call.
 */
package com.belnoro.app.component;

import androidx.fragment.app.FragmentActivity;

import com.belnoro.app.mapping.ButtonBarViewModel;
import com.belnoro.app.mapping.PaxDateTimeViewModel;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.di.AppComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApplicationComponent {
  public static SortGridComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Both setters must be called before build(). A null argument fails at once in checkNotNull
   * rather than later in build().
   */
  private static final class ComponentBuilder implements SortGridComponent.Builder {
    private FragmentActivity fragmentManager;

    private AppComponent module;

    @Override
    public ComponentBuilder setDependencies(AppComponent module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ComponentBuilder setActivity(FragmentActivity fragmentManager) {
      this.fragmentManager = Preconditions.checkNotNull(fragmentManager);
      return this;
    }

    @Override
    public SortGridComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if either
      // setter was skipped.
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentActivity.class);
      Preconditions.checkBuilderRequirement(module, AppComponent.class);
      return new ComponentImpl(
          new SortGridModule(),
          module,
          fragmentManager);
    }
  }

  private static final class ComponentImpl implements SortGridComponent {
    private final ComponentImpl self = this;

    private Provider<ButtonBarViewModel> repositoryProvider;

    private Provider<FragmentActivity> fragmentManagerProvider;

    private Provider<AppConfiguration> configProvider;

    private Provider<PaxDateTimeViewModel> serviceProvider;

    private ComponentImpl(SortGridModule module, AppComponent module2, FragmentActivity fragmentManager) {

      initialize(module, module2,fragmentManager);

    }

    private void initialize(final SortGridModule module, AppComponent dependencies, final FragmentActivity fragmentManager) {
      // DoubleCheck caches the first ButtonBarViewModel, so createRepository runs at most once per
      // component.
      this.repositoryProvider = DoubleCheck.provider(RepositoryProvider.create(module));
      this.fragmentManagerProvider = InstanceFactory.create(fragmentManager);
      // Not cached: each get() asks the AppComponent for its config again and fails if the result
      // is null.
      this.configProvider = new ConfigProvider(dependencies);
      // This must come after the two lines above, because ServiceProvider captures these provider
      // fields. Created earlier, it would hold nulls.
      this.serviceProvider = DoubleCheck.provider(ServiceProvider.create(module, fragmentManagerProvider, configProvider));

    }

    @Override
    public ButtonBarViewModel getRepository() {
      return  repositoryProvider.get();
    }

    @Override
    public PaxDateTimeViewModel getViewModel() {
      return serviceProvider.get();
    }

    private static final class ConfigProvider implements Provider<AppConfiguration> {
      private final AppComponent module;

      ConfigProvider(AppComponent module) {
        this.module = module;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(module.getAppConfig());
      }
    }
  }
}
