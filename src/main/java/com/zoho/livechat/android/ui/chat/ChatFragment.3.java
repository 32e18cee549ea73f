package com.zoho.livechat.android.ui.chat;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zoho.livechat.android.ColorRes;
import com.zoho.livechat.android.DrawableIds;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.api.ChatActionTask;
import com.zoho.livechat.android.api.DepartmentPresenceTask;
import com.zoho.livechat.android.api.DraftSaveTask;
import com.zoho.livechat.android.api.SendMessageTask;
import com.zoho.livechat.android.api2.PexConnectionManager;
import com.zoho.livechat.android.api2.TranscriptFetcher;
import com.zoho.livechat.android.capture.PendingCapture;
import com.zoho.livechat.android.common.json.util.JsonUtils;
import com.zoho.livechat.android.config.ChatConstants;
import com.zoho.livechat.android.config.Clock;
import com.zoho.livechat.android.models.ActionCardData;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.models.Department;
import com.zoho.livechat.android.models.MessageBuilder;
import com.zoho.livechat.android.provider.ChatContract;
import com.zoho.livechat.android.provider.ChatDatabase;
import com.zoho.livechat.android.ui.ChatAdapter;
import com.zoho.livechat.android.ui.ChatCountDownTimer;
import com.zoho.livechat.android.ui.ChatView;
import com.zoho.livechat.android.ui.cards.ChatMessageAdapter;
import com.zoho.livechat.android.ui.cards.ChatOptionAdapter;
import com.zoho.livechat.android.ui.listeners.CardActionListener;
import com.zoho.livechat.android.ui.listeners.ChatActionListener;
import com.zoho.livechat.android.ui.listeners.ChatInputListener;
import com.zoho.livechat.android.ui.listeners.ChatListener;
import com.zoho.livechat.android.ui.listeners.ChatMessageListener;
import com.zoho.livechat.android.ui.listeners.ChatViewListener;
import com.zoho.livechat.android.utils.AppUtils;
import com.zoho.livechat.android.utils.ChatSessionUtils;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.ColorUtils;
import com.zoho.livechat.android.utils.DepartmentUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.UUID;

public class ChatFragment extends BaseChatFragment implements View.OnClickListener, TextWatcher, CardActionListener, ChatInputListener, View.OnTouchListener, ChatListener, ChatViewListener, ChatActionListener, ChatMessageListener {

    private TimerHandler timerHandler;
    private ChatAdapter actionHandler;
    private ChatMessageAdapter messageAdapter;
    private ChatSession chat;
    public Handler handler;
    private Handler uiHandler;
    private ChatView chatView;
    private ChatCountDownTimer countDownTimer;
    private Uri attachmentUri = null;
    private androidx.appcompat.app.f_2 actionBar;

    private String draftText = "";
    private boolean isBusy = false;

    private int retryCount = 0;
    private long startTime = 0L;
    private int elapsedSeconds = 0;
    private boolean isActive = false;
    private AlertDialog alertDialog = null;

    private LinearLayoutManager layoutManager;

