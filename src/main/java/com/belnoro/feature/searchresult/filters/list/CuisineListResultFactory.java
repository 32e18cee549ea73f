/*
 * Supplies a ScreenBinder over a List of FilterListItem for Dagger. get resolves the activity, a
 * FilterListBinding and a FilterListBinder and passes all three to
 * FilterListFactory.createAdapter; Preconditions.checkNotNullFromProvides turns a null result into
 * a NullPointerException. The provided ScreenBinder type is the one
 * FilterCuisineListActivityInjector.injectResult stores into loadingBinder.
 */
package com.belnoro.feature.searchresult.filters.list;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.FilterListBinding;
import com.belnoro.coreui.injection.auth.ScreenBinder;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;

public final class CuisineListResultFactory
    implements Factory<ScreenBinder<List<FilterListItem>>> {
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Named repositoryProvider, it yields the FilterListBinding passed as createAdapter's second
   * argument.
   */
  private final Provider<FilterListBinding> repositoryProvider;

  private final Provider<FilterListBinder> presenterProvider;

  public CuisineListResultFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterListBinding> repositoryProvider,
      Provider<FilterListBinder> presenterProvider) {
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScreenBinder<List<FilterListItem>> get() {
    // Each call resolves all three providers anew; nothing is kept between calls.
    return provide(
        activityProvider.get(),
        repositoryProvider.get(),
        presenterProvider.get());
  }

  public static CuisineListResultFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterListBinding> repositoryProvider,
      Provider<FilterListBinder> presenterProvider) {
    return new CuisineListResultFactory(activityProvider, repositoryProvider, presenterProvider);
  }

  /** Proxies {@link FilterListFactory#createAdapter(AppCompatActivity,FilterListBinding,FilterListBinder)}. */
  public static ScreenBinder<List<FilterListItem>> provide(AppCompatActivity activity,
      FilterListBinding repository, FilterListBinder presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FilterListFactory.createAdapter(activity, repository, presenter));
  }
}
