/*
 * Builds a FilterListBinder for Dagger directly with its constructor from five dependencies: a
 * FilterCuisineListViewModel, a FilterListView, a FilterResultRouter, an ArrayList of
 * FilterListItem and a FilterListBinding. get resolves the five providers in that order, and
 * provide passes them to the constructor in the same order, so reordering provide's parameters
 * changes which object lands in each FilterListBinder slot.
 */
package com.belnoro.feature.searchresult.filters.list;

import com.belnoro.binding.FilterListBinding;
import dagger.internal.Factory;
import java.util.ArrayList;
import javax.inject.Provider;

public final class FilterCuisineListPresenterFactory implements Factory<FilterListBinder> {
  private final Provider<FilterCuisineListViewModel> lookupProvider;

  private final Provider<FilterListView> presenterProvider;

  private final Provider<FilterResultRouter> sectionProvider;

  /**
   * The item list arrives as an ArrayList, the type both CuisineListItemsFactory and
   * FilterListItemsFactory produce.
   */
  private final Provider<ArrayList<FilterListItem>> itemsProvider;

  private final Provider<FilterListBinding> managerProvider;

  public FilterCuisineListPresenterFactory(
      Provider<FilterCuisineListViewModel> lookupProvider,
      Provider<FilterListView> presenterProvider,
      Provider<FilterResultRouter> sectionProvider,
      Provider<ArrayList<FilterListItem>> itemsProvider,
      Provider<FilterListBinding> managerProvider) {
    this.lookupProvider = lookupProvider;
    this.presenterProvider = presenterProvider;
    this.sectionProvider = sectionProvider;
    this.itemsProvider = itemsProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public FilterListBinder get() {
    return provide(
        lookupProvider.get(),
        presenterProvider.get(),
        sectionProvider.get(),
        itemsProvider.get(),
        managerProvider.get());
  }

  public static FilterCuisineListPresenterFactory create(
      Provider<FilterCuisineListViewModel> lookupProvider,
      Provider<FilterListView> presenterProvider,
      Provider<FilterResultRouter> sectionProvider,
      Provider<ArrayList<FilterListItem>> itemsProvider,
      Provider<FilterListBinding> managerProvider) {
    return new FilterCuisineListPresenterFactory(lookupProvider, presenterProvider, sectionProvider, itemsProvider, managerProvider);
  }

  /** Creates a new {@link FilterListBinder}. */
  public static FilterListBinder provide(FilterCuisineListViewModel lookup, FilterListView presenter,
      FilterResultRouter section, ArrayList<FilterListItem> items,
      FilterListBinding manager) {
    // A new FilterListBinder is built on every call; a constructor result cannot be null, so no
    // Preconditions check is applied.
    return new FilterListBinder(lookup, presenter, section, items, manager);
  }
}
