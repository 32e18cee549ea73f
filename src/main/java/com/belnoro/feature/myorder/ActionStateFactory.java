/*
 * Supplies the order screen's MyOrderViewModel by resolving the activity, the MyOrderRepository
 * and the LiveChatService and passing them to the static MyOrderModule.provideViewModel.
 */
package com.belnoro.feature.myorder;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.livechat.LiveChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionStateFactory implements Factory<MyOrderViewModel> {
	private final javax.inject.Provider<AppCompatActivity> activityProvider;
	private final javax.inject.Provider<MyOrderRepository> presenterProvider;
	private final javax.inject.Provider<LiveChatService> liveChatProvider;

	public ActionStateFactory(javax.inject.Provider<AppCompatActivity> activityProvider, javax.inject.Provider<MyOrderRepository> presenterProvider, javax.inject.Provider<LiveChatService> liveChatProvider) {
		this.activityProvider = activityProvider;
		this.presenterProvider = presenterProvider;
		this.liveChatProvider = liveChatProvider;
	}

	@Override
	public MyOrderViewModel get() {
		// Java evaluates the arguments left to right, so the providers are queried in order
		// (activity, then repository, then live chat), once each per call.
		return provideActionState(this.activityProvider.get(), this.presenterProvider.get(), this.liveChatProvider.get());
	}

	/**
	 * create and the constructor are equivalent, and neither checks its arguments.
	 */
	public static ActionStateFactory create(javax.inject.Provider<AppCompatActivity> activityProvider, javax.inject.Provider<MyOrderRepository> presenterProvider, javax.inject.Provider<LiveChatService> liveChatProvider) {
		return new ActionStateFactory(activityProvider, presenterProvider, liveChatProvider);
	}

	public static MyOrderViewModel provideActionState(AppCompatActivity activity, MyOrderRepository repository, LiveChatService liveChat) {
		// checkNotNullFromProvides turns a null from provideViewModel into a NullPointerException
		// here, at the point of creation.
		return Preconditions.checkNotNullFromProvides(MyOrderModule.provideViewModel(activity, repository, liveChat));
	}
}
