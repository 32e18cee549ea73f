/*
 * Supplies the LiveChatService from MyOrderModule.provideChat, which takes no inputs.
 */
package com.belnoro.feature.myorder;

import com.belnoro.livechat.LiveChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveChatClientFactory implements Factory<LiveChatService> {
	@Override
	public LiveChatService get() {
		return provideLiveChatClient();
	}

	public static LiveChatClientFactory create() {
		// All callers of create() share one factory object, but get() still calls provideChat each
		// time, so this class does not itself share the chat service.
		return LiveChatClientFactory.InstanceHolder.INSTANCE;
	}

	public static LiveChatService provideLiveChatClient() {
		return Preconditions.checkNotNullFromProvides(MyOrderModule.provideChat());
	}

	// lazily created shared factory instance
	private static final class InstanceHolder {
		private static final LiveChatClientFactory INSTANCE = new LiveChatClientFactory();
	}
}
