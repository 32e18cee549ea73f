package com.belnoro.feature.myactivities.di;

import com.belnoro.coreui.injection.auth.AuthStateSource;
import com.belnoro.feature.myactivities.list.MyActivitiesListRepository;
import com.belnoro.feature.myactivities.list.MyActivitiesListViewModel;

import e.c.d_2;
import e.c.g_2;

/**
 * Only a static provider. It combines the list repository and auth state through the module into
 * the screen's view model.
 */
public final class MyActivitiesScreenFactory implements d_2<MyActivitiesListViewModel> {
	public static MyActivitiesListViewModel provideScreen(MyActivitiesModule module, MyActivitiesListRepository repository, AuthStateSource authState) {
		return g_2.f(module.createViewModel(repository, authState));
	}
}
