/*
 * Combines a CancellationRepository and a CancellationTracker into a CancellationViewModel through
 * ReservationCancellationModule.createViewModel. Its inputs are the types produced by
 * CancellationPresenterProvider and CancellationRepositoryProvider. Its output is the type
 * CancellationInteractorProvider passes into the cancellation view.
 */
package com.belnoro.feature.reservation.cancellation;

public final class CancellationControllerProvider implements dagger.internal.Factory<CancellationViewModel> {
  private final javax.inject.Provider<CancellationRepository> presenterProvider;

  private final javax.inject.Provider<CancellationTracker> repositoryProvider;

  public CancellationControllerProvider(javax.inject.Provider<CancellationRepository> presenterProvider,
      javax.inject.Provider<CancellationTracker> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static CancellationControllerProvider create(
      javax.inject.Provider<CancellationRepository> presenterProvider,
      javax.inject.Provider<CancellationTracker> repositoryProvider) {
    return new CancellationControllerProvider(presenterProvider, repositoryProvider);
  }

  public static CancellationViewModel newInstance(CancellationRepository presenter,
      CancellationTracker repository) {
    // A null from createViewModel fails here with a NullPointerException instead of reaching the
    // view.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationCancellationModule.createViewModel(presenter, repository));
  }

  @Override
  public CancellationViewModel get() {
    // Both providers are asked again on each call, the presenter first.
    return newInstance(presenterProvider.get(), repositoryProvider.get());
  }
}
