package com.zoho.livechat.android.ui.chat;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.LayoutIds;
import com.zoho.livechat.android.ViewIds;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.ColorUtils;
import com.zoho.livechat.android.utils.ChatSessionUtils;
import com.zoho.livechat.android.utils.AudioRecorder;
import com.zoho.livechat.android.utils.MessageSendTask;
import com.zoho.livechat.android.utils.DepartmentUtils;
import com.zoho.livechat.android.models.MessageBuilder;
import com.zoho.livechat.android.models.ActionCardData;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.Department;
import com.zoho.livechat.android.models.FormData;
import com.zoho.livechat.android.models.FormField;
import com.zoho.livechat.android.ui.ChatView;
import com.zoho.livechat.android.ui.ChatAdapter;
import com.zoho.livechat.android.ui.ChatBottomBar;
import com.zoho.livechat.android.ui.WaitingTimer;
import com.zoho.livechat.android.ui.cards.ChatMessageAdapter;
import com.zoho.livechat.android.ui.listeners.CardActionListener;
import com.zoho.livechat.android.ui.listeners.ChatInputListener;
import com.zoho.livechat.android.ui.listeners.ChatViewListener;
import com.zoho.livechat.android.ui.listeners.ChatListener;
import com.zoho.livechat.android.ui.listeners.ChatActionListener;
import com.zoho.livechat.android.ui.listeners.ChatMessageListener;
import com.zoho.livechat.android.api.DraftSaveTask;
import com.zoho.livechat.android.api.TranslationConsentTask;
import com.zoho.livechat.android.api2.PexConnectionManager;
import com.zoho.livechat.android.provider.ChatDatabase;
import com.zoho.livechat.android.provider.ChatContract;
import com.zoho.livechat.android.core.ChatConstants;
import com.zoho.livechat.android.core.Clock;
import java.util.Hashtable;
import java.util.UUID;

