package com.belnoro.feature.searchresult.di;

import com.belnoro.feature.map.MapViewModel;
import com.belnoro.feature.searchresult.SearchBarViewModel;

/**
 * Yields a MapEventHandler built from the map and search bar view models.
 */
public final class SearchStateFactory implements e.c.d_2<MapEventHandler> {
  private final g.a.a_2<MapViewModel> mapViewModel;

  private final g.a.a_2<SearchBarViewModel> searchBarViewModel;

  public SearchStateFactory(
      g.a.a_2<MapViewModel> mapViewModel,
      g.a.a_2<SearchBarViewModel> searchBarViewModel) {
    this.mapViewModel = mapViewModel;
    this.searchBarViewModel = searchBarViewModel;
  }

  @Override
  public MapEventHandler get() {
    // Constructs a new handler on every call; mapViewModel is fetched before searchBarViewModel.
    return newHandler(mapViewModel.get(), searchBarViewModel.get());
  }

  public static SearchStateFactory create(
      g.a.a_2<MapViewModel> mapViewModel,
      g.a.a_2<SearchBarViewModel> searchBarViewModel) {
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
