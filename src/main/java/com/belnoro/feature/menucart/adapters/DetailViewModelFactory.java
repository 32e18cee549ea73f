/*
 * Builds TakeAwayMenuCategoryPresenter from the MenuCartViewModel and a RecyclerListBinding. get()
 * resolves the view model provider, then the binding provider, and passes both to newInstance.
 * newInstance calls the presenter constructor, so each call to get() returns a new presenter.
 */
package com.belnoro.feature.menucart.adapters;

import com.belnoro.binding.RecyclerListBinding;
import com.belnoro.feature.menucart.MenuCartViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailViewModelFactory implements Factory<TakeAwayMenuCategoryPresenter> {
  private final Provider<MenuCartViewModel> stateProvider;

  private final Provider<RecyclerListBinding> bindingProvider;

  public DetailViewModelFactory(Provider<MenuCartViewModel> stateProvider,
      Provider<RecyclerListBinding> bindingProvider) {
    this.stateProvider = stateProvider;
    this.bindingProvider = bindingProvider;
  }

  @Override
  public TakeAwayMenuCategoryPresenter get() {
    return newInstance(stateProvider.get(), bindingProvider.get());
  }

  public static DetailViewModelFactory create(Provider<MenuCartViewModel> stateProvider,
      Provider<RecyclerListBinding> bindingProvider) {
    return new DetailViewModelFactory(stateProvider, bindingProvider);
  }

  /**
   * Static entry point for code that already holds both dependencies; the arguments go to the
   * constructor in the same order that get() resolves them.
   */
  public static TakeAwayMenuCategoryPresenter newInstance(MenuCartViewModel state,
      RecyclerListBinding binding) {
    return new TakeAwayMenuCategoryPresenter(state, binding);
  }
}