public class ChatFragment extends BaseChatFragment implements View.OnClickListener, TextWatcher, ChatListener,
        ChatActionListener, View.OnTouchListener, ChatMessageListener,
        ChatViewListener, CardActionListener, ChatInputListener {

    private androidx.appcompat.app.f_2 actionBar;
    private ChatView chatView;
    private ChatSession chat;
    private LinearLayoutManager layoutManager;
    private String draftText = "";
    private Uri attachmentUri = null;
    private ChatMessageAdapter messageAdapter;
    private boolean isBusy = false;
    private int messageCount = 0;
    private int retryCount = 0;
    private ChatAdapter actionHandler;
    private WaitingTimer chatHelper;
    private Handler uiHandler;
    public Handler handler;
    private AudioRecorder audioRecorder;
    private long startTime = 0;
    private int elapsedSeconds = 0;
    private int maxTicks = 60 * 60;
    private TimerHandler timerHandler;
    private boolean isTimerRunning = false;
    private ChatBottomBar bottomBar;
    private androidx.appcompat.app.h_2 alertDialog = null;

    private BroadcastReceiver chatReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent paramIntent) {

            String type = paramIntent.getStringExtra("message");

            updateChatTitle();
            if (type != null && type.equalsIgnoreCase("refreshchat")) {

                String chid = paramIntent.getStringExtra("chid");
                if (chid != null) {
                    // && binds tighter than ||, so the conversation-list check applies only to the
                    // temp chid case. The chat is switched to the broadcast chid when there is no
                    // chat, the chat has no chid, or it is still a temp chat with the list
                    // disabled. In every case the intent must not carry "sentmail".
                    if ((chat == null || chat.getChid() == null || (chat.getChid().equalsIgnoreCase("temp_chid") || chat.getChid().equalsIgnoreCase("trigger_temp_chid")) && !ChatUtils.isConversationListEnabled()) && !paramIntent.hasExtra("sentmail")) {
                        chat = ChatUtils.getChat(chid);
                    }
                    // Only broadcasts for the chat on screen reach the branches below. The chat is
                    // re-read so they see its latest stored state.
                    if (chat != null && chid.equalsIgnoreCase(chat.getChid())) {

                        chat = ChatUtils.getChat(chid);

                        if (paramIntent.hasExtra("endchat")) {
                            chatView.getEndTimerView().setVisibility(View.GONE);

                            if (chatHelper != null) {
                                chatHelper.cancel();
                            }
                            if (actionHandler != null) {
                                actionHandler.cancel();
                            }
                            if (bottomBar != null) {
                                bottomBar.cancel();
                            }
                            ChatUtils.hideKeyboard(chatView.getMessageEditText());
                            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
                            chatView.getRecyclerView().setLayoutManager(layoutManager);
                            refreshUi();
                            if (messageAdapter != null)
                                layoutManager.G1(0);
                        } else if (paramIntent.hasExtra("sentmail")) {

                            if (paramIntent.getBooleanExtra("sentmail", false)) {
                                Toast.makeText(getContext(), LocalizedStrings.mail_sent, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getContext(), LocalizedStrings.mail_not_sent, Toast.LENGTH_SHORT).show();
                            }
                            updateViews();
                        } else if (paramIntent.hasExtra("StartWaitingTimer")) {
                            if (chat.getQueueStartTime() > 0 && ChatUtils.getWaitingTime() > 0) {

                                startPollTimer(chat.getQueueStartTime(), ChatUtils.getWaitingTime());
                                refreshUi();
                            }
                        } else if (paramIntent.hasExtra("EndWaitingTimer")) {
                            if (chatHelper != null) {
                                chatHelper.cancel();
                            }
                            refreshUi();
                        } else {
                            refreshUi();
                        }
                        // This runs after whichever branch above handled the intent, so a
                        // translation flag can come with any of them.
                        if (paramIntent.getBooleanExtra("istranslated", false)) {
                            final String lang = paramIntent.getStringExtra("lang");
                            androidx.appcompat.app.h_2.a_2 builder = new androidx.appcompat.app.h_2.a_2(getActivity());

                            View view = getActivity().getLayoutInflater().inflate(LayoutIds.translation_consent_dialog, null);
                            builder.s(view);
                            builder.r("Translation Consent");
                            final TextView popup_desc1 = (TextView) view.findViewById(ViewIds.translation_consent_text);
                            popup_desc1.setTypeface(ChatConstants.getRegularFont());
                            popup_desc1.setMovementMethod(LinkMovementMethod.getInstance());

                            String popup_desc2 = getString(LocalizedStrings.translation_consent_message);
                            String popup_desc3 = getString(LocalizedStrings.translation_consent_link_text);
                            final String link = ChatUtils.getTranslationConsentUrl();
                            if (TextUtils.isEmpty(link)) {
                                popup_desc1.setText(popup_desc2);
                            } else {
                                SpannableString ss = new SpannableString(popup_desc2 + " " + popup_desc3);
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View textView) {
                                        ChatUtils.openUrl(link);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(ColorUtils.getThemeColor(getActivity()));
                                        ds.setUnderlineText(true);
                                    }
                                };
                                // The span starts one past popup_desc2 to skip the joining space,
                                // so only the link text is clickable. For "Allow?" (length 6) plus
                                // " Read more", the span covers 7 to the end.
                                ss.setSpan(clickableSpan, popup_desc2.length() + 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ss.setSpan(new ForegroundColorSpan(ColorUtils.getThemeColor(getActivity())), popup_desc2.length() + 1, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                popup_desc1.setText(ss);
                            }

                            builder.n(LocalizedStrings.translation_consent_allow, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    new TranslationConsentTask(chat.getConversationId(), lang, true).send();

                                }
                            });
                            // The deny button is added only in mode 2. Otherwise the visitor can
                            // only allow, or dismiss the dialog, which sends nothing.
                            if (ChatUtils.getTranslationConsentMode() == 2) {
                                builder.j(LocalizedStrings.translation_consent_deny,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                new TranslationConsentTask(chat.getConversationId(), lang, false).send();
                                            }
                                        });
                            }
                            final androidx.appcompat.app.h_2 d = builder.a();
                            // The button colour is set in the show listener, so it is applied only
                            // once the dialog is being shown.
                            d.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface arg0) {
                                    d.i(DialogInterface.BUTTON_POSITIVE).setTextColor(ColorUtils.getThemeColor(getActivity()));
                                }
                            });

                            // Tapping outside closes the dialog without sending consent either
                            // way.
                            d.setCanceledOnTouchOutside(true);

                            d.show();
                        }
                    } else if (paramIntent.hasExtra("offlinecase")) {
                        chat = ChatUtils.getChat(chid);
                        refreshUi();
                    }
                }
            } else if (type.equalsIgnoreCase("refreshchatlist")) {
                updateViews();
                updateChatInputState();
            } else if (chat == null || (chat != null && chat.getStatus() != 4)) {

                if (type.equalsIgnoreCase("closeui")) {
                    try {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } catch (Exception e) {
                        ChatUtils.log(e);
                    }
                } else if (type.equalsIgnoreCase("checkandshareScreenshot")) {
                    sendPendingCameraImage();
                } else if (type.equalsIgnoreCase("setTitle")) {
                    updateChatTitle();
                } else if (type.equalsIgnoreCase("chattimerstart")) {
                    long endTimerStart = ChatUtils.parseLong(paramIntent.getStringExtra("endtimerstart"));
                    int endTimerTime = ChatUtils.parseInt(paramIntent.getStringExtra("endtimertime"));

                    String chatId = paramIntent.getStringExtra("chid");
                    startCountdown(endTimerStart, endTimerTime);
                    Intent intent = new Intent("receivelivechat");
                    intent.putExtra("message", "refreshchat");
                    intent.putExtra("chid", chatId);
                    // The follow-up intent carries "refreshchat" with the chid it arrived with, so
                    // the chat is refreshed once the countdown has started.
                    c.s.a.a_2.b(LiveChatSdk.getInstance().getApplicationContext()).d(intent);
                } else if (type.equalsIgnoreCase("endchattimer")) {
                    chatView.getEndTimerView().setVisibility(View.GONE);

                    if (actionHandler != null) {
                        actionHandler.cancel();
                    }
                    updateViews();
                } else if (type.equalsIgnoreCase("ontyping")) {
                    String chid = paramIntent.getStringExtra("chid");
                    boolean isTyping = paramIntent.getBooleanExtra("typing", false);
                    // Typing is matched against the visitor chid, not the chat's chid. It shows
                    // only while typing is true and the status is neither 4 nor 3. Anything else
                    // clears the subtitle.
                    if (chid != null && chat != null && chid.equalsIgnoreCase(chat.getVisitorChid()) && isTyping && chat.getStatus() != 4 && chat.getStatus() != 3)
                        actionBar.A(LocalizedStrings.agent_typing);
                    else
                        actionBar.B(null);
                } else if (type.equalsIgnoreCase("onInvalidOperation")) {
                    Toast.makeText(LiveChatSdk.getInstance().getApplicationContext(), LocalizedStrings.invalid_operation, Toast.LENGTH_SHORT).show();
                } else if (type.equalsIgnoreCase("wmsconnect")) {
                    updateAttachButton(false);
                    updateSendButton();
                    actionBar.B(null);
                    updateViews();
                } else if (type.equalsIgnoreCase("networkstatus")) {
                    updateChatInputState();
                }
            }
        }
    };

    /**
     * Every message re-applies the input state; its what and arg are ignored.
     */
    private class ChatStateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            updateChatInputState();
        }
    }

    /**
     * Polls every 3000 ms and keeps re-posting itself, even before a chat exists, so saving starts
     * as soon as a chat is set.
     */
    private class DraftHandler extends Handler {

        @Override
        public void handleMessage(android.os.Message msg) {
            if (chat == null) {
                this.sendEmptyMessageDelayed(0, 3000);
                return;
            }
            String text = chatView.getMessageEditText().getText().toString().trim();
            // Text is compared trimmed and ignoring case. Changing "Hi" to "hi" sends nothing,
            // while clearing the field sends an empty draft. Since draftText starts as "", an
            // untouched empty field never sends.
            if (!draftText.equalsIgnoreCase(text)) {
                new DraftSaveTask(chat.getConversationId(), text, ChatUtils.getVisitorId(), chat.getChid()).send();
                draftText = text;
            }
            this.sendEmptyMessageDelayed(0, 3000);
        }
    }

    private void updateStatusBanner() {
        // The banner hides for statuses 2 and 7, and also 4 when status messages are hidden on
        // end. Both status flags must allow it. With no chat, only the flags decide.
        boolean showBanner = !ChatUtils.isStatusMessageHiddenOnEnd() ? (!(chat != null && (chat.getStatus() == 2 || chat.getStatus() == 7)) && !ChatUtils.isStatusMessageDisabled() && ChatSessionUtils.isStatusMessageEnabled()) : (!(chat != null && (chat.getStatus() == 2 || chat.getStatus() == 7 || chat.getStatus() == 4)) && !ChatUtils.isStatusMessageDisabled() && ChatSessionUtils.isStatusMessageEnabled());


        if (showBanner) {
            chatView.getStatusMessageView().setVisibility(View.VISIBLE);
            chatView.getStatusMessageView().setText(ChatUtils.getStatusMessage(getActivity().getApplicationContext()));
        } else
            chatView.getStatusMessageView().setVisibility(View.GONE);
    }

    private void updateChatInputState() {
        // Statuses 4 and 3 close the input. The watcher is removed so text changes no longer reach
        // this fragment.
        if (chat != null && (chat.getStatus() == 4 || chat.getStatus() == 3)) {
            chatView.getInputLayout().setVisibility(View.GONE);
            chatView.getMessageEditText().removeTextChangedListener(this);
            chatView.getAlternateInputView().setVisibility(View.GONE);
            ChatUtils.hideKeyboard(chatView.getInputLayout());
            // The reopen option appears only when reopening is enabled and not restricted.
            if (ChatUtils.isReopenEnabled() && !ChatUtils.isReopenRestricted()) {
                chatView.getReopenLayout().setVisibility(View.VISIBLE);
                chatView.getReopenButton().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Reconnects first only when not already connected, then restores the full
                        // input state and re-attaches the watcher.
                        if (PexConnectionManager.getState() != PexConnectionManager.ConnectionState.CONNECTED) {
                            Clock.connect();
                        }
                        chatView.getReopenLayout().setVisibility(View.GONE);
                        actionBar.C(LocalizedStrings.chat_reopened);
                        chatView.getInputLayout().setVisibility(View.VISIBLE);
                        chatView.getInputContainer().setVisibility(View.VISIBLE);
                        chatView.getInputContainer().setAlpha(1f);
                        chatView.getMessageEditText().setEnabled(true);
                        chatView.getMessageEditText().addTextChangedListener(ChatFragment.this);
                        chatView.getMessageEditText().setHint(LocalizedStrings.message_hint);
                        updateAttachButton(true);
                        updateSendButton();
                        chatView.getMessageEditText().requestFocus();
                        ChatUtils.showKeyboard(chatView.getMessageEditText().getContext());

                    }
                });
            } else {
                chatView.getReopenLayout().setVisibility(View.GONE);
            }
        } else {
            chatView.getReopenLayout().setVisibility(View.GONE);
            // While busy, the visibility of the input layout and its alternate view is left
            // unchanged.
            if (!isBusy) {
                chatView.getInputLayout().setVisibility(View.VISIBLE);
                chatView.getAlternateInputView().setVisibility(View.GONE);
                chatView.getInputContainer().setVisibility(View.VISIBLE);
            }
            // While a bot reply is pending, the input is dimmed to 0.38 alpha and disabled.
            if (hasPendingBotReply()) {
                ChatUtils.hideKeyboard(chatView.getInputLayout());
                chatView.getInputContainer().setAlpha(0.38f);
                chatView.getMessageEditText().removeTextChangedListener(this);
                chatView.getMessageEditText().setEnabled(false);
                updateAttachButton(true);
                ChatMessage lastMessage = ChatUtils.getLastMessage(chat.getChid());
                if (lastMessage != null) {
                    // The draft is saved before the field is cleared, so typed text survives the
                    // hint change. Only input-restricted messages and pending forms replace the
                    // hint.
                    if (lastMessage.isInputRestricted()) {
                        saveDraft();
                        chatView.getMessageEditText().setText("");
                        chatView.getMessageEditText().setHint(LocalizedStrings.input_restricted_hint);
                    } else if (lastMessage.getForm() != null && "pending".equalsIgnoreCase(lastMessage.getForm().getStatus())) {
                        saveDraft();
                        chatView.getMessageEditText().setText("");
                        chatView.getMessageEditText().setHint(LocalizedStrings.form_pending_hint);
                    }
                }
            } else {
                chatView.getInputContainer().setAlpha(1f);
                chatView.getMessageEditText().setEnabled(true);
                chatView.getMessageEditText().addTextChangedListener(ChatFragment.this);
                // A stored draft is restored only for a status other than 4 and a non-empty draft.
                // The cursor goes to the end.
                if (chat != null && chat.getStatus() != 4 && chat.getDraft() != null && chat.getDraft().length() > 0) {
                    chatView.getMessageEditText().setText(chat.getDraft());
                    chatView.getMessageEditText().setSelection((chatView.getMessageEditText().getText().length()));
                }
                chatView.getMessageEditText().setHint(LocalizedStrings.message_hint);
                updateAttachButton(false);


            }
            updateSendButton();
        }
        // Branding shows for a chat not in status 4 or 3, or when there is no chat yet. Otherwise
        // it is hidden.
        if (chat != null && chat.getStatus() != 4 && chat.getStatus() != 3 && ChatUtils.isBrandingEnabled()) {
            chatView.getBrandingLayout().setVisibility(View.VISIBLE);
            chatView.getBrandingView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatUtils.openUrl("https://sdk-brand.example/");
                }
            });
            if (chatView.getRecyclerView() != null)
                chatView.getRecyclerView().l1(0);
        } else if (chat == null && ChatUtils.isBrandingEnabled()) {
            chatView.getBrandingLayout().setVisibility(View.VISIBLE);
            chatView.getBrandingView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatUtils.openUrl("https://sdk-brand.example/");
                }
            });
            if (chatView.getRecyclerView() != null)
                chatView.getRecyclerView().l1(0);
        } else {
            chatView.getBrandingLayout().setVisibility(View.GONE);
        }
    }

    private void refreshUi() {
        // With no chat, visibility is registered under "temp_chid" so the screen counts as open
        // before a chat exists.
        ChatConstants.setChatVisible(true, chat != null ? chat.getChid() : "temp_chid");
        updateChatInputState();
        updateViews();
        updateSendButton();
        updateChatTitle();
        updateStatusBanner();
    }

    //Timer
    private void startCountdown(long timerstart, int time) {
        // A countdown starts only with seconds remaining. It replaces any running one and counts
        // in 1000 ms ticks. 45 seconds left gives 45000 ms.
        if (ChatUtils.getRemainingSeconds(timerstart, time) > 0) {
            if (actionHandler != null) {
                actionHandler.cancel();
            }
            actionHandler = new ChatAdapter(ChatUtils.getRemainingSeconds(timerstart, time) * 1000, 1000);
            actionHandler.setListener(this);
            actionHandler.start();
        }
    }

    /**
     * Create temporary chat.
     *
     * @param title Chat title.
     */
    private void createTempChat(String title) {

        ContentResolver contentResolver = getActivity().getContentResolver();
        String tempChid = UUID.randomUUID().toString();
        // This local chat shadows the field. Below, plain "chat" is this new session and
        // "this.chat" is the stored one.
        ChatSession chat = new ChatSession(tempChid, "temp_chid", null, Clock.currentTime().longValue(), 1);
        chat.setQuestion(title);
        FormField field = ChatSessionUtils.getPendingFormField();
        FormData formData = ChatSessionUtils.getPendingFormData();
        String username = null;
        // The username comes from the pending form field's name, else the form data's name. A
        // blank name falls back to the default sender name. With neither source it stays null.
        if (field != null) {
            String val = field.getName();
            if (val == null || val.trim().isEmpty()) {

                username = getString(LocalizedStrings.default_sender_name);
            } else {
                username = val;
            }

        } else if (formData != null) {
            String val = formData.getName();
            if (val == null || val.trim().isEmpty()) {

                username = getString(LocalizedStrings.default_sender_name);
            } else {
                username = val;
            }

        }
        // add new chat session to database.
        ChatDatabase.INSTANCE.saveChat(contentResolver, chat);
        // The field is reloaded from storage under "temp_chid", falling back to
        // "trigger_temp_chid".
        if ((this.chat = ChatUtils.getChat("temp_chid")) == null) {
            this.chat = ChatUtils.getChat("trigger_temp_chid");
        }
        // add new chat message to database.
        ChatDatabase.INSTANCE.saveMessage(contentResolver, new MessageBuilder(chat.getUuid(), "temp_chid", 1, ChatUtils.getVisitorSenderId(), chat.getTime(), chat.getTime(), ChatContract.MessageStatus.NOTSENT.getValue()).setMessage(chat.getQuestion()).setSenderName(ChatUtils.getVisitorName()).setMessageId(String.valueOf(chat.getTime())).build());

        // The pending flag is cleared before use, so this path runs once per request. The first
        // department in the list is used.
        if (ChatSessionUtils.hasPendingRequest()) {
            ChatSessionUtils.setPendingRequest(false);
            Department department = (Department) DepartmentUtils.getDepartments(false, null).get(0);
            chat.setDepartmentId(department.getId());
            chat.setDepartmentName(department.getName());
            chat.setSenderName(username);
            chat.setTitle(title);
            chat.setLastModifiedTime(Clock.currentTime());
            ChatDatabase.INSTANCE.saveChat(contentResolver, chat);
            this.chat = ChatUtils.getChat("temp_chid");
            // The first stored message of the new chat is passed on for upload.
            uploadAttachment(chat, ChatUtils.getFirstMessage(chat.getUuid()), false);
        } else {
            submitChatRequest(false);
        }
    }

    /**
     * Submit chat request.
     *
     * @param flag whether to reuse the sender details of the current chat.
     */
    private void submitChatRequest(boolean flag) {
        // With flag set and a chat present, the sender details of that chat are reused. A blank id
        // becomes "form_sender". A blank name falls back to the form name, then to the default
        // sender name.
        boolean callVisitor = false;
        String senderName = null;
        String senderId = null;
        FormField field = ChatSessionUtils.getPendingFormField();
        if (field != null) {

            if (flag && chat != null) {
                senderName = chat.getSenderName();
                callVisitor = chat.isCallVisitor();
                senderId = chat.getSenderId();
            }
            if (senderId == null || senderId.trim().isEmpty()) {
                senderId = "form_sender";
            }
            if (senderName == null || senderName.trim().isEmpty()) {
                senderName = field.getName();
            }
            if (senderName == null || senderName.trim().isEmpty()) {
                senderName = getString(LocalizedStrings.default_sender_name);
            }
            ChatUtils.prepareChatRequest();
            // Suggestions take precedence over a format key. With neither, only the request is
            // prepared and no message is sent.
            if (field.getInput() != null && field.getInput().getSuggestions() != null) {
                // Stamped one millisecond after now, so it sorts after messages saved at the
                // current time.
                long timeStamp = Clock.currentTime() + 1;
                PexConnectionManager.getMessageHandler().getExecutor().execute(new MessageSendTask(field.getMessage(), timeStamp, chat.getUuid(), chat.getChid(), senderName, ChatUtils.buildInputMeta(field.getInput()), 2, null, callVisitor, senderId));
            } else if (field.getInput() != null && field.getInput().getFormat() != null) {
                long timeStamp = Clock.currentTime() + 1;
                String key = field.getInput().getFormat().getKey();
                PexConnectionManager.getMessageHandler().getExecutor().execute(new MessageSendTask(field.getMessage(), timeStamp, chat.getUuid(), chat.getChid(), senderName, ChatUtils.buildInputMeta(field.getInput()), 2, key, callVisitor, senderId));
            }
        } else {
            ChatUtils.prepareChatRequest();
            FormData formData = ChatSessionUtils.getPendingFormData();
            if (flag && chat != null) {
                senderName = chat.getSenderName();
                callVisitor = chat.isCallVisitor();
                senderId = chat.getSenderId();
            }
            if (senderId == null || senderId.trim().isEmpty()) {
                senderId = "form_sender";
            }
            if (senderName == null || senderName.trim().isEmpty()) {
                senderName = formData.getName();
            }
            if (senderName == null || senderName.trim().isEmpty()) {
                senderName = getString(LocalizedStrings.default_sender_name);
            }
            long timeStamp = Clock.currentTime() + 1;

            Hashtable<String, Object> o = new Hashtable<>();
            // Both messages carry hide_input set to true.
            o.put("hide_input", true);
            ActionCardData data = new ActionCardData(o);
            // A blank form message is replaced by the default form text. The request message
            // follows at timeStamp + 1, keeping the two in order.
            PexConnectionManager.getMessageHandler().getExecutor().execute(new MessageSendTask(formData.getMessage().trim().isEmpty() ? getString(LocalizedStrings.default_form_message) : formData.getMessage(), timeStamp, chat.getUuid(), chat.getChid(), senderName, data, 2, null, callVisitor, senderId));
            PexConnectionManager.getMessageHandler().getExecutor().execute(new MessageSendTask(getString(LocalizedStrings.chat_request_message), timeStamp + 1, chat.getUuid(), chat.getChid(), senderName, data, 31, null, callVisitor, senderId));
        }

    }

}
