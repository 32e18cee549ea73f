/*
 * Builds a MapEventHandler for injection from a MapViewModel and a SearchBarViewModel. newHandler
 * calls the MapEventHandler constructor directly, with no module method in between. The two inputs
 * are the types that TrackerStateFactory and SearchResultScreenFactory produce.
 */
package com.belnoro.feature.searchresult.di;

import com.belnoro.feature.map.MapViewModel;
import com.belnoro.feature.searchresult.SearchBarViewModel;

public final class SearchStateFactory implements dagger.internal.Factory<MapEventHandler> {
  /**
   * Both fields are providers, looked up only inside get().
   */
  private final javax.inject.Provider<MapViewModel> mapViewModel;

  private final javax.inject.Provider<SearchBarViewModel> searchBarViewModel;

  public SearchStateFactory(
      javax.inject.Provider<MapViewModel> mapViewModel,
      javax.inject.Provider<SearchBarViewModel> searchBarViewModel) {
    this.mapViewModel = mapViewModel;
    this.searchBarViewModel = searchBarViewModel;
  }

  @Override
  public MapEventHandler get() {
    // A new handler is made on each call; because a constructor cannot return null, no null check
    // is applied.
    return newHandler(mapViewModel.get(), searchBarViewModel.get());
  }

  public static SearchStateFactory create(
      javax.inject.Provider<MapViewModel> mapViewModel,
      javax.inject.Provider<SearchBarViewModel> searchBarViewModel) {
    return new SearchStateFactory(mapViewModel, searchBarViewModel);
  }

  /**
   * Proxies {@link MapEventHandler#MapEventHandler(MapViewModel, SearchBarViewModel)}.
   */
  public static MapEventHandler newHandler(MapViewModel mapViewModel,
      SearchBarViewModel searchBarViewModel) {
    return new MapEventHandler(mapViewModel, searchBarViewModel);
  }
}
