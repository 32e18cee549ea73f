/*
 * Creates a DeeplinkValidationBinder from a FrameBinding, a DeeplinkRouter and a
 * DeeplinkValidationViewModel. get reads the three providers in that order and passes their values
 * to newInstance, which calls the constructor, so each get yields a fresh binder. The static
 * create and newInstance let callers build the factory, or the binder itself, without an existing
 * instance.
 */
package com.belnoro.coreui.feature.deeplinks;

import com.belnoro.coreui.binding2.FrameBinding;

public final class LocalizedDeeplinkValidationPresenterFactory implements dagger.internal.Factory<DeeplinkValidationBinder> {
  private final javax.inject.Provider<FrameBinding> repositoryProvider;

  private final javax.inject.Provider<DeeplinkRouter> navigatorProvider;

  private final javax.inject.Provider<DeeplinkValidationViewModel> handlerProvider;

  public LocalizedDeeplinkValidationPresenterFactory(
      javax.inject.Provider<FrameBinding> repositoryProvider,
      javax.inject.Provider<DeeplinkRouter> navigatorProvider,
      javax.inject.Provider<DeeplinkValidationViewModel> handlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.handlerProvider = handlerProvider;
  }

  public static LocalizedDeeplinkValidationPresenterFactory create(
      javax.inject.Provider<FrameBinding> repositoryProvider,
      javax.inject.Provider<DeeplinkRouter> navigatorProvider,
      javax.inject.Provider<DeeplinkValidationViewModel> handlerProvider) {
    return new LocalizedDeeplinkValidationPresenterFactory(repositoryProvider, navigatorProvider, handlerProvider);
  }

  /**
   * Parameter names do not follow the types: the FrameBinding comes first, the router second and
   * the view model third, matching the constructor's order.
   */
  public static DeeplinkValidationBinder newInstance(FrameBinding repository, DeeplinkRouter navigator, DeeplinkValidationViewModel handler) {
    return new DeeplinkValidationBinder(repository, navigator, handler);
  }

  @Override
  public DeeplinkValidationBinder get() {
    return newInstance(repositoryProvider.get(), navigatorProvider.get(), handlerProvider.get());
  }
}
