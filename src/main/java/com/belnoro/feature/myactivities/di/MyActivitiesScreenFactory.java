/*
 * Provides the my-activities view model in two ways: get() resolves both providers and delegates
 * to provideScreen, while MyActivitiesComponent calls the static provideScreen directly with
 * values it built itself.
 */
package com.belnoro.feature.myactivities.di;

import com.belnoro.coreui.injection.auth.AuthStateSource;
import com.belnoro.feature.myactivities.list.MyActivitiesListRepository;
import com.belnoro.feature.myactivities.list.MyActivitiesListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * It combines the list repository and auth state through the module into
 * the screen's view model.
 */
public final class MyActivitiesScreenFactory implements Factory<MyActivitiesListViewModel> {
	private final MyActivitiesModule module;
	private final javax.inject.Provider<MyActivitiesListRepository> repositoryProvider;
	private final javax.inject.Provider<AuthStateSource> authStateProvider;

	/**
	 * Stores the three inputs without null checks, so a null provider surfaces only when get() is
	 * called.
	 */
	public MyActivitiesScreenFactory(MyActivitiesModule module, javax.inject.Provider<MyActivitiesListRepository> repositoryProvider, javax.inject.Provider<AuthStateSource> authStateProvider) {
		this.module = module;
		this.repositoryProvider = repositoryProvider;
		this.authStateProvider = authStateProvider;
	}

	@Override
	public MyActivitiesListViewModel get() {
		// Both providers are resolved afresh on every call, and this factory holds no instance
		// between calls.
		return provideScreen(this.module, this.repositoryProvider.get(), this.authStateProvider.get());
	}

	public static MyActivitiesScreenFactory create(MyActivitiesModule module, javax.inject.Provider<MyActivitiesListRepository> repositoryProvider, javax.inject.Provider<AuthStateSource> authStateProvider) {
		return new MyActivitiesScreenFactory(module, repositoryProvider, authStateProvider);
	}

	public static MyActivitiesListViewModel provideScreen(MyActivitiesModule module, MyActivitiesListRepository repository, AuthStateSource authState) {
		// checkNotNullFromProvides throws a NullPointerException if the module's createViewModel
		// returns null, so callers never receive a null view model.
		return Preconditions.checkNotNullFromProvides(module.createViewModel(repository, authState));
	}
}
