/*
 * Supplies ProfileRepository by handing ServiceModule.createProfileRepository a UserAPI, a
 * UserRepository, an AuthService and the AppConfiguration. get() resolves the four providers at
 * call time in parameter order, so building a repository may in turn build any of those services
 * not yet created. In DaggerCoreComponent all four are cached and this factory is itself wrapped
 * in DoubleCheck, so one repository is made per component.
 */
package com.belnoro.core.di;

import javax.inject.Provider;
import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserAPI;
import com.belnoro.core.service.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserRepositoryFactory implements Factory<ProfileRepository> {
  private final ServiceModule module;

  private final Provider<UserAPI> userApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public UserRepositoryFactory(ServiceModule module, Provider<UserAPI> userApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authServiceProvider = authServiceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static UserRepositoryFactory create(ServiceModule module,
      Provider<UserAPI> userApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new UserRepositoryFactory(module, userApiProvider, userRepositoryProvider, authServiceProvider, appConfigurationProvider);
  }

  public static ProfileRepository provideUserRepository(ServiceModule instance,
      UserAPI userApi, UserRepository userManager, AuthService authService,
      AppConfiguration appConfiguration) {
    // The static form takes ready instances and needs no factory object; a null from the module
    // still fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createProfileRepository(userApi, userManager, authService, appConfiguration));
  }

  @Override
  public ProfileRepository get() {
    // Pulling userApiProvider first may build the user API, which in the component comes from the
    // shared Retrofit and so can set off the Retrofit and HTTP client chain.
    return provideUserRepository(module, userApiProvider.get(), userRepositoryProvider.get(), authServiceProvider.get(), appConfigurationProvider.get());
  }
}