    /**
     * Any message re-evaluates the input state. hasPendingBotReply posts here so input unlocks
     * when a pending card's window ends.
     */
    private class ChatStateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            updateChatInputState();
        }
    }

    /**
     * Polls every 3000 ms and re-posts itself on every path, even with no chat, so the loop runs
     * until its messages are removed. A draft is sent only when the trimmed input differs,
     * ignoring case, from the last one sent: "Hello " after "hello" sends nothing.
     */
    private class DraftHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (chat == null) {
                // Keeps polling while there is no chat, so drafts are sent once one is assigned.
                sendEmptyMessageDelayed(0, 3000);
                return;
            }
            String str = chatView.getMessageInput().getText().toString().trim();
            if (!draftText.equalsIgnoreCase(str)) {
                new DraftSaveTask(chat.getRemoteChatId(), str, ChatUtils.getVisitorDisplayName(), chat.getChatId()).send();
                draftText = str;
            }

            sendEmptyMessageDelayed(0, 3000);
        }
    }

    /**
     * cid takes precedence. an is used only when cid is null.
     */
    private void setupChat(String an, String cid) {
        TranscriptFetcher tempFetch;

        if (cid != null) {
            chat = ChatUtils.getChatByConvId(cid);
        } else {
            chat = ChatUtils.getChatByChatId(an);
        }
        // Reverse layout is true, so items fill from the bottom.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true);
        messageAdapter = new ChatMessageAdapter(ChatUtils.getMessagesCursor(chat != null ? chat.getChatId() : null, chat != null ? chat.getConvId() : null), chat, layoutManager.y2(), this);
        messageAdapter.setChatListener(this);
        chatView.getRecyclerView().setAdapter(messageAdapter);
        chatView.getRecyclerView().setLayoutManager(layoutManager);

        handler = new DraftHandler();
        timerHandler = new TimerHandler();
        uiHandler = new ChatStateHandler();

        // The captured uri is cleared before sendPendingCameraImage runs, unless a capture is
        // still pending.
        if (!PendingCapture.isPending) {
            PendingCapture.pendingUri = null;
        }

        sendPendingCameraImage();

        if (chatView.getRootLayout() != null) {
            if (ColorUtils.getThemeName(chatView.getRootLayout().getContext()).equalsIgnoreCase("DARK")) {
                chatView.getBackgroundView().setVisibility(View.GONE);
            } else {
                chatView.getBackgroundView().setVisibility(View.VISIBLE);
            }
        }
        if (chat != null) {
            // The loading view shows only for a non-"temp_chid" chat with no local messages. The
            // placeholder goes straight to content.
            if ((!"temp_chid".equals(an)) && messageAdapter.getItemCount() == 0) {
                chatView.getLoadingView().setVisibility(View.VISIBLE);
                chatView.getContentView().setVisibility(View.GONE);
            } else {
                chatView.getLoadingView().setVisibility(View.GONE);
                chatView.getContentView().setVisibility(View.VISIBLE);
            }
            // Statuses 4 and 3 get a fresh layout manager. The transcript loads only when nothing
            // is cached locally.
            if (chat.getStatus() == 4 || chat.getStatus() == 3) {
                layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true);
                chatView.getRecyclerView().setLayoutManager(layoutManager);
                if (messageAdapter.getItemCount() == 0) {
                    new AppUtils(chat.getConvId(), chat.getChatId(), chat.getRemoteChatId(), null, 0, true).start();
                }
            } else if (chat.getStatus() == 1 || chat.getStatus() == 5) {
                ChatMessage message = ChatUtils.getLastMessageByConvId(chat.getConvId());
                // The transcript is fetched unless the chat has no remote id and its last message
                // is NOTSENT or FAILURE. So in the else branch the message is never null.
                if (chat.getRemoteChatId() != null || message == null || !(message.getStatus() == ChatContract.MessageStatus.NOTSENT.value() || message.getStatus() == ChatContract.MessageStatus.FAILURE.value())) {
                    tempFetch = new TranscriptFetcher(chat.getConvId(), chat.getChatId(), chat.getRemoteChatId(), ChatUtils.getTranscriptPageSize(), 0);
                    tempFetch.fetchTranscript();
                } else {
                    if (!ChatUtils.isChatRestricted()) {
                        // Department offline with a positive offline wait time: the "temp_chid"
                        // row is rekeyed to a fresh UUID in both the chats and conversations
                        // tables, then reopened under that id. Both updates must use the same
                        // identifier.
                        if (!DepartmentUtils.getDepartment(chat.getDeptId()).isAvailable() && ChatUtils.getOfflineWaitTime() > 0) {
                            String newIdentifier = UUID.randomUUID().toString();
                            ContentValues contentValues = new ContentValues();
                            ContentResolver contentResolver = LiveChatSdk.getInstance().getAppContext().getContentResolver();
                            contentValues.put("CHATID", newIdentifier);
                            contentValues.put("LASTMSG", message.getMessage());
                            contentResolver.update(ChatContract.ChatsUri.CONTENT_URI, contentValues, "CHATID=?", new String[]{"temp_chid"});
                            ContentValues contentValues1 = new ContentValues();
                            contentValues1.put("CHATID", newIdentifier);
                            contentResolver.update(ChatContract.ConversationsUri.CONTENT_URI, contentValues1, "CONVID=?", new String[]{cid});
                            openChatSession(newIdentifier);
                        } else {
                            // A chat with a real id, neither placeholder, starts a proactive
                            // question only when no conversation request is active or in progress.
                            // This keeps one request at a time.
                            if (chat.getChatId() != null && !"temp_chid".equalsIgnoreCase(chat.getChatId()) && !"trigger_temp_chid".equalsIgnoreCase(chat.getChatId())) {
                                if (Clock.getActiveConversationRequest() == null && !ChatSessionUtils.isRequestInProgress()) {
                                    startProactiveQuestion(chat);
                                }
                            } else {
                                // For a placeholder chat, the upload runs only with no active chat
                                // request and a department set. The last message is copied into
                                // the chat row before it is uploaded.
                                if (Clock.getActiveChatRequest() == null && (!ChatSessionUtils.isChatInitiated() || "temp_chid".equalsIgnoreCase(chat.getChatId()) || "trigger_temp_chid".equalsIgnoreCase(chat.getChatId()))) {
                                    if (chat.getDeptId() != null) {
                                        chat.setLastMessage(message.getMessage());
                                        ContentResolver contentResolver = LiveChatSdk.getInstance().getAppContext().getContentResolver();
                                        ChatDatabase.INSTANCE.updateChat(contentResolver, chat);
                                        uploadAttachment(chat, message, false);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Any other status fetches only when ChatUtils allows it.
                if (ChatUtils.shouldFetchTranscript(chat.getChatId())) {
                    tempFetch = new TranscriptFetcher(chat.getConvId(), chat.getChatId(), chat.getRemoteChatId(), ChatUtils.getTranscriptPageSize(), 0);
                    tempFetch.fetchTranscript();
                }
            }
        } else {
            chatView.getLoadingView().setVisibility(View.GONE);
            chatView.getContentView().setVisibility(View.VISIBLE);

            if (LiveChatSdk.VisitorDetails.getPrefilledMessage() != null) {
                // The prefilled text is placed with the cursor at its end.
                chatView.getMessageInput().setText(LiveChatSdk.VisitorDetails.getPrefilledMessage());
                chatView.getMessageInput().setSelection(chatView.getMessageInput().getText().length());
            }

            refreshUi();

            // refreshUi() may have assigned a chat, so it is read again here
            if ((chat == null || chat.getStatus() != 2 && chat.getStatus() != 7) && ChatSessionUtils.isDepartmentsNeeded() && (!ChatUtils.hasOpenChat() && !ChatUtils.isOfflineMode())) {
                new DepartmentPresenceTask(ChatUtils.getWidgetCode()).start();
            }
        }
    }

    /**
     * Consent is required only in consent mode 1 while not yet accepted. A missing preference
     * counts as not accepted.
     */
    private boolean isConsentRequired() {
        boolean consentAccepted = ChatConstants.getPreferences().getBoolean("chat_consent", false);
        return ChatUtils.getConsentMode() == 1 && !consentAccepted;
    }

    /**
     * Returns false when there is no view, so a missing view never counts as empty.
     */
    private boolean isInputEmpty() {
        return chatView != null && chatView.getMessageInput().getText().toString().trim().length() == 0;
    }

    private void updateViews() {
        if (messageAdapter != null) {
            if (chat != null) {
                messageAdapter.updateCursor(ChatUtils.getMessagesCursor(chat.getChatId(), chat.getConvId()), chat, layoutManager.y2());
            } else {
                messageAdapter.updateCursor((Cursor) null, (ChatSession) null, layoutManager.y2());
            }

            // Loading is hidden once any item exists. This method never shows it again.
            if (messageAdapter.getItemCount() > 0) {
                chatView.getLoadingView().setVisibility(View.GONE);
                chatView.getContentView().setVisibility(View.VISIBLE);
            }
        }
        boolean showCard = false;
        String actionCardTitle = null;
        String actionCardButton = null;
        ChatMessage lastMessage;
        ActionCardData aData;
        // The action card shows only for a status 2 bot chat whose latest message holds an
        // undismissed action card. A missing header keeps the old title and button text.
        if (chat != null && chat.getStatus() == 2 && chat.isBotChat() && (lastMessage = ChatUtils.getLastMessageByChatId(chat.getChatId())) != null && lastMessage.hasCardData() && !ChatSessionUtils.isCardDismissed(chat.getChatId()) && (aData = lastMessage.getCardData()) != null && aData.isActionCard()) {
            ActionCardData.Header header = aData.getHeader();
            if (header != null) {
                actionCardTitle = header.getTitle();
                actionCardButton = header.getButtonText();
            }
            showCard = true;
        }

        // The footer depends only on the feature flag, not on whether a card is shown.
        if(!ChatConstants.isActionCardEnabled()){
            chatView.getFooterView().setVisibility(View.VISIBLE);
        }else{
            chatView.getFooterView().setVisibility(View.GONE);
        }

        if (showCard && ChatConstants.isActionCardEnabled()) {
            chatView.getActionCardView().setVisibility(View.VISIBLE);

            if (actionCardTitle != null && actionCardTitle.length() > 0) {
                chatView.getActionCardTitle().setText(actionCardTitle);
            }
            if (actionCardButton != null && actionCardButton.length() > 0) {
                chatView.getActionCardButton().setText(actionCardButton);
            }
            chatView.getActionCardClickArea().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While disconnected a tap does nothing, and the card stays visible so it can
                    // be tapped again.
                    if (PexConnectionManager.getState() == PexConnectionManager.ConnectionState.CONNECTED) {
                        new ChatActionTask(chat.getRemoteChatId(), chat.getDeptId(), chat.getChatId()).send();
                        chatView.getActionCardView().setVisibility(View.GONE);
                    }
                }
            });
        } else {
            chatView.getActionCardView().setVisibility(View.GONE);
        }

        // The queue timer applies only to statuses 1 and 5. The "00" format pads to two digits: 3
        // shows "03", 12 shows "12".
        if (chat != null && chat.hasQueueTimer() && (chat.getStatus() == 1 || chat.getStatus() == 5)) {
            chatView.getQueueTimerView().setVisibility(View.VISIBLE);
            DecimalFormat formatter = new DecimalFormat("00");
            String value = formatter.format(ChatUtils.toDisplayValue(chat.getQueuePosition()));
            chatView.getQueueTimerText().setText(value);
            // The countdown starts only when start time, average wait and position are all
            // positive. Position 3 with average 40 passes 120 to toTimerDuration. Otherwise the
            // view just shown is hidden again.
            if(chat.getQueueStartTime() > 0 && chat.getAverageWaitTime() > 0 && chat.getQueuePosition() > 0) {
                startRetryTimer(chat.getQueueStartTime(), ChatUtils.toTimerDuration(chat.getQueuePosition() * chat.getAverageWaitTime()));
            }else{
                chatView.getQueueTimerView().setVisibility(View.GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        } else {
            chatView.getQueueTimerView().setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Clears the recording clock and its on-screen duration.
     */
    private void resetInput() {
        startTime = 0;
        elapsedSeconds = 0;
        chatView.getRecordDurationText().setText("");
    }

    /**
     * A zero duration makes the record button snap back to full size at once.
     */
    private void resetSwipe() {
        updateSendButton(false);
        chatView.getSwipeToCancelView().setX(0);
        chatView.getSwipeToCancelView().setAlpha(1.0F);
        chatView.getRecordingLayout().setVisibility(View.GONE);
        chatView.getInputLayout().setVisibility(View.VISIBLE);
        chatView.getRecordButton().animate().scaleX(1.0F).setDuration(0).start();
        chatView.getRecordButton().animate().scaleY(1.0F).setDuration(0).start();
    }

    /**
     * Skipped for status 4 and for whitespace-only input, so a blank field never clears a stored
     * draft. The draft is saved untrimmed.
     */
    private void saveDraft() {
        if (chat != null && chat.getStatus() != 4) {
            String inputValue = chatView.getMessageInput().getText().toString();
            if (inputValue.trim().length() > 0) {
                chat.setDraft(inputValue);
                if (getContext() != null) {
                    ChatDatabase.INSTANCE.updateChat(getContext().getContentResolver(), chat);
                }
            }
        }
    }

    private void sendMessage(String message) {
        sendMessageWithData2(message, null);
    }

    /**
     * The message is dropped with nothing stored when it is null or the connection is not
     * CONNECTED. Type defaults to 2.
     */
    private void sendMessageWithData2(String message, Hashtable<String, Object> data) {
        if (message == null || PexConnectionManager.getState() != PexConnectionManager.ConnectionState.CONNECTED) {
            return;
        }
        if (chatView.getRecyclerView() != null) {
            chatView.getRecyclerView().l1(0);
        }
        long time = Clock.getCurrentTime();
        int type = 2;
        ActionCardData cardData = null;
        if (data != null) {
            try {
                // Card data is rebuilt as {"card_data": {"type", "value"}}, with value passed
                // through a JSON string. On failure the exception is logged and the message still
                // goes out, without card data if the card could not be built.
                Hashtable<String, Object> actionCardData = new Hashtable<>();
                Hashtable<String, Object> card_data = new Hashtable<>();
                if (data.containsKey("type")) {
                    card_data.put("type", data.get("type"));
                }
                if (data.containsKey("value")) {
                    card_data.put("value", JsonUtils.parse(ChatUtils.toJsonString(data.get("value"))));
                }
                actionCardData.put("card_data", card_data);
                cardData = new ActionCardData(actionCardData);
                type = cardData.getMessageType(2);
            } catch (Exception e) {
                ChatUtils.logException(e);
            }
        }

        // The send timestamp serves as both times and, as text, as the message id.
        ChatMessage msg = new MessageBuilder(chat.getConvId(), chat.getChatId(), type, ChatUtils.getVisitorId(), time, time, ChatContract.MessageStatus.NOTSENT.value()).setMessage(message).setMessageId(time + "").setSenderName(ChatUtils.getVisitorName()).build();

        if (cardData != null) {
            msg.setCardData(cardData);
        }

        // The chat's last message changes only in memory here. The message row is stored as
        // NOTSENT before any send is attempted.
        chat.setLastMessage(message);
        chat.setLastMessageTime(time);
        ContentResolver contentResolver = getActivity().getContentResolver();
        ChatDatabase.INSTANCE.insertMessage(contentResolver, msg);

        // The connection is checked again. If it dropped, the stored row stays NOTSENT.
        if (PexConnectionManager.getState() == PexConnectionManager.ConnectionState.CONNECTED) {
            SendMessageTask task = new SendMessageTask(chat.getChatId(), msg, data, chat.getRemoteChatId());
            task.start();
        }
    }

    /**
     * Enabled attach button: 50dp wide, alpha 0.6 when usable and 0.38 when not. Disabled:
     * collapsed to 0dp with no listener.
     */
    private void updateAttachButton() {
        if (isAttachmentEnabled()) {
            chatView.getAttachButtonLayout().getLayoutParams().width = ChatConstants.dpToPx(50);
            if (canAttachNow()) {
                chatView.getAttachButtonLayout().setOnClickListener(this);
                ChatUtils.applyRippleBackground(chatView.getAttachButtonLayout());
                chatView.getAttachIcon().setAlpha(0.6F);
            } else {
                chatView.getAttachButtonLayout().setOnClickListener(null);
                chatView.getAttachButtonLayout().setClickable(false);
                chatView.getAttachButtonLayout().setBackgroundResource(0);
                chatView.getAttachIcon().setAlpha(0.38F);
            }
        } else {
            chatView.getAttachButtonLayout().getLayoutParams().width = ChatConstants.dpToPx(0);
            chatView.getAttachButtonLayout().setOnClickListener(null);
            chatView.getAttachButtonLayout().setClickable(false);
            chatView.getAttachButtonLayout().setBackgroundResource(0);
        }
    }

    /**
     * The mic icon replaces send whenever voice recording is allowed. Recording uses a touch
     * listener and text uses a click listener. isHidden forces the inactive 0.38 state.
     */
    private void updateSendButton(boolean isHidden) {
        if (canRecordVoice()) {
            chatView.getSendIcon().setImageResource(DrawableIds.micIcon);
            if (getContext() != null) {
                chatView.getSendIcon().getDrawable().setColorFilter(ColorUtils.getColor(getContext(), ColorRes.micIconTint), PorterDuff.Mode.SRC_ATOP);
            }
        } else {
            chatView.getSendIcon().setImageResource(DrawableIds.sendIcon);
        }
        if (canRecordVoice() && canRecordNow() && !isHidden) {
            chatView.getSendButtonLayout().setOnTouchListener(this);
            ChatUtils.applyRippleBackground(chatView.getSendButtonLayout());
            chatView.getSendIcon().setAlpha(0.6F);
        } else if (canSendText() && !isHidden) {
            chatView.getSendButtonLayout().setOnClickListener(this);
            ChatUtils.applyRippleBackground(chatView.getSendButtonLayout());
            chatView.getSendIcon().setAlpha(1.0F);
        } else {
            chatView.getSendButtonLayout().setOnClickListener(null);
            chatView.getSendButtonLayout().setOnTouchListener(null);
            chatView.getSendButtonLayout().setBackgroundResource(0);
            chatView.getSendIcon().setAlpha(0.38F);
        }
    }

    /**
     * The first row of the messages cursor is taken as the latest message. For bot chats a type 5
     * message never waits. A later awaiting-input or "wait_for_user_input" check can still turn
     * the result to true.
     */
    private boolean hasPendingBotReply() {
        boolean shouldWait = false;
        if (chat != null && layoutManager != null) {
            Cursor lastMessageCursor = ChatUtils.getMessagesCursor(chat.getChatId(), chat.getConvId());
            if (lastMessageCursor != null) {
                lastMessageCursor.moveToFirst();
                if (!lastMessageCursor.isAfterLast()) {
                    ChatMessage lastMessage = new ChatMessage(lastMessageCursor);
                    if (chat.isBotChat()) {
                        if (lastMessage.getType() == 5) {
                            shouldWait = false;
                        } else {
                            if (lastMessage.isAwaitingResponse()) {
                                shouldWait = true;
                            } else if (lastMessage.getCardData() != null) {
                                String cardStatus = lastMessage.getCardData().getStatus();
                                if (cardStatus != null && cardStatus.equalsIgnoreCase("pending")) {
                                    long currentTime = Clock.getCurrentTime();
                                    long time = lastMessage.getTime();
                                    long diff = currentTime - time;
                                    // a pending card blocks input for up to three minutes
                                    if (diff < 3 * 60 * 1000) {
                                        // The three-minute window is 180000 ms from the message
                                        // time. For a card 60000 ms old, the recheck is posted
                                        // 120000 ms ahead. Earlier rechecks are removed first, so
                                        // only one is ever queued.
                                        uiHandler.removeMessages(0);
                                        uiHandler.sendEmptyMessageDelayed(0, 3 * 60 * 1000 - diff);
                                        shouldWait = true;
                                    }
                                } else if (lastMessage.getCardData().isInputBlocked()) {
                                    shouldWait = true;
                                }
                            }
                            if (lastMessage.isAwaitingInput() || lastMessage.getCardData() != null && lastMessage.getCardData().getMode() != null && lastMessage.getCardData().getMode().equalsIgnoreCase("wait_for_user_input") && !lastMessage.getCardData().isInputReceived()) {
                                shouldWait = true;
                            }
                        }
                    } else if (lastMessage.isAwaitingInput()) {
                        shouldWait = true;
                    } else if (lastMessage.getCardData() != null && lastMessage.getCardData().isInputBlocked()) {
                        shouldWait = true;
                    } else if (lastMessage.getCardData() != null && lastMessage.getCardData().getMode() != null && lastMessage.getCardData().getMode().equalsIgnoreCase("wait_for_user_input") && !lastMessage.getCardData().isInputReceived()) {
                        shouldWait = true;
                    }
                }
            }
        }

        // Chats in status 4 or 3 never block input, whatever the last message says.
        if (shouldWait && (chat == null || chat.getStatus() != 4 && chat.getStatus() != 3)) {
            return true;
        }

        return false;
    }

    /**
     * Uses the "temp_chid" placeholder, else "trigger_temp_chid", and does nothing if neither
     * exists. The question is stored before a department is resolved.
     */
    private void openChat(String question, Hashtable<String, Object> data) {
        ContentResolver resolver = getActivity().getContentResolver();
        chat = ChatUtils.getChatByChatId("temp_chid");
        if (chat == null) {
            chat = ChatUtils.getChatByChatId("trigger_temp_chid");
        }
        if (chat != null) {
            chat.setQuestion(question);
            ChatDatabase.INSTANCE.updateChat(resolver, chat);
            // Department rules, in order: a preset id is used as is; a single department is chosen
            // and persisted; several open a chooser; none either reverts status 5 to 6 or removes
            // the chat entirely.
            ArrayList<Department> departments = DepartmentUtils.getDepartments(chat.getStatus() == 6, null);
            if (chat.getDeptId() != null && chat.getDeptId().length() > 0) {
                Department department = DepartmentUtils.getDepartment(chat.getDeptId());
                sendConversationMessage(chat, chat.getQuestion(), ChatUtils.getConsentMode(), false, department.isAvailable(), data);
            } else if (departments.size() == 1) {
                chat.setDeptId(departments.get(0).getId());
                chat.setDeptName(departments.get(0).getName());
                ChatDatabase.INSTANCE.updateChat(getActivity().getContentResolver(), chat);
                Department department = DepartmentUtils.getDepartment(departments.get(0).getId());
                sendConversationMessage(chat, chat.getQuestion(), ChatUtils.getConsentMode(), false, department.isAvailable(), data);
            } else if (departments.size() > 1) {
                final ChatOptionAdapter optionAdapter = new ChatOptionAdapter(getActivity(), departments);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                RelativeLayout relativeLayout = new RelativeLayout(getActivity());
                relativeLayout.setPadding(0, 0, 0, ChatConstants.dpToPx(10));
                RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                final ListView listView = new ListView(getActivity());
                listView.setLayoutParams(lparams);
                listView.setAdapter(optionAdapter);
                listView.setDivider(null);
                relativeLayout.addView(listView);
                TextView title = new TextView(getActivity());
                title.setText(LocalizedStrings.chooseDepartmentTitle);
                title.setPadding(ChatConstants.dpToPx(10), ChatConstants.dpToPx(20), ChatConstants.dpToPx(10), 0);
                title.setGravity(Gravity.CENTER);
                title.setTextSize(20);
                builder.e(title);
                builder.s(relativeLayout);
                final AlertDialog dialog = builder.a();
                // The department is persisted before the message is sent, and the dialog closes
                // only after that.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Department department = (Department) listView.getItemAtPosition(position);
                        String departmentId = department.getId();
                        chat.setDeptId(departmentId);
                        chat.setDeptName(department.getName());
                        ChatDatabase.INSTANCE.updateChat(getActivity().getContentResolver(), chat);
                        sendConversationMessage(chat, chat.getQuestion(), ChatUtils.getConsentMode(), false, department.isAvailable(), data);
                        dialog.dismiss();
                    }
                });
                // Cancelling in status 6 keeps the chat and clears only its question. Otherwise
                // the chat row is deleted and the field cleared, but conversation rows are left in
                // place.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (chat.getStatus() == 6) {
                            chat.setQuestion("");
                        } else {
                            ChatDatabase.INSTANCE.delete(getActivity().getContentResolver(), ChatContract.ChatsUri.CONTENT_URI, "CHATID=?", new String[]{chat.getChatId()});
                            chat = null;
                        }
                    }
                });
                dialog.show();
            } else {
                if (chat.getStatus() == 5) {
                    chat.setQuestion("");
                    chat.setStatus(6);
                    ChatDatabase.INSTANCE.updateChat(getActivity().getContentResolver(), chat);
                    // Only the type "1" conversation row of this chat is removed. Other rows stay.
                    ChatDatabase.INSTANCE.delete(getActivity().getContentResolver(), ChatContract.ConversationsUri.CONTENT_URI, "CHATID=? AND TYPE =? ", new String[]{chat.getChatId(), "1"});
                } else {
                    // The id is read before the field is cleared, because both deletes need it.
                    String chatId = chat.getChatId();
                    chat = null;
                    ChatUtils.resetChatState();
                    ChatDatabase.INSTANCE.delete(getActivity().getContentResolver(), ChatContract.ChatsUri.CONTENT_URI, "CHATID=?", new String[]{chatId});
                    ChatDatabase.INSTANCE.delete(getActivity().getContentResolver(), ChatContract.ConversationsUri.CONTENT_URI, "CHATID=?", new String[]{chatId});
                }

                // The chat may now be null, so the screen is rebuilt for either branch.
                refreshUi();
            }
        }
    }
}
