/*
 * Supplies a ScreenBinder over a List of FilterListItem for Dagger, built by
 * FilterListFactory2.createScreenBinder from the activity, a FilterListBinding2 and a
 * FilterListBinder2. A null result makes Preconditions.checkNotNullFromProvides throw. It yields
 * the same ScreenBinder type as CuisineListResultFactory, but it is built from FilterListFactory2
 * and the FilterListBinding2 and FilterListBinder2 types.
 */
package com.belnoro.feature.searchresult.filters.list;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.FilterListBinding2;
import com.belnoro.coreui.injection.auth.ScreenBinder;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;

public final class FilterListResultFactory
    implements Factory<ScreenBinder<List<FilterListItem>>> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FilterListBinding2> managerProvider;

  /**
   * Named itemsProvider, it yields the FilterListBinder2 that LocationPresenterFactory constructs,
   * passed as createScreenBinder's third argument.
   */
  private final Provider<FilterListBinder2> itemsProvider;

  public FilterListResultFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterListBinding2> managerProvider,
      Provider<FilterListBinder2> itemsProvider) {
    this.activityProvider = activityProvider;
    this.managerProvider = managerProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public ScreenBinder<List<FilterListItem>> get() {
    // Each call resolves all three providers again, in createScreenBinder's parameter order.
    return provide(
        activityProvider.get(),
        managerProvider.get(),
        itemsProvider.get());
  }

  public static FilterListResultFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterListBinding2> managerProvider,
      Provider<FilterListBinder2> itemsProvider) {
    return new FilterListResultFactory(activityProvider, managerProvider, itemsProvider);
  }

  /** Proxies {@link FilterListFactory2#createScreenBinder(AppCompatActivity,FilterListBinding2,FilterListBinder2)}. */
  public static ScreenBinder<List<FilterListItem>> provide(AppCompatActivity activity,
      FilterListBinding2 manager, FilterListBinder2 items) {
    // The result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.belnoro.feature.searchresult.filters.list.FilterListFactory2.createScreenBinder(activity, manager, items));
  }
}
