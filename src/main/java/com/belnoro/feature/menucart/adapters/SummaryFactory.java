/*
 * Builds CategoryBinder from the MenuCartViewModel and a CategoryView. get() resolves the view
 * model provider first and the CategoryView provider second. newInstance then passes both to the
 * CategoryBinder constructor, so every call yields a new binder.
 */
package com.belnoro.feature.menucart.adapters;

import com.belnoro.feature.menucart.MenuCartViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SummaryFactory implements Factory<CategoryBinder> {
  private final Provider<MenuCartViewModel> stateProvider;

  /**
   * Supplies the CategoryView that becomes the second constructor argument of CategoryBinder.
   */
  private final Provider<CategoryView> titleProvider;

  public SummaryFactory(Provider<MenuCartViewModel> stateProvider,
      Provider<CategoryView> titleProvider) {
    this.stateProvider = stateProvider;
    this.titleProvider = titleProvider;
  }

  @Override
  public CategoryBinder get() {
    return newInstance(stateProvider.get(), titleProvider.get());
  }

  public static SummaryFactory create(Provider<MenuCartViewModel> stateProvider,
      Provider<CategoryView> titleProvider) {
    return new SummaryFactory(stateProvider, titleProvider);
  }

  public static CategoryBinder newInstance(MenuCartViewModel state, CategoryView title) {
    return new CategoryBinder(state, title);
  }
}
