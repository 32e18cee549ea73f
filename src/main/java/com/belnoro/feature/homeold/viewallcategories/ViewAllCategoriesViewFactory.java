/*
 * Assembles the ViewAllCategoriesView from three inputs: a ViewAllCategoriesViewModel, a
 * CategoryType and a ViewAllCategoriesBinding. In this package these are the types made by the
 * interactor, router and navigator factories. get() reads the three providers and passes their
 * values through provideView to ViewAllCategoriesInjector.createView.
 */
package com.belnoro.feature.homeold.viewallcategories;

import com.belnoro.binding.ViewAllCategoriesBinding;

public final class ViewAllCategoriesViewFactory implements dagger.internal.Factory<ViewAllCategoriesView> {
  private final javax.inject.Provider<ViewAllCategoriesViewModel> interactorProvider;

  private final javax.inject.Provider<CategoryType> routerProvider;

  private final javax.inject.Provider<ViewAllCategoriesBinding> navigatorProvider;

  public ViewAllCategoriesViewFactory(
      javax.inject.Provider<ViewAllCategoriesViewModel> interactorProvider,
      javax.inject.Provider<CategoryType> routerProvider,
      javax.inject.Provider<ViewAllCategoriesBinding> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static ViewAllCategoriesViewFactory create(
      javax.inject.Provider<ViewAllCategoriesViewModel> interactorProvider,
      javax.inject.Provider<CategoryType> routerProvider,
      javax.inject.Provider<ViewAllCategoriesBinding> navigatorProvider) {
    return new ViewAllCategoriesViewFactory(interactorProvider, routerProvider, navigatorProvider);
  }

  /**
   * Throws NullPointerException if createView returns null. The three parameter types are
   * distinct, so a reordered call would not compile.
   */
  public static ViewAllCategoriesView provideView(ViewAllCategoriesViewModel interactor,
      CategoryType router, ViewAllCategoriesBinding navigator) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllCategoriesInjector.createView(interactor, router, navigator));
  }

  @Override
  public ViewAllCategoriesView get() {
    // The providers run left to right, so the view model is obtained first; if any provider
    // throws, the later ones are not called. Every get() asks all three providers again.
    return provideView(interactorProvider.get(), routerProvider.get(), navigatorProvider.get());
  }
}
