/*
 * Supplies an ArrayList of FilterListItem for Dagger by handing the activity from activityProvider
 * to FilterListFactory.getSelectedItems. No list is copied or built here: the returned reference,
 * or null if that method yields null, goes straight to whatever requested it, and each get call
 * invokes getSelectedItems again.
 */
package com.belnoro.feature.searchresult.filters.list;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import java.util.ArrayList;
import javax.inject.Provider;

public final class CuisineListItemsFactory implements Factory<ArrayList<FilterListItem>> {
  private final Provider<AppCompatActivity> activityProvider;

  public CuisineListItemsFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrayList<FilterListItem> get() {
    return provide(activityProvider.get());
  }

  public static CuisineListItemsFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new CuisineListItemsFactory(activityProvider);
  }

  /** Proxies {@link FilterListFactory#getSelectedItems(AppCompatActivity)}. */
  public static ArrayList<FilterListItem> provide(AppCompatActivity activity) {
    // The list is returned without passing through Preconditions.checkNotNullFromProvides.
    return FilterListFactory.getSelectedItems(activity);
  }
}
