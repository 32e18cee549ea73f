package com.belnoro.feature.homeold.viewallcategories;

import com.belnoro.binding.ViewAllCategoriesBinding;

/**
 * Builds the ViewAllCategoriesView from the view model, the category type and the binding. They
 * are passed to createView in that order.
 */
public final class ViewAllCategoriesViewFactory implements e.c.d_2<ViewAllCategoriesView> {
  private final g.a.a_2<ViewAllCategoriesViewModel> interactorProvider;

  private final g.a.a_2<CategoryType> routerProvider;

  private final g.a.a_2<ViewAllCategoriesBinding> navigatorProvider;

  public ViewAllCategoriesViewFactory(
      g.a.a_2<ViewAllCategoriesViewModel> interactorProvider,
      g.a.a_2<CategoryType> routerProvider,
      g.a.a_2<ViewAllCategoriesBinding> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static ViewAllCategoriesViewFactory create(
      g.a.a_2<ViewAllCategoriesViewModel> interactorProvider,
      g.a.a_2<CategoryType> routerProvider,
      g.a.a_2<ViewAllCategoriesBinding> navigatorProvider) {
    return new ViewAllCategoriesViewFactory(interactorProvider, routerProvider, navigatorProvider);
  }

  public static ViewAllCategoriesView provideView(ViewAllCategoriesViewModel interactor,
      CategoryType router, ViewAllCategoriesBinding navigator) {
    return e.c.g_2.f(ViewAllCategoriesInjector.createView(interactor, router, navigator));
  }

  @Override
  public ViewAllCategoriesView get() {
    // Each get() queries all three providers afresh, so the view receives whatever they return at
    // that moment.
    return provideView(interactorProvider.get(), routerProvider.get(), navigatorProvider.get());
  }
}
