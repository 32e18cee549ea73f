package com.belnoro.feature.searchresult.filters.list;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import java.util.ArrayList;
import javax.inject.Provider;

/**
 * Supplies the list of FilterListItem that FilterListFactory2.getSelectedItems derives from the
 * activity.
 */
public final class FilterListItemsFactory implements Factory<ArrayList<FilterListItem>> {
  private final Provider<AppCompatActivity> activityProvider;

  public FilterListItemsFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrayList<FilterListItem> get() {
    return provide(activityProvider.get());
  }

  public static FilterListItemsFactory create(Provider<AppCompatActivity> activityProvider) {
    return new FilterListItemsFactory(activityProvider);
  }

  /** Proxies {@link FilterListFactory2#getSelectedItems(AppCompatActivity)}. */
  public static ArrayList<FilterListItem> provide(AppCompatActivity activity) {
    // The list is returned as is, without passing through Preconditions.checkNotNullFromProvides as the other providers here
    // do.
    return FilterListFactory2.getSelectedItems(activity);
  }
}
