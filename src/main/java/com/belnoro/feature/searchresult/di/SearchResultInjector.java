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
      javax.inject.Provider<SearchBinder> binder) {
    // Stores the javax.inject.Provider holder, not a SearchBinder. The other methods here do the same, except
    // injectToolbar.
    instance.binder = binder;
  }

  public static void injectToolbar(SearchResultMapFragment instance,
      PartialContentBinding binding) {
    // The only method here that stores a ready object instead of a javax.inject.Provider holder.
    instance.binding = binding;
  }

  public static void injectTimeSlots(SearchResultMapFragment instance,
      javax.inject.Provider<ScreenBinder<List<RestaurantListItem>>> loadingBinder) {
    instance.loadingBinder = loadingBinder;
  }

  public static void injectSnackbar(SearchResultMapFragment instance,
      javax.inject.Provider<LocationSnackbarBinder> locationSnackbarBinder) {
    instance.locationSnackbarBinder = locationSnackbarBinder;
  }

  public static void injectHeader(SearchResultMapFragment instance,
      javax.inject.Provider<RestaurantMapPresenter> mapBinder) {
    instance.mapBinder = mapBinder;
  }
}
