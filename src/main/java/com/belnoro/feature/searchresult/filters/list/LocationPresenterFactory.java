/*
 * Builds a FilterListBinder2 for Dagger directly with its constructor from a
 * FilterLocationListViewModel, a FilterListRenderer, a FilterResultRouter, an ArrayList of
 * FilterListItem and a FilterListBinding2. get resolves the five providers in that order, and
 * provide passes them on in the same order, so reordering provide's parameters would change what
 * each constructor slot receives. FilterLocationListActivityInjector.injectPresenter stores this
 * binder type, and FilterListResultFactory takes it as its third dependency.
 */
package com.belnoro.feature.searchresult.filters.list;

import com.belnoro.binding.FilterListBinding2;
import dagger.internal.Factory;
import java.util.ArrayList;
import javax.inject.Provider;

public final class LocationPresenterFactory implements Factory<FilterListBinder2> {
  private final Provider<FilterLocationListViewModel> stateProvider;

  private final Provider<FilterListRenderer> sectionProvider;

  private final Provider<FilterResultRouter> managerProvider;

  private final Provider<ArrayList<FilterListItem>> itemsProvider;

  private final Provider<FilterListBinding2> repositoryProvider;

  public LocationPresenterFactory(
      Provider<FilterLocationListViewModel> stateProvider,
      Provider<FilterListRenderer> sectionProvider,
      Provider<FilterResultRouter> managerProvider,
      Provider<ArrayList<FilterListItem>> itemsProvider,
      Provider<FilterListBinding2> repositoryProvider) {
    this.stateProvider = stateProvider;
    this.sectionProvider = sectionProvider;
    this.managerProvider = managerProvider;
    this.itemsProvider = itemsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterListBinder2 get() {
    return provide(
        stateProvider.get(),
        sectionProvider.get(),
        managerProvider.get(),
        itemsProvider.get(),
        repositoryProvider.get());
  }

  public static LocationPresenterFactory create(
      Provider<FilterLocationListViewModel> stateProvider,
      Provider<FilterListRenderer> sectionProvider,
      Provider<FilterResultRouter> managerProvider,
      Provider<ArrayList<FilterListItem>> itemsProvider,
      Provider<FilterListBinding2> repositoryProvider) {
    return new LocationPresenterFactory(stateProvider, sectionProvider, managerProvider, itemsProvider, repositoryProvider);
  }

  /** Creates a new {@link FilterListBinder2}. */
  public static FilterListBinder2 provide(FilterLocationListViewModel state,
      FilterListRenderer section, FilterResultRouter manager, ArrayList<FilterListItem> items,
      FilterListBinding2 repository) {
    // A new binder is built on each call; a constructor result cannot be null, so no Preconditions
    // check is needed.
    return new FilterListBinder2(state, section, manager, items, repository);
  }
}
