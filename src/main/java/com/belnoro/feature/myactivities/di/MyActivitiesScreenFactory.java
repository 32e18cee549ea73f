package com.belnoro.feature.myactivities.di;

import com.belnoro.coreui.injection.auth.AuthStateSource;
import com.belnoro.feature.myactivities.list.MyActivitiesListRepository;
import com.belnoro.feature.myactivities.list.MyActivitiesListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Only a static provider. It combines the list repository and auth state through the module into
 * the screen's view model.
 */
public final class MyActivitiesScreenFactory implements Factory<MyActivitiesListViewModel> {
	public static MyActivitiesListViewModel provideScreen(MyActivitiesModule module, MyActivitiesListRepository repository, AuthStateSource authState) {
		return Preconditions.checkNotNullFromProvides(module.createViewModel(repository, authState));
	}
}
