package com.belnoro.coreui.feature.deeplinks;

import com.belnoro.coreui.binding2.FrameBinding;

/**
 * Builds a new DeeplinkValidationBinder on every get(). Nothing is cached here, so any sharing has
 * to come from the providers passed in.
 */
public final class LocalizedDeeplinkValidationPresenterFactory implements e.c.d_2<DeeplinkValidationBinder> {
  private final g.a.a_2<FrameBinding> repositoryProvider;

  private final g.a.a_2<DeeplinkRouter> navigatorProvider;

  private final g.a.a_2<DeeplinkValidationViewModel> handlerProvider;

  public LocalizedDeeplinkValidationPresenterFactory(
      g.a.a_2<FrameBinding> repositoryProvider,
      g.a.a_2<DeeplinkRouter> navigatorProvider,
      g.a.a_2<DeeplinkValidationViewModel> handlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.handlerProvider = handlerProvider;
  }

  public static LocalizedDeeplinkValidationPresenterFactory create(
      g.a.a_2<FrameBinding> repositoryProvider,
      g.a.a_2<DeeplinkRouter> navigatorProvider,
      g.a.a_2<DeeplinkValidationViewModel> handlerProvider) {
    return new LocalizedDeeplinkValidationPresenterFactory(repositoryProvider, navigatorProvider, handlerProvider);
  }

  public static DeeplinkValidationBinder newInstance(FrameBinding repository, DeeplinkRouter navigator, DeeplinkValidationViewModel handler) {
    return new DeeplinkValidationBinder(repository, navigator, handler);
  }

  @Override
  public DeeplinkValidationBinder get() {
    // Each provider is asked once per get(), in constructor order: binding, router, then view
    // model.
    return newInstance(repositoryProvider.get(), navigatorProvider.get(), handlerProvider.get());
  }
}
