package com.belnoro.feature.searchresult.di;

import com.belnoro.binding.PartialContentBinding;
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem;
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;
import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.feature.map.RestaurantMapPresenter;

import java.util.List;

/**
 * Assigns SearchResultMapFragment fields directly, so those fields must stay visible to this
 * package.
 */
public final class SearchResultInjector {

  public static void injectAdapter(SearchResultMapFragment instance,
      g.a.a_2<SearchBinder> binder) {
    // Stores the g.a.a_2 holder, not a SearchBinder. The other methods here do the same, except
    // injectToolbar.
    instance.binder = binder;
  }

  public static void injectToolbar(SearchResultMapFragment instance,
      PartialContentBinding binding) {
    // The only method here that stores a ready object instead of a g.a.a_2 holder.
    instance.binding = binding;
  }

  public static void injectTimeSlots(SearchResultMapFragment instance,
      g.a.a_2<ScreenBinder<List<RestaurantListItem>>> loadingBinder) {
    instance.loadingBinder = loadingBinder;
  }

  public static void injectSnackbar(SearchResultMapFragment instance,
      g.a.a_2<LocationSnackbarBinder> locationSnackbarBinder) {
    instance.locationSnackbarBinder = locationSnackbarBinder;
  }

  public static void injectHeader(SearchResultMapFragment instance,
      g.a.a_2<RestaurantMapPresenter> mapBinder) {
    instance.mapBinder = mapBinder;
  }
}
