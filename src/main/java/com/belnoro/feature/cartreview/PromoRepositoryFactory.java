package com.belnoro.feature.cartreview;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.phone.PhoneLoginViewModel;
import com.belnoro.feature.cartreview.orderby.CartContactViewModel;

import e.c.g_2;

/**
 * Provides CartContactViewModel through CartReviewProviders.provideOrderByViewModel.
 */
public final class PromoRepositoryFactory implements e.c.d_2<CartContactViewModel> {
  private final g.a.a_2<androidx.appcompat.app.i_2> contextProvider;

  private final g.a.a_2<AuthService> authProvider;

  private final g.a.a_2<UserRepository> userProvider;

  private final g.a.a_2<PhoneLoginViewModel> apiProvider;

  private final g.a.a_2<ResourceProvider> preferencesProvider;

  public PromoRepositoryFactory(g.a.a_2<androidx.appcompat.app.i_2> contextProvider,
      g.a.a_2<AuthService> authProvider, g.a.a_2<UserRepository> userProvider,
      g.a.a_2<PhoneLoginViewModel> apiProvider,
      g.a.a_2<ResourceProvider> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PromoRepositoryFactory create(
      g.a.a_2<androidx.appcompat.app.i_2> contextProvider,
      g.a.a_2<AuthService> authProvider, g.a.a_2<UserRepository> userProvider,
      g.a.a_2<PhoneLoginViewModel> apiProvider,
      g.a.a_2<ResourceProvider> preferencesProvider) {
    return new PromoRepositoryFactory(contextProvider, authProvider, userProvider, apiProvider, preferencesProvider);
  }

  public static CartContactViewModel provideRepository(androidx.appcompat.app.i_2 context,
      AuthService auth, UserRepository user, PhoneLoginViewModel api,
      g.a.a_2<ResourceProvider> preferences) {
    return g_2.f(CartReviewProviders.provideOrderByViewModel(context, auth, user, api, preferences));
  }

  @Override
  public CartContactViewModel get() {
    // preferencesProvider is passed unresolved, unlike the other four, so the ResourceProvider is
    // fetched only when the view model asks. provideRepository takes the holder itself and hands
    // it on.
    return provideRepository(contextProvider.get(), authProvider.get(), userProvider.get(), apiProvider.get(), preferencesProvider);
  }
}
