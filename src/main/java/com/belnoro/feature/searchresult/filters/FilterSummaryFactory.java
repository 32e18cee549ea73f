package com.belnoro.feature.searchresult.filters;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.SearchFilterBinding;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies FilterPanel from the activity and a SearchFilterBinding.
 */
public final class FilterSummaryFactory implements Factory<FilterPanel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SearchFilterBinding> managerProvider;

  public FilterSummaryFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<SearchFilterBinding> managerProvider) {
    this.activityProvider = activityProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public FilterPanel get() {
    return provide(
        activityProvider.get(),
        managerProvider.get());
  }

  public static FilterSummaryFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<SearchFilterBinding> managerProvider) {
    return new FilterSummaryFactory(activityProvider, managerProvider);
  }

  /** Creates a new {@link FilterPanel}. */
  public static FilterPanel provide(AppCompatActivity activity, SearchFilterBinding manager) {
    // Each call builds a new FilterPanel. The binding comes from managerProvider, not from
    // this factory.
    return new ActivityFilterPanel(activity, manager);
  }
}
