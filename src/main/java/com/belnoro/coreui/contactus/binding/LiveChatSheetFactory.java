/*
 * Builds a ContactUsActionsImpl with its constructor from a BottomSheetDialogFragment and a
 * LiveChatService, each fetched from its provider when get() is called. No null check is applied
 * to the arguments or the result; a constructor call cannot return null.
 */
package com.belnoro.coreui.contactus.binding;

import com.belnoro.livechat.LiveChatService;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveChatSheetFactory implements Factory<ContactUsActionsImpl> {
    private final Provider<BottomSheetDialogFragment> dialogProvider;

    private final Provider<LiveChatService> liveChatProvider;

    public LiveChatSheetFactory(Provider<BottomSheetDialogFragment> dialogProvider, Provider<LiveChatService> liveChatProvider) {
        this.dialogProvider = dialogProvider;
        this.liveChatProvider = liveChatProvider;
    }

    public static LiveChatSheetFactory create(Provider<BottomSheetDialogFragment> dialogProvider, Provider<LiveChatService> liveChatProvider) {
        return new LiveChatSheetFactory(dialogProvider, liveChatProvider);
    }

    public static ContactUsActionsImpl newInstance(BottomSheetDialogFragment dialog, LiveChatService liveChat) {
        return new ContactUsActionsImpl(dialog, liveChat);
    }

    @Override
    public ContactUsActionsImpl get() {
        // Arguments are evaluated left to right, so on every call the dialog provider is queried
        // before the live chat provider.
        return newInstance(dialogProvider.get(), liveChatProvider.get());
    }
}
