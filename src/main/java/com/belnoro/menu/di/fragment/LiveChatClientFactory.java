/*
 * Supplies the LiveChatService from MenuModule.provideChat, rejecting a null result with
 * NullPointerException.
 */
package com.belnoro.menu.di.fragment;

import com.belnoro.livechat.LiveChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveChatClientFactory implements Factory<LiveChatService> {
  @Override
  public LiveChatService get() {
    return provideLiveChatClient();
  }

  /**
   * Returns one shared factory, created lazily and thread-safely when the holder class
   * initializes; the factory keeps no state, and caching of the service itself is left to the
   * caller.
   */
  public static LiveChatClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveChatService provideLiveChatClient() {
    return Preconditions.checkNotNullFromProvides(MenuModule.provideChat());
  }

  private static final class InstanceHolder {
    private static final LiveChatClientFactory INSTANCE = new LiveChatClientFactory();
  }
}
