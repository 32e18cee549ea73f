/*
 * Builds the HomeViewModel from seven inputs: the host FragmentActivity, HomeScreenCallbacks, a
 * PreferenceRepository, an ActivitiesRepository, a NewsFeedPresenter, a UserRepository and a
 * HomeTracker. Two of these have the types other factories in the package yield: the callbacks
 * come from HomeNotificationsFactory, and the tracker, here called notifier, comes from
 * HomeNotifierFactory. get() reads all seven providers in field order, then the static proxy calls
 * HomeModule.createViewModel and rejects a null result through checkNotNullFromProvides.
 */
package com.belnoro.feature.home;

import com.belnoro.core.onboarding2.PreferenceRepository;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.feed.NewsFeedPresenter;
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository;

public final class HomePresenterFactory implements dagger.internal.Factory<HomeViewModel> {
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> hostProvider;

  private final javax.inject.Provider<HomeScreenCallbacks> callbacksProvider;

  /**
   * Supplies the PreferenceRepository, passed as the third module argument under the name
   * repository.
   */
  private final javax.inject.Provider<PreferenceRepository> repositoryProvider;

  private final javax.inject.Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private final javax.inject.Provider<NewsFeedPresenter> newsFeedPresenterProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  /**
   * Named notifier, but it supplies a HomeTracker, which is passed last to the module.
   */
  private final javax.inject.Provider<HomeTracker> notifierProvider;

  public HomePresenterFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> hostProvider,
      javax.inject.Provider<HomeScreenCallbacks> callbacksProvider,
      javax.inject.Provider<PreferenceRepository> repositoryProvider,
      javax.inject.Provider<ActivitiesRepository> activitiesRepositoryProvider,
      javax.inject.Provider<NewsFeedPresenter> newsFeedPresenterProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<HomeTracker> notifierProvider) {
    this.hostProvider = hostProvider;
    this.callbacksProvider = callbacksProvider;
    this.repositoryProvider = repositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.newsFeedPresenterProvider = newsFeedPresenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every provider is asked on each call; if one throws, the call stops before any later
    // provider is asked and before createViewModel runs.
    return proxyProvideHomePresenter(hostProvider.get(), callbacksProvider.get(), repositoryProvider.get(), activitiesRepositoryProvider.get(), newsFeedPresenterProvider.get(), userRepositoryProvider.get(), notifierProvider.get());
  }

  public static HomePresenterFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> hostProvider, javax.inject.Provider<HomeScreenCallbacks> callbacksProvider, javax.inject.Provider<PreferenceRepository> repositoryProvider, javax.inject.Provider<ActivitiesRepository> activitiesRepositoryProvider, javax.inject.Provider<NewsFeedPresenter> newsFeedPresenterProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<HomeTracker> notifierProvider) {
    return new HomePresenterFactory(hostProvider, callbacksProvider, repositoryProvider, activitiesRepositoryProvider, newsFeedPresenterProvider, userRepositoryProvider, notifierProvider);
  }

  /**
   * Callable directly with ready values, bypassing the providers; the argument order must follow
   * createViewModel's.
   */
  public static HomeViewModel proxyProvideHomePresenter(androidx.fragment.app.FragmentActivity host, HomeScreenCallbacks callbacks, PreferenceRepository repository, ActivitiesRepository activitiesRepository, NewsFeedPresenter newsFeedPresenter, UserRepository userRepository, HomeTracker notifier) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.belnoro.feature.home.HomeModule.createViewModel(host, callbacks, repository, activitiesRepository, newsFeedPresenter, userRepository, notifier));
  }
}
