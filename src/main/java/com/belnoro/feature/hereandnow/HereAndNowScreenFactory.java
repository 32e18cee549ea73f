/*
 * Assembles a ServiceBarBinder from five inputs: the page frame binding, a router, the service bar
 * view model, the share picker view model and the view. get() reads all five providers in
 * declaration order, since Java evaluates arguments left to right, then hands the values to the
 * static proxy method, which calls the module. Nothing is kept between calls, so each get() asks
 * every provider again and yields whatever the module builds for that set.
 */
package com.belnoro.feature.hereandnow;

import com.belnoro.binding.PageFrameBinding;

/**
 * Builds the ServiceBarBinder. Its presenter argument is the type HereAndNowServiceBarViewModelFactory
 * yields, and its manager argument is the type HereAndNowPickerFactory yields.
 */
public final class HereAndNowScreenFactory implements dagger.internal.Factory<com.belnoro.feature.servicebar.ServiceBarBinder> {
  /**
   * Supplies the PageFrameBinding that is handed to the module as its node argument.
   */
  private final javax.inject.Provider<PageFrameBinding> nodeProvider;

  private final javax.inject.Provider<com.belnoro.feature.servicebar.ServiceBarRouter> routerProvider;

  private final javax.inject.Provider<com.belnoro.feature.servicebar.ServiceBarViewModel> presenterProvider;

  private final javax.inject.Provider<com.belnoro.feature.simplepicker.SharePickerValueViewModel> managerProvider;

  private final javax.inject.Provider<com.belnoro.feature.servicebar.ServiceBarView> viewProvider;

  /**
   * The constructor only stores the providers; none is called until get().
   */
  public HereAndNowScreenFactory(javax.inject.Provider<PageFrameBinding> nodeProvider,
      javax.inject.Provider<com.belnoro.feature.servicebar.ServiceBarRouter> routerProvider,
      javax.inject.Provider<com.belnoro.feature.servicebar.ServiceBarViewModel> presenterProvider,
      javax.inject.Provider<com.belnoro.feature.simplepicker.SharePickerValueViewModel> managerProvider,
      javax.inject.Provider<com.belnoro.feature.servicebar.ServiceBarView> viewProvider) {
    this.nodeProvider = nodeProvider;
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
    this.managerProvider = managerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public com.belnoro.feature.servicebar.ServiceBarBinder get() {
    // If any provider throws, no later provider is asked and the module is never called.
    return proxyProvideHereAndNowScreen(nodeProvider.get(), routerProvider.get(), presenterProvider.get(), managerProvider.get(), viewProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor and only forwards them to
   * new.
   */
  public static HereAndNowScreenFactory create(javax.inject.Provider<PageFrameBinding> nodeProvider, javax.inject.Provider<com.belnoro.feature.servicebar.ServiceBarRouter> routerProvider, javax.inject.Provider<com.belnoro.feature.servicebar.ServiceBarViewModel> presenterProvider, javax.inject.Provider<com.belnoro.feature.simplepicker.SharePickerValueViewModel> managerProvider, javax.inject.Provider<com.belnoro.feature.servicebar.ServiceBarView> viewProvider) {
    return new HereAndNowScreenFactory(nodeProvider, routerProvider, presenterProvider, managerProvider, viewProvider);
  }

  /**
   * Hands the values straight to createServicePresenter, whose name differs from this method's.
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static com.belnoro.feature.servicebar.ServiceBarBinder proxyProvideHereAndNowScreen(com.belnoro.binding.PageFrameBinding node, com.belnoro.feature.servicebar.ServiceBarRouter router, com.belnoro.feature.servicebar.ServiceBarViewModel presenter, com.belnoro.feature.simplepicker.SharePickerValueViewModel manager, com.belnoro.feature.servicebar.ServiceBarView view) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.belnoro.feature.hereandnow.HereAndNowModule.createServicePresenter(node, router, presenter, manager, view));
  }
}
