/*
 * Supplies a LiveChatService from ConfirmationProviders.provideLiveChat. That method takes no
 * inputs, so this factory holds no state.
 */
package com.belnoro.feature.reservation.confirmation.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.belnoro.livechat.LiveChatService;
import dagger.internal.Factory;

public final class LiveChatFactory implements Factory<LiveChatService> {
  public static LiveChatFactory create() {
    // Always returns the same shared instance, which the nested holder class creates on first
    // access through JVM class initialization.
    return LiveChatFactory.LiveChatHolder.INSTANCE;
  }

  public static LiveChatService provideLiveChat() {
    return checkNotNullFromProvides(ConfirmationProviders.provideLiveChat());
  }

  @Override
  public LiveChatService get() {
    return provideLiveChat();
  }

  private static final class LiveChatHolder {
    private static final LiveChatFactory INSTANCE = new LiveChatFactory();
  }
}
