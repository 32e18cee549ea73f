/*
 * Supplies a CartContactViewModel by delegating to CartReviewProviders.provideOrderByViewModel
 * with an activity, an AuthService, a UserRepository, a PhoneLoginViewModel and a ResourceProvider
 * source, and rejects a null result. get() resolves four providers per call but forwards
 * preferencesProvider itself, so the ResourceProvider is obtained only when the receiving code
 * asks for it. The static provideRepository takes the same shape, four plain values and one
 * Provider.
 */
package com.belnoro.feature.cartreview;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.phone.PhoneLoginViewModel;
import com.belnoro.feature.cartreview.orderby.CartContactViewModel;

import dagger.internal.Preconditions;

public final class PromoRepositoryFactory implements dagger.internal.Factory<CartContactViewModel> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider;

  private final javax.inject.Provider<AuthService> authProvider;

  private final javax.inject.Provider<UserRepository> userProvider;

  private final javax.inject.Provider<PhoneLoginViewModel> apiProvider;

  /**
   * This is the one field that get() does not resolve; the Provider is passed through unchanged as
   * the fifth argument.
   */
  private final javax.inject.Provider<ResourceProvider> preferencesProvider;

  public PromoRepositoryFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider,
      javax.inject.Provider<AuthService> authProvider, javax.inject.Provider<UserRepository> userProvider,
      javax.inject.Provider<PhoneLoginViewModel> apiProvider,
      javax.inject.Provider<ResourceProvider> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PromoRepositoryFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider,
      javax.inject.Provider<AuthService> authProvider, javax.inject.Provider<UserRepository> userProvider,
      javax.inject.Provider<PhoneLoginViewModel> apiProvider,
      javax.inject.Provider<ResourceProvider> preferencesProvider) {
    return new PromoRepositoryFactory(contextProvider, authProvider, userProvider, apiProvider, preferencesProvider);
  }

  public static CartContactViewModel provideRepository(androidx.appcompat.app.AppCompatActivity context,
      AuthService auth, UserRepository user, PhoneLoginViewModel api,
      javax.inject.Provider<ResourceProvider> preferences) {
    // checkNotNullFromProvides throws a NullPointerException when provideOrderByViewModel returns
    // null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(CartReviewProviders.provideOrderByViewModel(context, auth, user, api, preferences));
  }

  @Override
  public CartContactViewModel get() {
    // Resolution runs context, auth, user, then api; the last argument is the preferencesProvider
    // field itself, not its get() result.
    return provideRepository(contextProvider.get(), authProvider.get(), userProvider.get(), apiProvider.get(), preferencesProvider);
  }
}
