package com.belnoro.feature.myorder;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.livechat.LiveChatService;

import e.c.d_2;
import e.c.g_2;

/**
 * Produces the MyOrderViewModel. The field presenterProvider supplies the MyOrderRepository, and
 * all three providers are resolved on every get() call.
 */
public final class ActionStateFactory implements d_2<MyOrderViewModel> {
	private final g.a.a_2<AppCompatActivity> activityProvider;
	private final g.a.a_2<MyOrderRepository> presenterProvider;
	private final g.a.a_2<LiveChatService> liveChatProvider;

	public ActionStateFactory(g.a.a_2<AppCompatActivity> activityProvider, g.a.a_2<MyOrderRepository> presenterProvider, g.a.a_2<LiveChatService> liveChatProvider) {
		this.activityProvider = activityProvider;
		this.presenterProvider = presenterProvider;
		this.liveChatProvider = liveChatProvider;
	}

	@Override
	public MyOrderViewModel get() {
		return provideActionState(this.activityProvider.get(), this.presenterProvider.get(), this.liveChatProvider.get());
	}

	public static ActionStateFactory create(g.a.a_2<AppCompatActivity> activityProvider, g.a.a_2<MyOrderRepository> presenterProvider, g.a.a_2<LiveChatService> liveChatProvider) {
		return new ActionStateFactory(activityProvider, presenterProvider, liveChatProvider);
	}

	/**
	 * Argument order follows MyOrderModule.provideViewModel: activity, repository, then live chat.
	 */
	public static MyOrderViewModel provideActionState(AppCompatActivity activity, MyOrderRepository repository, LiveChatService liveChat) {
		return g_2.f(MyOrderModule.provideViewModel(activity, repository, liveChat));
	}
}
