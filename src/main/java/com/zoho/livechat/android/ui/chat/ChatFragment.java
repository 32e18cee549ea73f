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
import android.content.SharedPreferences;
import android.os.Bundle;
import com.zoho.livechat.android.api.SendMessageTask;
import com.zoho.livechat.android.api2.SendMessageThread;
import com.zoho.livechat.android.core.PreferenceStore;
import com.zoho.livechat.android.models.Attachment;
import com.zoho.livechat.android.ui.ChatHelper;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.zoho.livechat.android.ColorRes;
import com.zoho.livechat.android.DrawableIds;
import com.zoho.livechat.android.api.ChatActionTask;
import com.zoho.livechat.android.api.DepartmentPresenceTask;
import com.zoho.livechat.android.api2.TranscriptFetcher;
import com.zoho.livechat.android.capture.PendingCapture;
import com.zoho.livechat.android.common.json.util.JsonUtils;
import com.zoho.livechat.android.ui.ChatCountDownTimer;
import com.zoho.livechat.android.ui.cards.ChatOptionAdapter;
import com.zoho.livechat.android.utils.AppUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.livechat.android.ui.MultiChoiceDialog;
import com.zoho.livechat.android.utils.AttachmentFileStorage;
import com.zoho.livechat.android.utils.FileDownloadManager;
import com.zoho.livechat.android.utils.SelectionUtils;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import android.content.ActivityNotFoundException;
import android.os.Build;
import android.text.Editable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import androidx.core.content.FileProvider;
import com.zoho.livechat.android.ViewChatImagesActivity;
import com.zoho.livechat.android.api.LeaveMessageTask;
import com.zoho.livechat.android.api.LendChatTask;
import com.zoho.livechat.android.api.ProactiveQuestionTask;
import com.zoho.livechat.android.api.RateChatTask;
import com.zoho.livechat.android.api.TranscriptEmailExporter;
import com.zoho.livechat.android.api2.AddVisitCallback;
import com.zoho.livechat.android.formatting.TextFormatter;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.zoho.livechat.android.ViewBotCardImageActivity;
import com.zoho.livechat.android.utils.CustomTypefaceSpan;
import com.zoho.livechat.android.utils.DeviceUtils;
import java.io.InputStream;
import java.util.Locale;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.zoho.livechat.android.ChatNotifications;
import com.zoho.livechat.android.models.ActionItem;
import com.zoho.livechat.android.ui.cards.CardOptionsAdapter;
import com.zoho.livechat.android.utils.AudioPlaybackUtils;
import com.zoho.livechat.android.utils.MediaDownloadManager;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import com.zoho.livechat.android.AttrResources;
import com.zoho.livechat.android.IdResources;
import com.zoho.livechat.android.LayoutResources;
import com.zoho.livechat.android.StringResources;
import com.zoho.livechat.android.api.ThreadManager;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.config.TimeProvider;
import com.zoho.livechat.android.provider.ChatDataStore;
import com.zoho.livechat.android.requests.CloseChatTask;
import com.zoho.livechat.android.requests.EndChatTask;
import com.zoho.livechat.android.settings.EndChatSettings;
import com.zoho.livechat.android.text.MessageTextFormatter;
import com.zoho.livechat.android.ui.ChatViews;
import java.io.FileInputStream;
import java.util.Date;
import java.util.TimeZone;

public class ChatFragment extends BaseChatFragment implements View.OnClickListener, TextWatcher, ChatListener,
        ChatActionListener, View.OnTouchListener, ChatMessageListener,
        ChatViewListener, CardActionListener, ChatInputListener {
    private ActionBar actionBar;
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
	private ChatHelper chatHelper;
    private Handler uiHandler;
    public Handler handler;
    private AudioRecorder audioRecorder;
    private long startTime = 0;
    private int elapsedSeconds = 0;
    private int maxTicks = 60 * 60;
    private TimerHandler timerHandler;
    private boolean isTimerRunning = false;
    private ChatBottomBar bottomBar;
    private AlertDialog alertDialog = null;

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
	 * Polls every 3000 ms and always schedules itself again, so the loop runs until its messages
	 * are removed. While there is no chat yet it keeps polling without saving.
	 */
	private class DraftHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			if (chat == null) {
				sendEmptyMessageDelayed(0, 3000);
				return;
			}
			String text = chatView.getMessageInput().getText().toString().trim();
			// Save the draft only when the typed text has changed
			if (!draftText.equalsIgnoreCase(text)) {
				DraftSaveTask draftSaveTask = new DraftSaveTask(chat.getServerChatId(), text,
						ChatUtils.getVisitorId(), chat.getChatId());
				draftSaveTask.execute();
				draftText = text;
			}
			sendEmptyMessageDelayed(0, 3000);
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
	private void sendProactiveQuestion(String message) {
		// Direct chat together with a conversational form is not accepted here, so the error
		// dialog is shown and nothing is stored.
		if (ChatUtils.isConversationalForm() && ChatUtils.isDirectChatEnabled()) {
			this.showErrorDialog();
			return;
		}
		// Without direct chat the question only goes through the consent flow. No message row is
		// written on this path.
		if (!ChatUtils.isDirectChatEnabled()) {
			this.chat.setDraft("");
			this.chat.setStatus(1);
			this.chat.setQuestion(message);
			this.showChatConsent(this.chat, ChatUtils.getConsentType());
		}
		else {
			ContentResolver contentResolver = this.getActivity().getContentResolver();
			this.chat.setDraft("");
			this.chat.setStatus(1);
			this.chat.setQuestion(message);
			// The conversation is synced with status 1 and the question before the message row is
			// inserted, so the row belongs to an updated conversation.
			ChatDatabase.INSTANCE.syncConversation(contentResolver, this.chat);
			// One timestamp serves as both message times and the uid, and the same value is saved
			// as proactive_question_time so the question can be matched to its row.
			Long currentTime = Clock.now();
			ChatMessage tempMessage = new MessageBuilder(this.chat.getConvId(), this.chat.getChid(), 1, ChatUtils.getVisitorName(), currentTime, currentTime, ChatContract.MessageStatus.NOTSENT.getValue()).setMessage(this.chat.getQuestion()).setSenderId(ChatUtils.getVisitorId()).setMessageUid(String.valueOf(currentTime)).build();
			String questionTime = String.valueOf(currentTime);
			SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
			editor.putString("proactive_question_time", questionTime);
			editor.apply();
			ChatDatabase.INSTANCE.insertMessage(contentResolver, tempMessage);
			// The flag is cleared before use, so only the first question assigns the default
			// department. get(0) needs at least one department; on an empty list it throws.
			if (ChatSessionUtils.shouldAssignDefaultDepartment()) {
				ChatSessionUtils.setAssignDefaultDepartment(false);
				Department defaultDepartment = (Department) DepartmentUtils.getDepartments(false, null).get(0);
				this.chat.setDepartmentId(defaultDepartment.getId());
				this.chat.setDepartmentName(defaultDepartment.getName());
				ChatDatabase.INSTANCE.syncConversation(contentResolver, this.chat);
				this.startProactiveQuestion(this.chat);
			}
			else {
				ChatUtils.onProactiveQuestionSent();
				this.submitChatRequest(true);
			}
		}
	}
	/**
	 * Sends the message from a chat whose status is 7 as a proactive question.
	 */
	private void startRetryTimer(long retryAt, int retryCount) {
		int retrySeconds = ChatUtils.getRemainingSeconds(retryAt, retryCount);
		if (retrySeconds > 0) {
			if (this.bottomBar != null) {
				// Any running countdown is cancelled before it is replaced, so only one countdown
				// reports to this listener.
				this.bottomBar.cancel();
			}
			// Seconds are turned into milliseconds with a 1 s tick; 45 remaining seconds give a
			// 45000 ms countdown.
			this.bottomBar = new ChatBottomBar(retrySeconds * 1000, 1000L);
			this.bottomBar.setListener(this);
			this.bottomBar.start();
		}
		else {
			if (this.bottomBar != null) {
				this.bottomBar.cancel();
			}
			// With no time left, a fixed 60000 ms countdown is started instead.
			this.bottomBar = new ChatBottomBar(60000L, 1000L);
			this.bottomBar.setListener(this);
			this.bottomBar.start();
		}
	}
	/**
	 * Routes a typed message by the chat's state. A null chat starts a temporary chat; statuses 2,
	 * 7 and 6 each have their own path; 1 and 5 send; 3 and 4 reopen.
	 */
	private void sendChatMessage(final String message) {
		// The saved draft is dropped up front, even when validation later rejects the text.
		this.draftText = "";
		final ContentResolver contentResolver = this.getActivity().getContentResolver();
		if (this.chat == null) {
			this.chatView.getMessageInput().setText("");
			this.createTempChat(message);
			this.updateViews();
			this.updateChatInputState();
		}
		else if (this.chat.getStatus() == 2) {
			// The input is cleared only inside the two button handlers, so closing the dialog
			// without choosing keeps the typed text.
			if (ChatUtils.isMaskingEnabled() && ChatUtils.containsSensitiveData(message)) {
				androidx.appcompat.app.h_2.a_2 builder = new androidx.appcompat.app.h_2.a_2(this.getActivity());
				builder.h(LocalizedStrings.confirmMaskMessage);
				builder.n(LocalizedStrings.maskMessage, new DialogInterface.OnClickListener()  {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						ChatFragment.this.chatView.getMessageInput().setText("");
						ChatFragment.this.sendMessage(ChatUtils.maskSensitiveData(message));
					}
				});
				builder.j(LocalizedStrings.sendAsIs, new DialogInterface.OnClickListener()  {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						ChatFragment.this.chatView.getMessageInput().setText("");
						ChatFragment.this.sendMessage(message);
					}
				});
				final androidx.appcompat.app.h_2 alertDialog = builder.a();
				alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
					@Override
					public void onShow(final DialogInterface dialogInterface) {
						alertDialog.i(-2).setTextColor(ColorUtils.getAccentColor(ChatFragment.this.getActivity()));
						alertDialog.i(-1).setTextColor(ColorUtils.getAccentColor(ChatFragment.this.getActivity()));
					}
				});
				alertDialog.show();
			}
			else {
				ChatMessage message2 = ChatUtils.getLastMessage(this.chat.getChid());
				boolean proceed = true;
				String error = null;
				// When the last message carries a card with an input, that input validates the
				// reply. On failure its error is shown as a toast and the text stays in the input.
				if (message2 != null && message2.hasCardData()) {
					final ActionCardData actionCardData = message2.getCardData();
					if (actionCardData != null) {
						final ActionCardData.CardBody cardBody = actionCardData.getBody();
						if (cardBody != null) {
							final ActionCardData.CardInput cardInput = cardBody.getInput();
							if (cardInput != null) {
								proceed = cardInput.isValid(message);
								error = cardInput.getErrorMessage();
							}
						}
					}
				}
				if (proceed) {
					this.chat.setDraft("");
					ChatDatabase.INSTANCE.syncConversation(contentResolver, this.chat);
					this.chatView.getMessageInput().setText("");
					this.sendMessage(message);
				}
				else {
					Toast.makeText(this.getContext(), error, Toast.LENGTH_SHORT).show();
				}
			}
		}
		else if (this.chat.getStatus() == 7) {
			this.chatView.getMessageInput().setText("");
			sendProactiveQuestion(message);
			this.updateViews();
			this.updateChatInputState();
		}
		else if (this.chat.getStatus() == 6) {
			this.chatView.getMessageInput().setText("");
			sendQueuedMessage(message);
			this.updateViews();
			this.updateChatInputState();
		}
		else {
			// Any status other than 1, 5, 3 or 4 falls through here with no effect: nothing is
			// sent and the input keeps its text.
			if (this.chat.getStatus() != 1 && this.chat.getStatus() != 5) {
				if (this.chat.getStatus() == 4 || this.chat.getStatus() == 3) {
					// Reopening clears the previous attender so that no agent is shown until the
					// chat is picked up again.
					this.actionBar.C(LocalizedStrings.reopenChatTitle);
					this.chat.setDraft("");
					this.chat.setAttenderId("");
					this.chat.setAttenderName("");
					this.chat.setAttenderEmail("");
					this.chat.setAttenderImage("");
					this.chatView.getMessageInput().setText("");
					// Reopen writes go through the application's resolver, not the activity's.
					ContentResolver genralContentResolver = LiveChatSdk.getInstance().getApplication().getContentResolver();
					Hashtable<String, String> attData = new Hashtable<String, String>();
					attData.put("mode", "REOPEN");
					// The reopen marker is stored as DELIVERED with a second time of 0, so it is
					// never queued for sending like the visitor's own rows.
					MessageBuilder builder = new MessageBuilder(this.chat.getConvId(), this.chat.getChid(), 5, "", Clock.now(), 0L, ChatContract.MessageStatus.DELIVERED.getValue());
					builder.setAttachment(new Attachment(attData));
					if (attData.containsKey("msg")) {
						builder.setMessage(ChatUtils.getString(attData.get("msg")));
					}
					ChatDatabase.INSTANCE.syncMessage(genralContentResolver, builder.build());
					Long l = Clock.now();
					// The uid is the creation time as a string, and the same string goes to
					// sendFeedback below, so the reply and the local row share one id.
					ChatMessage msg = new MessageBuilder(this.chat.getConvId(), this.chat.getChid(), 1, ChatUtils.getVisitorName(), l, l, ChatContract.MessageStatus.NOTSENT.getValue()).setMessage(message).setSenderId(ChatUtils.getVisitorId()).setMessageUid(String.valueOf(l)).build();
					ChatDatabase.INSTANCE.insertMessage(contentResolver, msg);
					this.chat.setLastModifiedTime(Clock.now());
					this.chat.setStatus(1);
					ChatDatabase.INSTANCE.syncConversation(genralContentResolver, this.chat);
					final Intent openChat = new Intent("receivelivechat");
					openChat.putExtra("message", "refreshchat");
					openChat.putExtra("chid", this.chat.getChid());
					// Tells listeners of receivelivechat to refresh this chid after the status has
					// moved back to 1.
					c.s.a.a_2.b(LiveChatSdk.getInstance().getApplication()).d(openChat);
					// Feedback rows for this chat are deleted before sendFeedback runs, so the
					// reply typed here is not shown next to an old feedback prompt.
					ChatDatabase.INSTANCE.delete(contentResolver, ChatContract.ConversationsUri.CONTENT_URI, "MSGID=? AND CHATID=?", new String[] { "feedback_message_id", this.chat.getChid() });
					this.sendFeedback(this.chat.getChid(), message, String.valueOf(l));
				}
			}
			else if (ChatUtils.isConversationalForm()) {
				// Unlike the status 2 path, this does not check hasCardData first; it relies on
				// getCardData returning null when there is no card.
				final ChatMessage message3 = ChatUtils.getLastMessage(this.chat.getChid());
				boolean proceed = true;
				String error = null;
				if (message3 != null) {
					final ActionCardData actionCardData = message3.getCardData();
					if (actionCardData != null) {
						final ActionCardData.CardBody cardBody = actionCardData.getBody();
						if (cardBody != null) {
							final ActionCardData.CardInput cardInput = cardBody.getInput();
							if (cardInput != null) {
								proceed = cardInput.isValid(message);
								error = cardInput.getErrorMessage();
							}
						}
					}
				}
				if (proceed) {
					this.chat.setDraft("");
					ChatDatabase.INSTANCE.syncConversation(contentResolver, this.chat);
					this.chatView.getMessageInput().setText("");
					Long l = Clock.now();
					ChatMessage msg = new MessageBuilder(this.chat.getConvId(), this.chat.getChid(), 2, ChatUtils.getVisitorName(), l, l, ChatContract.MessageStatus.NOTSENT.getValue()).setMessage(message).setMessageUid("" + l).setSenderId(ChatUtils.getVisitorId()).build();
					ChatDatabase.INSTANCE.insertMessage(contentResolver, msg);
					// The answer to the current form field is also stored as the visitor's name,
					// email or phone when the field key matches, ignoring case.
					final FormField formField = ChatSessionUtils.getCurrentFormField();
					if (formField != null) {
						final String key = formField.getData().getField().getKey();
						if (key.equalsIgnoreCase("visitor_name")) {
							LiveChatSdk.VisitorDetails.setName(message);
						}
						else if (key.equalsIgnoreCase("visitor_email")) {
							LiveChatSdk.VisitorDetails.setEmail(message);
						}
						else if (key.equalsIgnoreCase("visitor_phone")) {
							LiveChatSdk.VisitorDetails.setContactNumber(message);
						}
					}
					this.updateViews();
					final SendMessageThread thread = new SendMessageThread(this.chat, ChatUtils.getVisitorContext(), message);
					thread.setListener(this);
					thread.start();
				}
				else {
					Toast.makeText(this.getContext(), error, Toast.LENGTH_SHORT).show();
				}
			}
			else {
				this.chat.setDraft("");
				ChatDatabase.INSTANCE.syncConversation(contentResolver, this.chat);
				this.chatView.getMessageInput().setText("");
				final Long messageTime = Clock.now();
				final ChatMessage m = new MessageBuilder(this.chat.getConvId(), this.chat.getChid(), 2, ChatUtils.getVisitorName(), messageTime, messageTime, ChatContract.MessageStatus.NOTSENT.getValue()).setMessage(message).setMessageUid("" + messageTime).setSenderId(ChatUtils.getVisitorId()).build();
				ChatDatabase.INSTANCE.insertMessage(contentResolver, m);
				// The row is always stored as NOTSENT first. It is only sent now when the
				// connection is up and the chid is a real one, not one of the two placeholders;
				// otherwise it stays NOTSENT in the database.
				if (PexConnectionManager.getState() == PexConnectionManager.ConnectionState.CONNECTED && !this.chat.getChid().equalsIgnoreCase("temp_chid") && !this.chat.getChid().equalsIgnoreCase("trigger_temp_chid")) {
					final SendMessageTask task = new SendMessageTask(this.chat.getChid(), m, null, this.chat.getSessionId());
					task.start();
				}
			}
		}
	}
	/**
	 * Same routing as sendChatMessage, except that a null chat is stored here as a temp_chid
	 * conversation before openChat, and the reopen path also hides the keyboard.
	 */
	private void sendMessageToChat(final String message) {
		this.draftText = "";
		final ContentResolver contentResolver = this.getActivity().getContentResolver();
		if (this.chat == null) {
			this.chatView.getMessageInput().setText("");
			final String uuid = UUID.randomUUID().toString();
			// The chid "temp_chid" is one that the send checks below refuse to send to the server.
			final ChatSession tempChat = new ChatSession(uuid, "temp_chid", null, Clock.now(), 1);
			tempChat.setQuestion(message);
			tempChat.setLastModifiedTime(Clock.now());
			ChatDatabase.INSTANCE.syncConversation(contentResolver, tempChat);
			this.openChat(message, null);
			this.updateViews();
			this.updateChatInputState();
		}
		else if (this.chat.getStatus() == 2) {
			if (ChatUtils.isMaskingEnabled() && ChatUtils.containsSensitiveData(message)) {
				androidx.appcompat.app.h_2.a_2 builder = new androidx.appcompat.app.h_2.a_2(this.getActivity());
				builder.h(LocalizedStrings.confirmMaskMessage);
				builder.n(LocalizedStrings.maskMessage, new DialogInterface.OnClickListener()  {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						ChatFragment.this.chatView.getMessageInput().setText("");
						ChatFragment.this.sendMessage(ChatUtils.maskSensitiveData(message));
					}
				});
				builder.j(LocalizedStrings.sendAsIs, new DialogInterface.OnClickListener()  {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						ChatFragment.this.chatView.getMessageInput().setText("");
						ChatFragment.this.sendMessage(message);
					}
				});
				final androidx.appcompat.app.h_2 alertDialog = builder.a();
				alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
					@Override
					public void onShow(final DialogInterface dialogInterface) {
						alertDialog.i(-2).setTextColor(ColorUtils.getAccentColor(ChatFragment.this.getActivity()));
						alertDialog.i(-1).setTextColor(ColorUtils.getAccentColor(ChatFragment.this.getActivity()));
					}
				});
				alertDialog.show();
			}
			else {
				ChatMessage message2 = ChatUtils.getLastMessage(this.chat.getChid());
				boolean proceed = true;
				String error = null;
				if (message2 != null && message2.hasCardData()) {
					final ActionCardData actionCardData = message2.getCardData();
					if (actionCardData != null) {
						final ActionCardData.CardBody cardBody = actionCardData.getBody();
						if (cardBody != null) {
							final ActionCardData.CardInput cardInput = cardBody.getInput();
							if (cardInput != null) {
								proceed = cardInput.isValid(message);
								error = cardInput.getErrorMessage();
							}
						}
					}
				}
				if (proceed) {
					this.chat.setDraft("");
					ChatDatabase.INSTANCE.syncConversation(contentResolver, this.chat);
					this.chatView.getMessageInput().setText("");
					this.sendMessage(message);
				}
				else {
					Toast.makeText(this.getContext(), error, Toast.LENGTH_SHORT).show();
				}
			}
		}
		else if (this.chat.getStatus() == 7) {
			this.chatView.getMessageInput().setText("");
			this.sendProactiveQuestion(message);
			this.updateViews();
			this.updateChatInputState();
		}
		else if (this.chat.getStatus() == 6) {
			this.chatView.getMessageInput().setText("");
			this.sendQueuedMessage(message);
			this.updateViews();
			this.updateChatInputState();
		}
		else {
			if (this.chat.getStatus() == 1 || this.chat.getStatus() == 5) {
				this.chat.setDraft("");
				ChatDatabase.INSTANCE.syncConversation(contentResolver, this.chat);
				this.chatView.getMessageInput().setText("");
				final Long messageTime = Clock.now();
				final ChatMessage m = new MessageBuilder(this.chat.getConvId(), this.chat.getChid(), 2, ChatUtils.getVisitorName(), messageTime, messageTime, ChatContract.MessageStatus.NOTSENT.getValue()).setMessage(message).setMessageUid("" + messageTime).setSenderId(ChatUtils.getVisitorId()).build();
				ChatDatabase.INSTANCE.insertMessage(contentResolver, m);
				if (PexConnectionManager.getState() == PexConnectionManager.ConnectionState.CONNECTED && !this.chat.getChid().equalsIgnoreCase("temp_chid") && !this.chat.getChid().equalsIgnoreCase("trigger_temp_chid")) {
					final SendMessageTask task = new SendMessageTask(this.chat.getChid(), m, null, this.chat.getSessionId());
					task.start();
				}
			}
			else if (this.chat.getStatus() == 4 || this.chat.getStatus() == 3) {
				this.actionBar.C(LocalizedStrings.reopenChatTitle);
				this.chat.setDraft("");
				this.chat.setAttenderId("");
				this.chat.setAttenderName("");
				this.chat.setAttenderEmail("");
				this.chat.setAttenderImage("");
				this.chatView.getMessageInput().setText("");
				// The keyboard is hidden because the screen refreshes once the chat reopens.
				ChatUtils.hideKeyboard(this.chatView.getMessageInput());
				ContentResolver genralContentResolver = LiveChatSdk.getInstance().getApplication().getContentResolver();
				Hashtable<String, String> attData = new Hashtable<String, String>();
				attData.put("mode", "REOPEN");
				MessageBuilder builder = new MessageBuilder(this.chat.getConvId(), this.chat.getChid(), 5, "", Clock.now(), 0L, ChatContract.MessageStatus.DELIVERED.getValue());
				builder.setAttachment(new Attachment(attData));
				if (attData.containsKey("msg")) {
					builder.setMessage(ChatUtils.getString(attData.get("msg")));
				}
				ChatDatabase.INSTANCE.syncMessage(genralContentResolver, builder.build());
				Long messageTime = Clock.now();
				final ChatMessage m = new MessageBuilder(this.chat.getConvId(), this.chat.getChid(), 1, ChatUtils.getVisitorName(), messageTime, messageTime, ChatContract.MessageStatus.NOTSENT.getValue()).setMessage(message).setSenderId(ChatUtils.getVisitorId()).setMessageUid(String.valueOf(messageTime)).build();
				ChatDatabase.INSTANCE.insertMessage(contentResolver, m);
				this.chat.setLastModifiedTime(Clock.now());
				this.chat.setStatus(1);
				ChatDatabase.INSTANCE.syncConversation(genralContentResolver, this.chat);
				final Intent openChat = new Intent("receivelivechat");
				openChat.putExtra("message", "refreshchat");
				openChat.putExtra("chid", this.chat.getChid());
				c.s.a.a_2.b(LiveChatSdk.getInstance().getApplication()).d(openChat);
				ChatDatabase.INSTANCE.delete(contentResolver, ChatContract.ConversationsUri.CONTENT_URI, "MSGID=? AND CHATID=?", new String[] { "feedback_message_id", this.chat.getChid() });
				this.sendFeedback(this.chat.getChid(), message, String.valueOf(messageTime));
			}
		}
	}
	/**
	 * Sends the message from a chat whose status is 6. The error dialog is shown only when direct
	 * chat is on together with a conversational form or a bot flow.
	 */
	private void sendQueuedMessage(String message) {
		ContentResolver contentResolver = null;
		if (!ChatUtils.isDirectChatEnabled() || (!ChatUtils.isConversationalForm() && !ChatUtils.isBotFlowEnabled())) {
			if (!ChatUtils.isDirectChatEnabled()) {
				// Without direct chat the message goes through openChat, and nothing is written
				// here.
				this.openChat(message, null);
			}
			else {
				contentResolver = this.getActivity().getContentResolver();
				if (ChatSessionUtils.shouldAssignDefaultDepartment()) {
					ChatSessionUtils.setAssignDefaultDepartment(false);
					Department defaultDepartment = (Department) DepartmentUtils.getDepartments(true, null).get(0);
					this.chat.setDepartmentId(defaultDepartment.getId());
					this.chat.setDepartmentName(defaultDepartment.getName());
					this.chat.setQuestion(message);
					ChatDatabase.INSTANCE.syncConversation(contentResolver, this.chat);
					// On this path no new row is written; the conversation's first stored message
					// is uploaded, with the question set to this text.
					this.uploadAttachment(this.chat, ChatUtils.getFirstMessage(this.chat.getConvId()), false);
				}
				else {
					this.chat.setDraft("");
					// The chat moves to status 5 and its row is stored before submitChatRequest,
					// so the request sees the new question.
					this.chat.setStatus(5);
					this.chat.setQuestion(message);
					this.chat.setLastMessage(message);
					ChatDatabase.INSTANCE.syncConversation(contentResolver, this.chat);
					Long l = Clock.now();
					ChatMessage msg = new MessageBuilder(this.chat.getConvId(), this.chat.getChid(), 1, ChatUtils.getVisitorName(), l, l, ChatContract.MessageStatus.NOTSENT.getValue()).setMessage(message).setSenderId(ChatUtils.getVisitorId()).setMessageUid(String.valueOf(l)).build();
					ChatDatabase.INSTANCE.insertMessage(contentResolver, msg);
					this.submitChatRequest(true);
				}
			}
		}
		else {
			this.showErrorDialog();
		}
	}
	/**
	 * Same rules as sendQueuedMessage, but pushData is kept as extras on the stored message and
	 * passed to openChat.
	 */
	private void sendMessageWithData(final String message, Hashtable<String, String> pushData) {
		if (!ChatUtils.isDirectChatEnabled() || (!ChatUtils.isConversationalForm() && !ChatUtils.isBotFlowEnabled())) {
			if (!ChatUtils.isDirectChatEnabled()) {
				this.openChat(message, pushData);
			}
			else {
				final ContentResolver resolver = this.getActivity().getContentResolver();
				if (ChatSessionUtils.shouldAssignDefaultDepartment()) {
					ChatSessionUtils.setAssignDefaultDepartment(false);
					final Department defaultDepartment = (Department) DepartmentUtils.getDepartments(true, null).get(0);
					this.chat.setDepartmentId(defaultDepartment.getId());
					this.chat.setDepartmentName(defaultDepartment.getName());
					this.chat.setQuestion(message);
					ChatDatabase.INSTANCE.syncConversation(resolver, this.chat);
					Long currentTime = Clock.now();
					// Unlike sendQueuedMessage, this path inserts a new row carrying the extras
					// and uploads that row, not the first stored message.
					ChatMessage tempMessage = new MessageBuilder(this.chat.getConvId(), this.chat.getChid(), 1, ChatUtils.getVisitorName(), currentTime, currentTime, ChatContract.MessageStatus.NOTSENT.getValue()).setMessage(message).setSenderId(ChatUtils.getVisitorId()).setMessageUid(String.valueOf(currentTime)).setExtras(pushData).build();
					ChatDatabase.INSTANCE.insertMessage(resolver, tempMessage);
					this.uploadAttachment(this.chat, tempMessage, false);
				}
				else {
					this.chat.setDraft("");
					this.chat.setStatus(5);
					this.chat.setQuestion(message);
					this.chat.setLastMessage(message);
					ChatDatabase.INSTANCE.syncConversation(resolver, this.chat);
					Long currentTime = Clock.now();
					ChatMessage tempMessage = new MessageBuilder(this.chat.getConvId(), this.chat.getChid(), 1, ChatUtils.getVisitorName(), currentTime, currentTime, ChatContract.MessageStatus.NOTSENT.getValue()).setMessage(message).setSenderId(ChatUtils.getVisitorId()).setMessageUid(String.valueOf(currentTime)).setExtras(pushData).build();
					ChatDatabase.INSTANCE.insertMessage(resolver, tempMessage);
					this.submitChatRequest(true);
				}
			}
		}
		else {
			this.showErrorDialog();
		}
	}
	private void startPollTimer(long createdTime, long pollTime) {
		// The poll timer starts only when time remains; with 0 or fewer seconds any existing
		// helper is left untouched.
		int pollSeconds = ChatUtils.getRemainingSeconds(createdTime, ChatUtils.toTimeout(pollTime));
		if (pollSeconds > 0) {
			if (this.chatHelper != null) {
				this.chatHelper.cancel();
			}
			this.chatHelper = new ChatHelper(pollSeconds * 1000, 1000L);
			this.chatHelper.setListener(this);
			this.chatHelper.start();
		}
	}
	/**
	 * Throws when the arguments hold no chid. A convID in the arguments is used as is; otherwise
	 * the stored chat is looked up. When no stored chat exists, setupChat gets a null convID.
	 */
	private void loadChatFromArguments() throws Exception {
		final Bundle arguments = this.getArguments();
		String chid = null;
		final String convID = (this.getArguments() != null) ? this.getArguments().getString("convID", (String)null) : null;
		if (arguments != null) {
			chid = this.getArguments().getString("chid", (String)null);
		}
		if (chid == null) {
			throw new Exception("Chat id is empty");
		}
		if (convID != null) {
			this.setupChat(chid, convID);
		}
		else {
			// this.chat is assigned only on this lookup path; when a convID was given it is left
			// to setupChat.
			this.chat = ChatUtils.getChat(chid);
			if (this.chat != null) {
				this.setupChat(chid, this.chat.getConvId());
			}
			else {
				this.setupChat(chid, null);
			}
		}
	}
    private ChatCountDownTimer countDownTimer;
    private boolean isActive = false;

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
    /**
     * Shows the localized error text. Pressing OK dismisses the dialog and, if the fragment is
     * still attached, leaves the screen through onBackPressed.
     */
    private void showErrorDialog() {

        String message = getString(LocalizedStrings.errorMessage);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(message);
        builder.setPositiveButton(LocalizedStrings.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog2) {

                // The positive button is styled inside the OnShowListener because
                // AlertDialog.getButton returns a button only after the dialog has been created.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ColorUtils.getColor(getContext(), ColorRes.colorPrimary));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(ChatConstants.getTypeface());

            }
        });
        // show() has to come before the message view lookup below, because the dialog's content
        // views do not exist until the dialog has been shown.
        dialog.show();

        TextView messageView = (TextView)dialog.findViewById(android.R.id.message);

        Typeface typeface = ChatConstants.getTypeface();
        if(messageView != null){
            messageView.setTypeface(typeface);
        }

    }

    /**
     * Bottom sheet with resend, copy and delete. Message types 1 and 2 get the copy option and are
     * resent as text. Every other type is resent through its attachment.
     */
    private void showMessageOptions(final ChatMessage message) {
        // Create a BottomSheetDialog
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity ());

        // Inflate the layout
        View sheetView = getActivity ().getLayoutInflater ().inflate(LayoutIds.messageOptionsLayout, null);

        // Initialize the options
        LinearLayout resendOption = sheetView.findViewById(ViewIds.resendOption);
        LinearLayout copyOption = sheetView.findViewById(ViewIds.copyOption);
        LinearLayout deleteOption = sheetView.findViewById(ViewIds.deleteOption);

        ImageView resendIcon=sheetView.findViewById(ViewIds.resendIcon);
        ImageView copyIcon=sheetView.findViewById(ViewIds.copyIcon);
        ImageView deleteIcon=sheetView.findViewById(ViewIds.deleteIcon);

        // In dark mode only the resend and copy icons are tinted. The delete icon is always red.
        if(ColorUtils.getThemeMode (resendIcon.getContext ()).equalsIgnoreCase ("DARK")){
            resendIcon.setColorFilter (ColorUtils.getColor (resendIcon.getContext (), ColorRes.iconTint));
            copyIcon.setColorFilter (ColorUtils.getColor (copyIcon.getContext (), ColorRes.iconTint));
        }

        deleteIcon.setColorFilter (Color.RED);

        TextView resendText=sheetView.findViewById(ViewIds.resendText);
        TextView copyText=sheetView.findViewById(ViewIds.copyText);
        TextView deleteText=sheetView.findViewById(ViewIds.deleteText);

        resendText.setTypeface (ChatConstants.getTypeface ());
        copyText.setTypeface (ChatConstants.getTypeface ());
        deleteText.setTypeface (ChatConstants.getTypeface ());

        // Chats in state 3 or 4 never show the resend option, whatever the message type.
        if(chat!=null && (chat.getState ()== 4 || chat.getState ()==3)){
            resendOption.setVisibility (View.GONE);
        }
        if(message.getType () != 1 && message.getType () != 2) {
            copyOption.setVisibility (View.GONE);
            resendOption.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick(View v) {
                    if(ChatConstants.isNetworkConnected()) {
                        // Handle resend logic
                        Attachment attachment = message.getAttachment ();
                        // The transfer restarts only for a failed message or for an attachment
                        // that is not already downloading. This keeps a second transfer from
                        // starting for an attachment that is still in progress.
                        if (message.getStatus () == ChatContract.MessageStatus.FAILURE.value () || !FileDownloadManager.getInstance ().isDownloading (attachment.getId ())) {
                            FileDownloadManager.getInstance ().startDownload (attachment.getId ());
                            // In state 4 the download is still restarted, but the message is not
                            // re-stamped or resent.
                            if (chat != null && chat.getState () != 4) {
                                // The new time is used both as the message time and in the stored
                                // file name, so the file is renamed to match it.
                                long newTime = Clock.now ();
                                message.setStatus (ChatContract.MessageStatus.SENDING.value ());
                                message.setTime (newTime);
                                try {
                                    // Rename the stored file so its name matches the new message time
                                    AttachmentFileStorage attachmentFileStorage = AttachmentFileStorage.INSTANCE;
                                    File oldFile = attachmentFileStorage.getFile (attachmentFileStorage.buildFileName (attachment.getFileName (), message.getTime ()));
                                    File newFile = new File (oldFile.getParent (), attachmentFileStorage.buildFileName (attachment.getFileName (), newTime));
                                    oldFile.renameTo (newFile);
                                    attachment.setFilePath (newFile.getAbsolutePath ());
                                    message.setAttachment (attachment);
                                    Context ctx = v.getContext ();
                                    ChatDatabase.INSTANCE.updateMessage (ctx.getContentResolver (), message);
                                    FileDownloadManager.getInstance ().resendMessage (chat, attachment.getId (), message,attachment.getFileName ().startsWith ("log_"));


                                    // Broadcasting "refreshchat" with the chat id tells receivers
                                    // of "receivelivechat" to reload this chat.
                                    Intent messageIntent = new Intent ("receivelivechat");
                                    messageIntent.putExtra ("message", "refreshchat");
                                    messageIntent.putExtra ("chid", message.getChid ());
                                    LocalBroadcastManager.getInstance (LiveChatSdk.getInstance ().getAppContext ()).sendBroadcast (messageIntent);
                                    layoutManager.G1 (0);
                                } catch (Exception ex) {
                                    ChatUtils.logException (ex);
                                }
                            }
                        }
                    } else {
                        // When offline, only a toast is shown and the message is left unchanged.
                        Toast.makeText(resendOption.getContext(), LocalizedStrings.networkUnavailable, Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss ();
                }
            });

        }
        else {
            copyOption.setVisibility (View.VISIBLE);
            resendOption.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick(View v) {
                    // The SENDING status and a fresh time are saved before the task starts, so the
                    // list shows the message as sending right away. This path does not check the
                    // network first.
                    message.setStatus (ChatContract.MessageStatus.SENDING.value ());
                    message.setTime (Clock.now ());
                    ChatDatabase.INSTANCE.updateMessage (v.getContext ().getContentResolver (), message);
                    SendMessageTask sendMessageTask = new SendMessageTask (chat.getChid (), message, null, chat.getOrgId ());
                    sendMessageTask.start ();
                    dialog.dismiss ();
                    layoutManager.G1 (0);
                }
            });
            copyOption.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick(View v) {
                    if(getActivity()!=null){
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService (Context.CLIPBOARD_SERVICE);
                        // The message text is used as both the clip label and the clip content.
                        ClipData clip = ClipData.newPlainText (message.getText (), message.getText ());
                        if (clipboard != null) {
                            clipboard.setPrimaryClip (clip);
                        }
                    }
                    // The toast appears even when the activity was gone and nothing was copied.
                    Toast.makeText(getContext(), LocalizedStrings.messageCopied, Toast.LENGTH_SHORT).show();
                    dialog.dismiss ();
                }
            });
        }

        deleteOption.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                ContentResolver contentResolver=LiveChatSdk.getInstance().getAppContext().getContentResolver();

                // Deletes by message id. The id is bound to the "?" placeholder rather than
                // concatenated into the query.
                ChatDatabase.INSTANCE.deleteMessages(contentResolver, ChatContract.ConversationsUri.CONTENT_URI, "MSGID =? ",new String[]{message.getMessageId ()});

                Intent messageIntent = new Intent ("receivelivechat");
                messageIntent.putExtra ("message", "refreshchat");
                messageIntent.putExtra ("chid", chat.getChid ());
                LocalBroadcastManager.getInstance (LiveChatSdk.getInstance ().getAppContext ()).sendBroadcast (messageIntent);
                dialog.dismiss ();
            }
        });

        // Set content view and show the dialog
        dialog.setContentView(sheetView);
        dialog.show();
    }


    /**
     * Resets the elapsed count, clears the timer text and posts what=0 to timerHandler.
     * stopVoiceTimer removes the same what value to stop the ticks.
     */
    private void startVoiceTimer() {
        startTime = System.currentTimeMillis();
        elapsedSeconds = 0;
        isTimerRunning = true;
        chatView.getTimerView().setText("");
        timerHandler.sendEmptyMessage(0);
    }

    /**
     * Sending requires a network connection first. Then either the session must be valid, or a
     * chat must exist whose state is not 7, 6, 3 or 4. With no chat and no valid session, the
     * result is false. A pending bot reply always blocks sending.
     */
    private boolean canSendMessage() {
        boolean canSendMessage = ChatConstants.isNetworkConnected();
        if (canSendMessage) {
            // A valid session allows sending regardless of the chat's state.
            canSendMessage = ChatSessionUtils.isSessionValid() || (chat != null && chat.getState() != 7 && chat.getState() != 6 && chat.getState() != 3 && chat.getState() != 4);
            if (canSendMessage) {
                if (hasPendingBotReply()) {
                    canSendMessage = false;
                }
            }
            if (canSendMessage) {
                if (ChatUtils.isAgentChatEnabled()) {
                    // With agent chat enabled, a chat whose id is "temp_chid" (compared ignoring
                    // case) cannot send.
                    if (chat != null && "temp_chid".equalsIgnoreCase(chat.getChid())) {
                        canSendMessage = false;
                    }
                }
                if (chat != null) {
                    ChatMessage chatMessage = ChatUtils.getChatMessage(chat.getChid());
                    // If the message ChatUtils returns for this chat has type 23, sending is
                    // blocked.
                    if (chatMessage != null && chatMessage.getType() == 23) {
                        canSendMessage = false;
                    }
                }
            }
        }
        return canSendMessage;
    }

    private boolean canSendNow() {
        return canSendMessage();
    }

    /**
     * Marks the fragment busy and starts the timer before the recorder, then records into a file
     * in the attachment directory. The default name is the current time in milliseconds followed
     * by ".mp3".
     */
    private void startVoiceRecording() {
        isBusy = true;

        startVoiceTimer();


        long now = Clock.now();

        String audioFileName = now + ".mp3";

        if (chat != null && chat.getPendingName() != null) {
            // hh is a 12-hour clock, followed by the AM/PM marker, and '.mp3' is literal text. A
            // time of 14:05:09 therefore gives a name ending in "-02_05_09PM.mp3".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-hh_mm_ssaaa'.mp3'");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(now);
            audioFileName = "Voice_message-" + sdf.format(calendar.getTime());
        }

        File audioFile = new File(AttachmentFileStorage.INSTANCE.directoryProvider.get(), audioFileName);

        // An empty file is created if none exists. An IOException is only logged, and recording
        // carries on with that path.
        if (!audioFile.exists()) {
            try {
                audioFile.createNewFile();
            } catch (IOException e) {
                ChatUtils.logException(e);
            }
        }

        // attachmentUri keeps pointing at this file after recording stops.
        attachmentUri = Uri.fromFile(audioFile);
        audioRecorder = AudioRecorder.create(chatView.getRecordView(), getActivity());

        audioRecorder.setOutputPath(audioFile.getAbsolutePath());
        audioRecorder.prepare();
        audioRecorder.setVoiceMessage(true);
        audioRecorder.start();
    }

    /**
     * Text sending needs a network connection and input that is not blank after trimming, so input
     * made only of spaces counts as empty. With a chat, agent chat disabled and a state other than
     * 6, the connection must also be CONNECTED. With no chat, a current user id must exist.
     */
    private boolean canSendText() {
        boolean canSendText = ChatConstants.isNetworkConnected ();
        if (canSendText) {
            if(chat != null) {
                canSendText = (!ChatUtils.isAgentChatEnabled()&&chat.getState() != 6) ? PexConnectionManager.getState() == PexConnectionManager.ConnectionState.CONNECTED && chatView.getInput().getText().toString().trim().length() > 0 : chatView.getInput().getText().toString().trim().length() > 0;
                if (canSendText) {
                    if (hasPendingBotReply()) {
                        canSendText = false;
                    }
                }
                if (canSendText) {
                    ChatMessage chatMessage = ChatUtils.getChatMessage (chat.getChid ());
                    // Because && binds tighter than ||, this blocks in two cases: agent chat is on
                    // and the message's agent id equals the current user id, or the message type
                    // is 23.
                    if (chatMessage != null && (ChatUtils.isAgentChatEnabled () && ChatUtils.getCurrentUserId ().equalsIgnoreCase (chatMessage.getAgentId ()) || chatMessage.getType () == 23)) {
                        canSendText = false;
                    }
                }
            } else {
                canSendText = ChatUtils.getCurrentUserId() != null && chatView.getInput().getText().toString().trim().length() > 0;
            }
        }
        return canSendText;
    }

    private void stopVoiceTimer() {
        startTime = 0;
        isTimerRunning = false;
        timerHandler.removeMessages(0);
    }

    private boolean isLiveChatEnabled() {
        return ChatUtils.isLiveChatEnabled();
    }


    /**
     * The timer and the busy flag are reset first. If no recorder exists, that reset is all a
     * repeated call does. After release the recorder is set to null so it is never stopped twice.
     */
    private void stopVoiceRecording() {
        stopVoiceTimer();
        isBusy = false;
        if (audioRecorder != null) {
            audioRecorder.stop();
            audioRecorder.release();
            audioRecorder = null;
        }


    }

    /**
     * Voice recording is offered only when live chat is enabled, the input is empty and microphone
     * permission is held.
     */
    private boolean canRecordVoice() {
        return isLiveChatEnabled() && isInputEmpty() && ChatUtils.hasMicPermission();
    }

    /**
     * Shows the consent dialog only when the state is 1 and the "chat_consent" preference is not
     * yet true. In every other case this method does nothing, including not starting the proactive
     * question.
     */
    private void showChatConsent(final ChatSession session,int state) {
        SharedPreferences preferences= ChatConstants.getPreferences();
        boolean consentAccepted=preferences.getBoolean("chat_consent", false);
        if(state==1 && !consentAccepted) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity ());

            View consentLayout = getActivity ().getLayoutInflater ().inflate (LayoutIds.consentLayout, null);
            builder.setView (consentLayout);
            builder.setTitle ("Chat Consent");

            TextView consentText = consentLayout.findViewById (ViewIds.consentText);
            consentText.setMovementMethod (LinkMovementMethod.getInstance ());
            String textPart1 = getString (LocalizedStrings.chatConsentMessage);
            String textPart2 = getString (LocalizedStrings.privacyPolicyLink);
            String privacyPolicyUrl = ChatUtils.getPrivacyPolicyUrl ();
            if (TextUtils.isEmpty (privacyPolicyUrl)) {
                consentText.setText (textPart1);
            } else {
                // The link span starts one character after the first part, skipping the joining
                // space, and runs to the end. For example, a first part of length 10 gives a span
                // from index 11 to the end.
                SpannableString spannableString = new SpannableString (textPart1 + " " + textPart2);
                spannableString.setSpan (new ClickableSpan () {
                    @Override
                    public void onClick(View widget) {
                        ChatUtils.openUrl (privacyPolicyUrl);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState (ds);
                        ds.setColor (Color.BLACK);
                        ds.setUnderlineText (true);
                    }
                }, textPart1.length () + 1, spannableString.length (), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan (new ForegroundColorSpan (ColorUtils.getAccentColor (getActivity ())), textPart1.length () + 1, spannableString.length (),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                consentText.setText (spannableString);
            }

            builder.setPositiveButton (LocalizedStrings.accept, new DialogInterface.OnClickListener () {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferences preferences=ChatConstants.getPreferences ();
                    SharedPreferences.Editor editor= preferences.edit ();
                    // Once stored, "chat_consent" makes later calls skip this dialog. apply()
                    // writes to disk in the background.
                    editor.putBoolean ("chat_consent",true);
                    editor.apply ();
                    startProactiveQuestion(session);

                }
            });

            builder.setNegativeButton (LocalizedStrings.decline, new DialogInterface.OnClickListener () {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining sets the session to state 7, which canSendMessage treats as unable
                    // to send, and clears its draft.
                    session.setState (7);
                    session.setDraft ("");
                    ContentResolver cr = LiveChatSdk.getInstance ().getAppContext ().getContentResolver ();
                    ChatDatabase.INSTANCE.updateChat (cr, chat);
                    dialog.dismiss ();
                }
            });

            final AlertDialog dialog = builder.create ();
            dialog.setOnShowListener (new DialogInterface.OnShowListener () {
                @Override
                public void onShow(DialogInterface dialog2) {
                    dialog.getButton (AlertDialog.BUTTON_NEGATIVE).setTextColor (ColorUtils.getAccentColor (getContext ()));
                    dialog.getButton (AlertDialog.BUTTON_POSITIVE).setTextColor (ColorUtils.getAccentColor (getContext ()));
                }
            });
            dialog.show ();
        }
    }
    /**
     * Sends a "skip" reply to the current question. When offline, it only shows a toast. Otherwise
     * the pending text is cleared and the chat saved. Then a local type 2 message with sender "-"
     * and status NOTSENT is inserted and the views refreshed, all before the thread sends the
     * reply. This makes the reply visible right away.
     */
    @Override
    public void sendSkipMessage(){
        if (ChatConstants.isNetworkConnected()) {
            if (chatView != null && chatView.getInput() != null) {
                ChatUtils.hideKeyboard(chatView.getInput());
            }
            ContentResolver cr = getActivity().getContentResolver();
            chat.setPendingText("");
            chat.setLastActiveTime(Clock.now());

            ChatDatabase.INSTANCE.updateChat(cr, chat);

            chatView.getInput().setText("");
            long timeMillis = Clock.now();
            // The message id is the same millisecond value as its time, written as text.
            ChatDatabase.INSTANCE.insertMessage(cr, new MessageBuilder(chat.getDeptId(), chat.getChid(), 2,
                    ChatUtils.getCurrentUserId(), timeMillis, timeMillis, ChatContract.MessageStatus.NOTSENT.value()).setSenderName("-").setMessageId("" + timeMillis).setZone(ChatUtils.getTimeZone()).build());

            updateViews();

            SendMessageThread sendMessageThread = new SendMessageThread(chat, ChatUtils.getVisitorId(), "-");
            Hashtable meta = new Hashtable();
            meta.put("type", "skip");
            meta.put("value", "-");
            sendMessageThread.setMeta(meta);
            // This fragment receives the send thread's result callbacks.
            sendMessageThread.setListener(this);
            sendMessageThread.start();
        } else {
            Toast.makeText(getContext(), LocalizedStrings.networkUnavailable, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Prefills the input from the stored visitor name, email or phone, chosen by the field key.
     * The name is used only when not blank. Email and phone are used whenever they are non-null.
     * Unknown keys and a null key leave the input alone, but updateViews always runs.
     */
    @Override
    public void fillVisitorField(FormField field) {
        if(field.getFieldInfo().getKey()!=null) {
            String fieldKey = field.getFieldInfo().getKey().getValue();
            String nextValue = null;
            if (fieldKey.equalsIgnoreCase("visitor_name")) {
                String preferencename= ChatConstants.getPreferences().getString("livechatname", null);
                if (!ChatUtils.isBlank(preferencename)) {
                    nextValue = preferencename;
                }
            } else if (fieldKey.equalsIgnoreCase("visitor_email")) {
                String preferenceemail= ChatConstants.getPreferences().getString("livechatemail", null);
                nextValue = preferenceemail;
            } else if (fieldKey.equalsIgnoreCase("visitor_phone")) {
                String preferencephone= ChatConstants.getPreferences().getString("livechatphone", null);
                nextValue = preferencephone;
            }
            if (nextValue != null) {
                chatView.getInput().setText(nextValue);
                // Places the cursor after the prefilled text.
                chatView.getInput().setSelection(chatView.getInput().getText().toString().length());
            }
        }
        updateViews();
    }
    /**
     * Does nothing without a chat. State 2 sends the value with its data straight away. State 6
     * sends the queued value, asking for consent first if required. Declining consent drops the
     * value without sending it. In any other state, only the keyboard is hidden.
     */
    @Override
    public void handleChatEvent(String value, Hashtable meta) {
        if(chat!=null) {
            if (chatView != null && chatView.getInput() != null) {
                ChatUtils.hideKeyboard(chatView.getInput());
            }
            if (chat.getState() == 2) {
                sendMessageWithData2(value, meta);
            } else if (chat.getState() == 6) {
                if(isConsentRequired()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity ());
                    View consentLayout = getActivity ().getLayoutInflater ().inflate (LayoutIds.consentLayout, null);
                    builder.setView (consentLayout);
                    builder.setTitle ("Chat Consent");
                    TextView consentText = consentLayout.findViewById (ViewIds.consentText);
                    consentText.setTypeface (ChatConstants.getTypeface ());
                    consentText.setMovementMethod (LinkMovementMethod.getInstance ());
                    String textPart1 = getString (LocalizedStrings.chatConsentMessage);
                    String textPart2 = getString (LocalizedStrings.privacyPolicyLink);
                    String privacyPolicyUrl = ChatUtils.getPrivacyPolicyUrl ();
                    if (TextUtils.isEmpty (privacyPolicyUrl)) {
                        consentText.setText (textPart1);
                    } else {
                        SpannableString spannableString = new SpannableString (textPart1 + " " + textPart2);
                        spannableString.setSpan (new ClickableSpan () {
                            @Override
                            public void onClick(View widget) {
                                ChatUtils.openUrl (privacyPolicyUrl);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState (ds);
                                // getContext is null once the fragment is detached. In that case
                                // the link falls back to black.
                                if(getContext()!=null)
                                    ds.setColor (ColorUtils.getAccentColor (getContext ()));
                                else
                                    ds.setColor (Color.BLACK);
                                ds.setUnderlineText (true);
                            }
                        }, textPart1.length () + 1, spannableString.length (), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableString.setSpan (new ForegroundColorSpan (ColorUtils.getAccentColor (getActivity ())), textPart1.length () + 1, spannableString.length (),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        consentText.setText (spannableString);
                    }
                    builder.setPositiveButton (LocalizedStrings.accept, new DialogInterface.OnClickListener () {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences preferences= ChatConstants.getPreferences();
                            SharedPreferences.Editor editor= preferences.edit();
                            editor.putBoolean("chat_consent",true);
                            editor.apply();
                            sendQueuedMessage(value);
                            updateViews();
                        }
                    });
                    builder.setNegativeButton (LocalizedStrings.decline, new DialogInterface.OnClickListener () {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    final AlertDialog dialog = builder.create();
                    dialog.setOnShowListener (new DialogInterface.OnShowListener () {
                        @Override
                        public void onShow(DialogInterface dialog2) {
                            dialog.getButton (AlertDialog.BUTTON_NEGATIVE).setTextColor (ColorUtils.getColor (getContext (), ColorRes.colorPrimary));
                            dialog.getButton (AlertDialog.BUTTON_POSITIVE).setTextColor (ColorUtils.getColor (getContext (), ColorRes.colorPrimary));
                        }
                    });
                    dialog.show();
                } else {
                    sendQueuedMessage(value);
                    updateViews();
                }
            }
        }
    }
    /**
     * Opens only for chats in state 2. Confirming saves the options list under the chat's
     * department and id. Any exception is logged instead of being thrown.
     */
    @Override
    public void showSelectionDialog(){
        try {
            if (chat != null && chat.getState() == 2) {
                ArrayList options = SelectionUtils.getSelectionList();
                MultiChoiceDialog dialog = new MultiChoiceDialog (getActivity (), new DialogInterface.OnClickListener () {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm button pressed, save the selection
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            SelectionUtils.saveSelection(chat.getDeptId(), chat.getChid(), options);
                            updateViews();
                            dialog.dismiss();
                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                            // Cancel button pressed, dismiss the dialog
                            dialog.dismiss ();
                        }
                    }
                });
                dialog.setItems (options);
                dialog.show ();
            }
        } catch(Exception ex){
            ChatUtils.logException (ex);
        }
    }
    public Handler draftHandler;
    private ChatAdapter chatAdapter;
    private boolean actionPending = false;
    private long lastRetryTime = 0L;
    private int waitSeconds = 0;
    private int maxWaitSeconds = 3600;
    private boolean timerRunning = false;

    @Override
    public void afterTextChanged(Editable s) {
        updateAttachButton(false);
    }

    /**
     * Builds a wait label from milliseconds. Hours wrap at 24, so whole days are dropped, and the
     * unit suffix names the largest non-zero unit. For example, 125000 ms gives "02:05 m" and
     * 3725000 ms gives "01:02 h". When hours, minutes and seconds are all zero, only " s" remains.
     */
    @Override
    public void formatDuration(long duration) {
        NumberFormat f = new DecimalFormat("00");
        long hour = (duration / 3600000) % 24;
        long min = (duration / 60000) % 60;
        long sec = (duration / 1000) % 60;
        String waitTime = "";
        if (hour != 0) {
            waitTime += f.format(hour);
        }
        if (min != 0) {
            if (hour != 0) {
                waitTime += ":";
            }
            waitTime += f.format(min);
        }
        // Seconds are shown only when there are no hours. For example, 3661000 ms gives "01:01 h",
        // not "01:01:01 h".
        if (sec != 0 && hour == 0) {
            if (min != 0) {
                waitTime += ":";
            }
            waitTime += f.format(sec);
        }
        if (hour != 0) {
            waitTime += " h";
        } else if (min != 0) {
            waitTime += " m";
        } else {
            waitTime += " s";
        }
    }

    @Override
    public void requestChatEnd() {
        new LendChatTask(chat.getVisitorId(), true).send();
    }

    @Override
    public void startWaitTimer() {
        chatView.getStatusText().setText(getResources().getString(LocalizedStrings.wait_retry_status));

        // The retry start time is set and written to the database before the delay starts, so the
        // stored chat already holds it when the retry timer begins.
        chat.setRetryStartTime(Clock.now());

        ContentResolver contentResolver = LiveChatSdk
                .getInstance()
                .getContext()
                .getContentResolver();

        ChatDatabase.INSTANCE
                .updateChat(
                        contentResolver,
                        chat
                );

        // The Timer fires on a background thread, so the retry timer is started through
        // runOnUiThread. The delay before it starts is 2000 ms. The retry delay is derived from
        // waitTime multiplied by retryCount.
        new Timer()
                .schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                getActivity().runOnUiThread(
                                        new Runnable() {
                                            public void run() {
                                                startRetryTimer(Clock.now(), ChatUtils.toRetryDelay(chat.getWaitTime()*chat.getRetryCount()));
                                            }
                                        }
                                );
                            }
                        },
                        2000
                );
    }

    @Override
    public void loadChat(String chid) {
        // Falls back first to the chat stored under "temp_chid", then to the one under
        // "trigger_temp_chid". If none exists, nothing is started.
        chat = ChatUtils.getChat(chid);
        if (chat == null) {
            chat = ChatUtils.getChat("temp_chid");
        }
        if (chat == null) {
            chat = ChatUtils.getChat("trigger_temp_chid");
        }
        if (chat != null) {
            // A chat with no id or with one of the two temporary ids goes through the add-visit
            // path. Any other id posts the proactive question instead.
            if(chat == null || chat.getChid() == null || chat.getChid().equalsIgnoreCase("temp_chid")|| chat.getChid().equalsIgnoreCase("trigger_temp_chid")){
                uploadAttachment(chat, ChatUtils.findMessage(chat.getConversationId()), false);
            } else {
                startProactiveQuestion(chat);
            }
        }
    }

    @Override
    public void sendPendingMessage(String message, Hashtable data) {
        if (chat == null) {
            return;
        }

        if (chatView != null && chatView.getMessageInput() != null) {
            ChatUtils.hideKeyboard(chatView.getMessageInput());
        }

        // Only status 2 and status 6 send anything. For any other status the message is not sent.
        // The keyboard has still been hidden above.
        if (chat.getStatus() == 2) {
            sendMessageWithData2(message, data);
        } else if (chat.getStatus() == 6) {
            if (!ChatUtils.isChatConsentEnabled()) {

                if (data != null) {
                    sendMessageWithData(message, data);
                } else {
                    sendQueuedMessage(message);
                }
            } else {
                // With consent enabled and still required, nothing is sent until the visitor
                // accepts. Declining only dismisses the dialog, and the message is dropped.
                if (isConsentRequired()) {
                    final AlertDialog.Builder chatConsentDialog = new AlertDialog.Builder(getActivity());
                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    View dialogLayout = inflater.inflate(LayoutIds.dialog_chat_consent, null);
                    final Hashtable data_ = data;
                    chatConsentDialog.setView(dialogLayout);
                    chatConsentDialog.r("Chat Consent");// No I18N
                    TextView consent_content = (TextView) dialogLayout.findViewById(ViewIds.consent_content);
                    consent_content.setTypeface(ChatConstants.getRegularTypeface());
                    // LinkMovementMethod is what makes the ClickableSpan receive taps. Without it
                    // the link would be drawn but not react.
                    consent_content.setMovementMethod(LinkMovementMethod.getInstance());
                    String consentText = getString(LocalizedStrings.chat_consent_message);
                    String consentLink = getString(LocalizedStrings.chat_consent_link);
                    final String consentURL = ChatUtils.getConsentUrl();

                    // A null or empty consent URL shows the plain message with no link appended.
                    if (TextUtils.isEmpty(consentURL)) {
                        consent_content.setText(consentText);
                    } else {
                        SpannableString ss = new SpannableString(consentText + " " + consentLink);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                ChatUtils.openUrl(consentURL);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                if (getContext() != null) {
                                    ds.setColor(ColorUtils.getThemeColor(getContext()));
                                } else {
                                    ds.setColor(Color.BLACK);
                                }
                                ds.setUnderlineText(true);
                            }
                        };
                        // The link spans start after the message plus the single joining space, so
                        // only the link text is clickable and coloured. For example, a 5-character
                        // message puts the span from index 6 to the end.
                        ss.setSpan(clickableSpan, consentText.length() + 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(ColorUtils.getThemeColor(getActivity())), consentText.length() + 1, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        consent_content.setText(ss);
                    }


                    chatConsentDialog.n(LocalizedStrings.chat_consent_accept, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Storing "chat_consent" before sending means later messages in this
                            // flow can skip the dialog, depending on isConsentRequired.
                            SharedPreferences.Editor editor = ChatConstants.getPreferences().edit();
                            editor.putBoolean("chat_consent", true);
                            editor.apply();
                            if (data_ != null) {
                                sendMessageWithData(message, data_);
                            } else {
                                sendQueuedMessage(message);
                            }
                            updateViews();
                        }
                    });
                    chatConsentDialog.j(LocalizedStrings.chat_consent_decline, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });


                    final AlertDialog alertDialog = chatConsentDialog.a();
                    // Dialog buttons exist only once the dialog is shown, so they are recoloured
                    // in onShow rather than right after a().
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            Button cancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            Button ok = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            cancel.setTextColor(ColorUtils.resolveColor(getContext(), ColorRes.dialog_button_color));
                            ok.setTextColor(ColorUtils.resolveColor(getContext(), ColorRes.dialog_button_color));
                        }
                    });
                    alertDialog.show();

                } else {

                    if (data != null) {
                        sendMessageWithData(message, data);
                    } else {
                        sendQueuedMessage(message);
                    }

                    updateViews();
                }
            }
        }
    }

    @Override
    public void openFile(File file) {
        if (file != null) {
            Intent viewIntent = new Intent("android.intent.action.VIEW");
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".siqfileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
            if (mime == null) {
                mime = "*/*";
            } else if (mime.startsWith("text/")) {
                mime = "text/*";
            }
            viewIntent.setDataAndType(uri, mime);
            try {
                getActivity().startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), LocalizedStrings.no_app_to_open_file, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void uploadAttachment(final ChatSession session, final ChatMessage message, boolean isVisitorHistory) {
        if (session.getVisitId() != null) {
            // The third argument reads the status of the fragment's current chat, not of the
            // session passed in.
            AddVisitCallback callback = new AddVisitCallback(session, message, chat.getStatus() == 5, isVisitorHistory);
            if (PexConnectionManager.getState() == PexConnectionManager.ConnectionState.CONNECTED) {
                callback.addVisit();
            } else {
                Clock.connect();
                callback.addVisit();
                Clock.addPendingVisit(callback);
            }
        }
    }

    public void startProactiveQuestion(final ChatSession chat) {
        if (chat.getVisitId() != null) {
            // The timestamp is an empty string when no proactive question time has been stored.
            String timeStamp = ChatConstants.getPreferences().getString("proactive_question_time", "");
            ProactiveQuestionTask proactiveQuestion = new ProactiveQuestionTask(chat.getQuestion(), timeStamp, chat.getChid(), chat.getConversationId());
            if (PexConnectionManager.getState() == PexConnectionManager.ConnectionState.CONNECTED) {
                proactiveQuestion.start();
            } else {
                Clock.connect();
                Clock.addPendingQuestion(proactiveQuestion);
            }
        }
    }

    public void openChatSession(String chid) {
        ChatSession session = ChatUtils.getChat(chid);
        // An unknown chid or a session without a visit id hands an "onInvalidOperation" intent to
        // c.s.a.a_2 and marks the chat inactive instead of leaving a message.
        if (session == null || session.getVisitId() == null) {
            Intent intent = new Intent("receivelivechat");
            intent.putExtra("message", "onInvalidOperation");
            c.s.a.a_2.b(LiveChatSdk.getInstance().getContext()).d(intent);
            ChatSessionUtils.setChatActive(false);
            return;
        }
        LeaveMessageTask leaveMessageTask = new LeaveMessageTask(ChatUtils.getAppKey(), session.getQuestion(), session.getVisitId(), session.getConversationId());
        leaveMessageTask.start();
    }

    public void showEmailDialog() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        LinearLayout container = new LinearLayout(getActivity());
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        final EditText input = new EditText(getActivity());
        input.setTypeface(ChatConstants.getRegularTypeface());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(ChatConstants.dpToPx(16), ChatConstants.dpToPx(16), ChatConstants.dpToPx(16), 0);
        input.setLayoutParams(lp);
        if (LiveChatSdk.VisitorDetails.getEmail() != null) {
            input.setText(LiveChatSdk.VisitorDetails.getEmail());
            input.setSelection(input.getText().length());
        }
        container.addView(input);
        alert.setView(container);
        alert.q(LocalizedStrings.email_transcript_title);
        alert.n(LocalizedStrings.email_transcript_submit, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                ChatUtils.hideKeyboard(input);
                final String email = input.getText().toString();
                boolean isValid = true;
                // Each comma-separated part must be non-blank and contain an address. find()
                // accepts a match anywhere within the part, not only the whole part.
                if (email.contains(",")) {
                    for (String s : email.split(",")) {
                        if (!(s.trim().length() > 0 && Patterns.EMAIL_ADDRESS.matcher(s).find())) {
                            isValid = false;
                            break;
                        }
                    }
                } else {
                    if (!(email.trim().length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).find())) {
                        isValid = false;
                    }
                }
                if (isValid) {
                    final AlertDialog.Builder confirm = new AlertDialog.Builder(getActivity());
                    confirm.i(getString(LocalizedStrings.email_transcript_confirm, email));
                    confirm.n(LocalizedStrings.email_transcript_confirm_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ArrayList<String> arrayList = new ArrayList<String>();
                            if (email.contains(",")) {
                                // The split parts are passed on as typed, including any spaces
                                // around the commas.
                                arrayList.addAll(Arrays.asList(email.split(",")));
                            } else {
                                arrayList.add(email);
                            }
                            TranscriptEmailExporter task = new TranscriptEmailExporter(chat.getChid(), chat.getVisitorId(), arrayList);
                            task.start();
                        }
                    });
                    confirm.j(LocalizedStrings.email_transcript_confirm_edit, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Edit opens a new dialog, prefilled again from the visitor's stored
                            // email rather than the text just entered.
                            showEmailDialog();
                        }
                    });
                    final AlertDialog alertDialog = confirm.a();
                    if (Build.VERSION.SDK_INT >= 17) {
                        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                    }
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            Button ok = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            Button cancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            ok.setTextColor(ColorUtils.resolveColor(getContext(), ColorRes.dialog_button_color));
                            cancel.setTextColor(ColorUtils.resolveColor(getContext(), ColorRes.dialog_button_color));
                        }
                    });
                    alertDialog.show();
                } else {
                    Toast.makeText(getContext(), LocalizedStrings.invalid_email, Toast.LENGTH_SHORT).show();
                }
            }
        });
        if (Build.VERSION.SDK_INT >= 17) {
            alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
        final AlertDialog alertDialog = alert.a();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button ok = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                ok.setTextColor(ColorUtils.resolveColor(getContext(), ColorRes.dialog_button_color));
            }
        });
        alertDialog.show();
        // Forces the soft keyboard open so the address field can be typed into straight away.
        // toggleSoftInput flips the current keyboard state.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void sendFeedback(String comment, String rating, String chid) {
        // The rating carries both the chid passed in and the chid of the fragment's current chat.
        RateChatTask rateChatTask = new RateChatTask(rating, chat.getVisitorId(), chid, chat.getChid(), chat.getConversationId());
        rateChatTask.send();
    }

    @Override
    public void openImage(ChatMessage message) {
        // Any exception while building the viewer intent, such as a message without an attachment,
        // is logged and the viewer is not opened.
        try {
            Intent intent;
            ChatUtils.hideKeyboard(chatView.getMessageInput());
            intent = new Intent(getContext(), ViewChatImagesActivity.class);
            intent.putExtra("chid", chat.getChid());
            intent.putExtra("IMAGEID", message.getId());
            // Senders whose id starts with "$" get the localized visitor label. Other senders show
            // their unescaped, formatted name.
            if (message.getSender().startsWith("$") && getContext() != null) {
                intent.putExtra("IMAGEDNAME", getContext().getResources().getString(LocalizedStrings.image_sender_visitor));
            } else {
                intent.putExtra("IMAGEDNAME", TextFormatter.getInstance().format(ChatUtils.unescapeHtml(message.getSenderName())).toString());
            }
            intent.putExtra("IMAGEFNAME", message.getAttachment().getFileName());
            intent.putExtra("IMAGETIME", message.getTime());
            startActivity(intent);
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
    }

    /**
     * The branches are checked in order and the first match sets the title. A chat with status 3
     * or 4 never reaches the attender name branch.
     */
    public void updateChatTitle() {

        if (chat != null && (chat.getStatus() == 3 || chat.getStatus() == 4)) {
            Spannable spannable = TextFormatter.getInstance().format(ChatUtils.unescapeHtml(chat.getQuestion()));
            String title = "" + spannable;
            // A non-empty reference number is prefixed to the title. For example, reference "42"
            // and question "Hi" give "#42 | Hi".
            if (chat.getReferenceNumber() != null && chat.getReferenceNumber().length() > 0) {
                title = "#" + chat.getReferenceNumber() + " | " + spannable;// No I18N
            }
            actionBar.D(title);
        } else if (ChatUtils.shouldShowNewChatTitle() && chat != null && (chat.getStatus() == 5 || chat.getStatus() == 1)
                && (chat.getChid().equals("temp_chid") || chat.getChid().equals("trigger_temp_chid")
                || (chat.getChid().equalsIgnoreCase(ChatConstants.getPreferences().getString("proactive_chid", ""))
                && ChatUtils.isProactiveChatActive()))) {
            actionBar.C(LocalizedStrings.new_chat_title);
        } else if (chat != null && (chat.getStatus() == 1 || chat.getStatus() == 5) &&
                (chat.getAttenderName() == null || (chat.getAttenderName() != null && chat.getAttenderName().length() == 0)) &&
                !chat.getChid().equals("temp_chid") &&
                !chat.getChid().equals("trigger_temp_chid")) {
            actionBar.C(LocalizedStrings.waiting_for_attender_title);
        } else if (chat != null && ChatUtils.nullToEmpty(chat.getAttenderName()).length() > 0) {
            Spannable spannable = TextFormatter.getInstance().format(ChatUtils.unescapeHtml(chat.getAttenderName()));
            actionBar.D(spannable);
        } else if (LiveChatSdk.AttenderInfo.getTitle() != null) {
            actionBar.D(LiveChatSdk.AttenderInfo.getTitle());
        } else {
            actionBar.C(LocalizedStrings.default_chat_title);
        }
    }

	/**
	 * Shows the attachment in an overlay window with send and close buttons. Any failure here is
	 * logged and no overlay appears.
	 */
	public void showAttachmentPreview(final String displayName, final String mimeType, final InputStream stream) {
		try {
			LayoutInflater layoutInflater = (LayoutInflater) getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View parentView = layoutInflater.inflate(LayoutIds.attachmentPreview, null);
			final ImageView previewImage = (ImageView) parentView.findViewById(ViewIds.previewImage);
			final ImageView cancelButton = (ImageView) parentView.findViewById(ViewIds.previewClose);
			FrameLayout sendButton = (FrameLayout) parentView.findViewById(ViewIds.previewSend);
			((FrameLayout) parentView.findViewById(ViewIds.previewSend))
					.setBackground(ColorUtils.createShape(1,
							ColorUtils.getColor(sendButton.getContext(), ColorRes.previewSendBackground)));
			ImageView sendIcon = (ImageView) parentView.findViewById(ViewIds.previewSendIcon);
			sendIcon.setImageDrawable(ChatUtils.getTintedDrawable(sendButton.getContext(), DrawableIds.sendIcon, -1));
			TextView previewLabel = (TextView) parentView.findViewById(ViewIds.previewTitle);
			{
				Typeface font = ChatConstants.getRegularFont();
				CustomTypefaceSpan robotoTypefaheSpan = new CustomTypefaceSpan(font);
				SpannableString str = new SpannableString(
						previewLabel.getContext().getString(LocalizedStrings.previewTitle));
				str.setSpan(robotoTypefaheSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				previewLabel.setText(str);
			}

			d.j.a.b.c_2 options = new d.j.a.b.c_2.b_2().v(true).w(true).y(true)
					.t(Bitmap.Config.RGB_565).u();

			// The size is read before anything consumes the stream. For images the stream is then
			// written to a temp file; for other types it stays open until send is tapped.
			final long fileSize = stream.available();
			final File file;
			// An image is detected by a substring match on the MIME type. "image/png" counts as an
			// image, while "image/webp" falls through to the file preview.
			if (!(mimeType.contains("img") || mimeType.contains("jpg")
					|| mimeType.contains("jpeg") || mimeType.contains("gif")
					|| mimeType.contains("png"))) {
				{
					Typeface font = ChatConstants.getRegularFont();
					CustomTypefaceSpan robotoTypefaheSpan = new CustomTypefaceSpan(font);
					SpannableString str = new SpannableString(
							previewLabel.getContext().getString(LocalizedStrings.previewFileTitle));
					str.setSpan(robotoTypefaheSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					previewLabel.setText(str);
				}
				previewImage.setImageResource(DrawableIds.fileIcon);
				file = null;
			} else {
				{
					Typeface font = ChatConstants.getRegularFont();
					CustomTypefaceSpan robotoTypefaheSpan = new CustomTypefaceSpan(font);
					SpannableString str = new SpannableString(
							previewLabel.getContext().getString(LocalizedStrings.previewImageTitle));
					str.setSpan(robotoTypefaheSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					previewLabel.setText(str);
				}
				AttachmentFileStorage storage = AttachmentFileStorage.INSTANCE;
				File tempFile = storage.writeTempFile(stream, displayName);
				file = storage.prepareFile(tempFile, displayName);
				((d.j.a.b.d_2) null).i().d(ChatUtils.getFileUri(file), previewImage, options);
			}
			final android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
			params.height = ChatConstants.getWindowHeight();
			params.width = ChatConstants.getWindowWidth();
			params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
			// NOT_TOUCH_MODAL passes touches outside the overlay to the windows behind it.
			// NOT_FOCUSABLE keeps key focus off the overlay.
			params.flags = android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
					| android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
					| android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
			final WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
			windowManager.addView(parentView, params);
			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					windowManager.removeViewImmediate(parentView);
				}
			});
			sendButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The overlay is removed before sending, so a failing send still closes it.
					windowManager.removeViewImmediate(parentView);

					try {
						// This test must stay the same as the one above. For non-image types file
						// is null, so only sendStreamAttachment may take that path.
						if (mimeType.contains("img") || mimeType.contains("jpg")
								|| mimeType.contains("jpeg") || mimeType.contains("gif")
								|| mimeType.contains("png")) {

							sendImageFile(file, displayName, mimeType, fileSize);
						} else {
							sendStreamAttachment(displayName, mimeType, stream, fileSize, false);
						}
					} catch (Exception e) {
						ChatUtils.logException(e);
					}
				}

			});
		} catch (Exception e) {
			ChatUtils.logException(e);
		}
	}

	public void sendStreamAttachment(String displayName, String mimeType, InputStream inputStream, long fileSize,
			boolean displayInAttachmentPreview) {
		try {
			// The limit is 50,000,000 bytes. A 50,000,001-byte file only shows a toast, and
			// nothing is stored.
			if (fileSize <= 50000000L) {
				long timestamp = Clock.now();
				AttachmentFileStorage storage = AttachmentFileStorage.INSTANCE;
				String fileName = storage.writeFile(inputStream, storage.buildFileName(displayName, timestamp));
				Attachment attachment = new Attachment(mimeType, null, null, fileSize, displayName, fileName,
						timestamp);
				ContentResolver contentResolver = LiveChatSdk.getInstance().getApplication().getContentResolver();
				// With no chat, a temp chat is created from a placeholder text and the attachment
				// is parked as pending. Statuses 7 and 6 do the same through their own send calls.
				// Only the last branch writes a message row and uploads.
				if (chat == null) {
					createTempChat(getString(LocalizedStrings.attachmentMessage));
					Clock.setPendingAttachment(attachment);
					updateViews();
				} else if (chat != null && chat.getStatus() == 7) {
					sendProactiveQuestion(getString(LocalizedStrings.attachmentMessage));
					Clock.setPendingAttachment(attachment);
					updateViews();
					updateChatInputState();
				} else if (chat != null && chat.getStatus() == 6) {
					sendQueuedMessage(getString(LocalizedStrings.attachmentMessage));
					Clock.setPendingAttachment(attachment);
					updateViews();
				} else {
					// Plain files use type 4, "audio" in the MIME type gives 7 and "video" gives
					// 38. Images use 3 in sendImageFile.
					int type = 4;
					if (mimeType.contains("audio")) {
						type = 7;
					} else if (mimeType.contains("video")) {
						type = 38;
					}
					ChatMessage message = new MessageBuilder(chat.getConvId(), chat.getChid(), type,
							ChatUtils.getSenderId(), timestamp, timestamp,
							ChatContract.MessageStatus.SENDING.getValue()).setSenderName(ChatUtils.getSenderName())
									.setMessageId("" + timestamp).setAttachment(attachment).build();
					// The row is inserted with SENDING status before the upload starts, so the
					// message shows at once and the upload can refer to it.
					ChatDatabase.INSTANCE.insertMessage(contentResolver, message);

					updateViews();
					updateChatInputState();
					if (displayInAttachmentPreview) {
						FileDownloadManager.getInstance().uploadFromPreview(chat, fileName, message, false);
					} else {
						FileDownloadManager.getInstance().upload(chat, fileName, message, false);
					}
				}
			} else {
				Toast.makeText(LiveChatSdk.getInstance().getApplication(), LocalizedStrings.fileTooLarge,
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			ChatUtils.logException(e);
		} finally {
			try {
				// The stream is closed on every path, including the too-large and failing ones, so
				// callers must not reuse it after this call.
				inputStream.close();
			} catch (Exception e) {
				ChatUtils.logException(e);
			}
		}
	}

	@Override
	public void openChatDetail() {
		Fragment fragment = new ChatDetailFragment();
		Bundle bundle = new Bundle();
		// chat must be non-null here, because it is read before the activity check.
		bundle.putString("chid", chat.getChid());
		fragment.setArguments(bundle);

		if (getActivity() != null) {
			getActivity().getSupportFragmentManager().k()
					.r(ViewIds.fragmentContainer, fragment, ChatDetailFragment.class.getName()).j();
		}
	}

	public void sendImageFile(File file, String displayName, String mimeType, long fileSize) {
		try {
			if (fileSize <= 50000000L) {
				long timestamp = Clock.now();
				AttachmentFileStorage storage = AttachmentFileStorage.INSTANCE;
				File newFile = storage.getFile(storage.buildFileName(displayName, timestamp));
				// The prepared file is moved to a name built from the display name and timestamp,
				// and the path below refers to the new name.
				file.renameTo(newFile);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// This is a bounds-only decode: no pixels are loaded, and only outWidth and
				// outHeight are filled for the thumbnail dimensions.
				options.inJustDecodeBounds = true;
				options.inInputShareable = false;
				options.inPurgeable = true;
				options.inPreferredConfig = Bitmap.Config.ALPHA_8;
				options.inDither = true;

				BitmapFactory.decodeFile(newFile.getAbsolutePath(), options);
				Hashtable<String, String> thumbnailMap = storage.getDimensions(options.outWidth, options.outHeight);
				Attachment attachment = new Attachment(mimeType, null, thumbnailMap, fileSize, displayName,
						newFile.getAbsolutePath(), timestamp);
				ContentResolver contentResolver = LiveChatSdk.getInstance().getApplication().getContentResolver();
				if (chat == null) {
					createTempChat(getString(LocalizedStrings.attachmentMessage));
					Clock.setPendingAttachment(attachment);
					updateViews();
				} else if (chat != null && chat.getStatus() == 7) {
					sendProactiveQuestion(getString(LocalizedStrings.attachmentMessage));
					Clock.setPendingAttachment(attachment);
					updateViews();
					updateChatInputState();
				} else if (chat != null && chat.getStatus() == 6) {
					sendQueuedMessage(getString(LocalizedStrings.attachmentMessage));
					Clock.setPendingAttachment(attachment);
					updateViews();
				} else {
					ChatMessage message = new MessageBuilder(chat.getConvId(), chat.getChid(),
							3, ChatUtils.getSenderId(), timestamp, timestamp,
							ChatContract.MessageStatus.SENDING.getValue()).setSenderName(ChatUtils.getSenderName())
									.setMessageId("" + timestamp).setAttachment(attachment).build();

					ChatDatabase.INSTANCE.insertMessage(contentResolver, message);

					updateViews();
					updateChatInputState();

					FileDownloadManager.getInstance().upload(chat, newFile.getAbsolutePath(), message, false);
				}
			} else {
				Toast.makeText(LiveChatSdk.getInstance().getApplication(), LocalizedStrings.fileTooLarge,
						Toast.LENGTH_SHORT).show();
			}

		} catch (Exception e) {
			ChatUtils.logException(e);
		}
	}

	@Override
	public void openBotCardImage(ChatMessage chat) {
		try {
			ChatUtils.hideKeyboard(chatView.getMessageInput());
			Intent intent = new Intent(getContext(), ViewBotCardImageActivity.class);
			intent.putExtra("IMAGEDNAME",
					TextFormatter.getInstance().format(ChatUtils.unescape(chat.getDisplayName())).toString());
			intent.putExtra("IMAGETIME", chat.getTime());
			intent.putExtra("IMAGEID", chat.getId());
			intent.putExtra("IMAGEURI", chat.getMeta().getAttachment().getUrl());
			startActivity(intent);
		} catch (Exception e) {
			ChatUtils.logException(e);
		}
	}

	public void sendPendingCameraImage() {
		try {
			if (PendingCapture.pending && PendingCapture.imageFile != null) {
				// The flag is cleared before sending, so an exception below does not resend the
				// same capture on a later call.
				PendingCapture.pending = false;
				String displayName = PendingCapture.imageFile.getName();
				// The size comes from the captured file itself, and the type is always
				// "image/jpg".
				sendImageFile(AttachmentFileStorage.INSTANCE.prepareFile(PendingCapture.imageFile, displayName),
						displayName, "image/jpg", PendingCapture.imageFile.length());
				PendingCapture.imageFile = null;
			}
		} catch (Exception e) {
			ChatUtils.logException(e);
		}
	}

	@Override
	public void startChatTask(Department department, String chid) {
		if (ChatConstants.isConnected()) {
			chat = ChatUtils.getChat(chid);
			// The lookup falls back from the given chid to "temp_chid", then to
			// "trigger_temp_chid".
			if (chat == null) {
				chat = ChatUtils.getChat("temp_chid");
			}
			if (chat == null) {
				chat = ChatUtils.getChat("trigger_temp_chid");
			}
			SendMessageThread sendMessage = new SendMessageThread(chat, ChatUtils.getVisitorName(),
					department.getId());
			sendMessage.setListener(this);
			sendMessage.start();
			updateViews();
		} else {
			// When offline, nothing is sent and chat stays as it was.
			Toast.makeText(getContext(), LocalizedStrings.noConnection, Toast.LENGTH_SHORT).show();
		}

	}

	public void requestCameraPermission() {
		// After an earlier denial the app's own dialog is shown. Dismissing it replays request
		// 302, which checks the permission again and opens the camera if it is now granted.
		if (DeviceUtils.wasPermissionDenied(Manifest.permission.CAMERA)) {
			DeviceUtils.showPermissionDialog(this.getActivity(), 301,
					getActivity().getString(LocalizedStrings.cameraPermissionRationale))
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							onActivityResult(302, Activity.RESULT_CANCELED, null);
						}
					});
		} else {
			// The result comes back as 302, handled in onActivityResult.
			ActivityCompat.requestPermissions(this.getActivity(), new String[] { Manifest.permission.CAMERA }, 302);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);
		try {
			String mLanguage = ChatUtils.getLanguage();
			// Locale.setDefault changes the default for the whole process, not only for this
			// screen.
			if (mLanguage != null && mLanguage.trim().length() > 0) {
				Locale myLocale = new Locale(mLanguage);
				Locale.setDefault(myLocale);
				Configuration config = new Configuration();
				config.locale = myLocale;
				getResources().updateConfiguration(config, null);
			}
		} catch (Exception e) {
			ChatUtils.logException(e);
		}

		if (getActivity() != null) {
			actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		}

		if (actionBar != null) {

			if (getContext() != null) {
				actionBar.r(new ColorDrawable(ColorUtils.getColor(getContext(), ColorRes.actionBarBackground)));
			}
			actionBar.u(true);
			actionBar.y(true);
			actionBar.t(true);
			actionBar.B(null);
		}

		try {
			// If no chat can be loaded from the arguments, the view closes through onBackPressed.
			loadChatFromArguments();
		} catch (Exception e) {
			onBackPressed();
		}
		if (chat != null) {
			ChatUtils.setOpenChatId(chat.getChatId());
		}
		// CHATVIEW_OPEN is sent only when an attender is current and a chat is loaded.
		if (LiveChatSdk.AttenderInfo.getCurrent() != null) {
			if (chat != null) {
				ChatUtils.sendEvent("CHATVIEW_OPEN", chat);
			}
		}

	}

	@Override
	public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 0 is the file picker started from the 301 branch, and 1 is the camera capture. 301
		// and 302 follow up the storage and camera permissions.
		if (requestCode == 0) {
			if (resultCode == Activity.RESULT_OK) {
				Uri currentFileUri = data.getData();
				final String mimeType = getMimeType(currentFileUri);
				AttachmentFileStorage storage = AttachmentFileStorage.INSTANCE;
				String displayName = storage.getFileName(currentFileUri);
				try {
					InputStream inputStream = openUriInputStream(currentFileUri);
					// The preview takes the open stream from here on.
					showAttachmentPreview(displayName, mimeType, inputStream);
				} catch (Exception e) {
					ChatUtils.logException(e);
				}

			}

		} else if (requestCode == 1) {

			if (resultCode == Activity.RESULT_OK && ChatSessionUtils.cameraImageUri != null) {
				getActivity().getContentResolver().notifyChange(ChatSessionUtils.cameraImageUri, null);
				final File file;

				// From N on, the capture URI is resolved through its file name in attachment
				// storage. Before N, its path is used directly.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					AttachmentFileStorage storage = AttachmentFileStorage.INSTANCE;
					file = storage.getFile(storage.getFileName(ChatSessionUtils.cameraImageUri));
				} else {
					file = new File(ChatSessionUtils.cameraImageUri.getPath());
				}
				// This makes the capture visible to the media store. The completion callback does
				// nothing.
				MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, null,
						new MediaScannerConnection.OnScanCompletedListener() {

							@Override
							public void onScanCompleted(String path, Uri uri) {

							}
						});

				try {
					String fileMimeType = getMimeType(ChatSessionUtils.cameraImageUri);
					long timestamp = Clock.now();
					String fileName1 = file.getName();
					AttachmentFileStorage storage = AttachmentFileStorage.INSTANCE;
					// The capture is copied, not moved, so the original stays in place. Only the
					// copy is deleted when it is too large.
					File newFile = storage.copyFile(file, storage.buildFileName(fileName1, timestamp));

					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					options.inInputShareable = false;
					options.inPurgeable = true;
					options.inPreferredConfig = Bitmap.Config.ALPHA_8;
					options.inDither = true;
					BitmapFactory.decodeFile(newFile.getAbsolutePath(), options);
					long fileSize = newFile.length();
					if (fileSize <= 50000000L) {
						Hashtable<String, String> thumbnailMap = storage.getDimensions(options.outWidth,
								options.outHeight);
						Attachment attachment = new Attachment(fileMimeType, null, thumbnailMap, fileSize,
								fileName1, newFile.getAbsolutePath(), timestamp);
						ContentResolver contentResolver = LiveChatSdk.getInstance().getApplication()
								.getContentResolver();
						if (chat == null) {
							createTempChat(getString(LocalizedStrings.attachmentMessage));
							Clock.setPendingAttachment(attachment);
							updateViews();
							updateChatInputState();
						} else if (chat != null && chat.getStatus() == 7) {
							sendProactiveQuestion(getString(LocalizedStrings.attachmentMessage));
							Clock.setPendingAttachment(attachment);
							updateViews();
							updateChatInputState();
						} else if (chat != null && chat.getStatus() == 6) {
							sendQueuedMessage(getString(LocalizedStrings.attachmentMessage));
							Clock.setPendingAttachment(attachment);
							updateViews();
							updateChatInputState();
						} else {
							ChatMessage message = new MessageBuilder(chat.getConvId(), chat.getChid(),
									3, ChatUtils.getSenderId(), timestamp, timestamp,
									ChatContract.MessageStatus.SENDING.getValue())
											.setSenderName(ChatUtils.getSenderName()).setMessageId("" + timestamp)
											.setAttachment(attachment).build();

							ChatDatabase.INSTANCE.insertMessage(contentResolver, message);

							updateViews();
							updateChatInputState();

							FileDownloadManager.getInstance().upload(chat, newFile.getAbsolutePath(), message, false);
						}

					} else {
						newFile.delete();
						Toast.makeText(LiveChatSdk.getInstance().getApplication(), LocalizedStrings.fileTooLarge,
								Toast.LENGTH_SHORT).show();
					}

				} catch (Exception e) {
					ChatUtils.logException(e);
				}
			}

		} else if (requestCode == 301) {

			// The picker opens only on API 23 and up with the permission granted. In every other
			// case nothing opens.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
					&& ContextCompat.checkSelfPermission(getActivity(),
							Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				// Launch an intent for opening the Storage.
				Intent pickFile = new Intent(Intent.ACTION_GET_CONTENT);
				pickFile.setType("*/*");
				pickFile.addCategory(Intent.CATEGORY_OPENABLE);
				try {
					startActivityForResult(Intent.createChooser(pickFile, "Select a File to Upload"), 0);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getActivity(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
				}
			} else {
				// When the system will no longer show a rationale, the denial is recorded.
				if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
					DeviceUtils.markPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE);
				}
			}
		} else if (requestCode == 302) {
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
					&& ContextCompat.checkSelfPermission(getActivity(),
							Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				openCamera();
			} else {
				// Once recorded, the next requestCameraPermission call shows the app's own dialog
				// instead of the system request.
				if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
					DeviceUtils.markPermissionDenied(Manifest.permission.CAMERA);
				}
			}
		}
	}

	@Override
	public boolean onBackPressed() {
		try {
			ChatUtils.clearOpenChatId();
			if (chat != null) {
				ChatUtils.sendEvent("CHATVIEW_CLOSE", chat);
			}
			// The unread count is reset and stored for every status except 4.
			if (chat != null && chat.getStatus() != 4) {
				chat.setUnreadCount(0);
				ContentResolver contentResolver = LiveChatSdk.getInstance().getApplication().getContentResolver();
				ChatDatabase.INSTANCE.updateChat(contentResolver, chat);

			}
			try {
				ChatUtils.hideKeyboard(getView());
			} catch (Exception e) {
				ChatUtils.logException(e);
			}
		} catch (Exception e) {
			ChatUtils.logException(e);

		}
		// This runs outside the try, so the SDK is told the view closed even when the cleanup
		// above fails.
		LiveChatSdk.getInstance().onChatViewClosed();
		return false;
	}

    // ==========================================
    // LAYOUT AND UI FLOW
    // ==========================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(LayoutIds.fragment_chat, container, false);
        chatView = new ChatView(rootView);
        RelativeLayout relRoot = (RelativeLayout) rootView.findViewById(ViewIds.chat_root_layout);
        // Below Lollipop the root layout's top margin is forced to 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ((RelativeLayout.LayoutParams) relRoot.getLayoutParams()).topMargin = 0;
        }
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The menu can be rebuilt many times, so it is cleared first to avoid duplicate items.
        menu.clear();
        try {
            // End chat is offered only when the status is none of 7, 6, 4 or 3 and an attender is
            // set. Item id Menu.NONE + 2 (that is, 2) is matched in onOptionsItemSelected.
            if (chat != null && chat.getStatus() != 7 && chat.getStatus() != 6 &&
                    chat.getStatus() != 4 && chat.getStatus() != 3 && chat.getAttenderId() != null) {
                Typeface font = ChatConstants.getRegularFont();
                CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(font);
                SpannableString spannableString = new SpannableString(getContext().getString(LocalizedStrings.menu_end_chat));
                spannableString.setSpan(typefaceSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                menu.add(Menu.NONE, Menu.NONE + 2, 0, spannableString);
            } else if (chat != null && chat.getStatus() == 4) {
                // Email transcript needs status 4, a non-empty visitor email, an attender, and
                // both transcript flags on. Item id Menu.NONE + 1 (that is, 1).
                if (ChatUtils.getVisitorEmail(chat.getVisitorId()).length() > 0 && !TextUtils.isEmpty(chat.getAttenderId())) {
                    if (ChatUtils.isTranscriptEnabled() && ChatUtils.isEmailTranscriptAllowed()) {
                        menu.add(Menu.NONE, Menu.NONE + 1, 0, LocalizedStrings.menu_email_transcript);
                    }
                }
            }

            // setStatusBarColor exists only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
                getActivity().getWindow().setStatusBarColor(ColorUtils.getColor(getActivity(), ColorRes.status_bar));
            }

            if (getContext() != null) {
                actionBar.setBackgroundDrawable(new ColorDrawable(ColorUtils.getColor(getContext(), ColorRes.toolbar_background)));
            }

            updateChatTitle();

        } catch (Exception e1) {
            ChatUtils.logException(e1);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            return true;
        } else if (item.getItemId() == ViewIds.chat_menu_item) {
            return true;
        }
        else if (item.getItemId() == Menu.NONE + 2) {
            if (chat != null) {
                onSessionEnded();
            }
            return true;
        }
        else if (item.getItemId() == Menu.NONE + 1) {
            showEmailDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Teardown here mirrors onResume: the receiver is unregistered and the chat is marked
        // inactive under the same placeholder id used when no chat exists. Pending work is
        // cancelled, the draft saved and audio playback stopped.
        ChatUtils.hideKeyboard(chatView.getMessageInput());
        ChatConstants.setActiveChat(false, "temp_chid");
        if(getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(chatReceiver);
        }
        if (bottomBar != null) {
            bottomBar.cancel();
        }
        if (chatHelper != null) {
            chatHelper.cancel();
        }
        if (actionHandler != null) {
            actionHandler.cancel();
        }
        saveDraft();
        AudioPlaybackUtils.stop();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All media downloads are cancelled only when the fragment is destroyed, not on pause.
        MediaDownloadManager.getInstance().cancelAll();
    }

    // ==========================================
    // LIFECYCLE
    // ==========================================

    @Override
    public void onResume() {
        super.onResume();
        // The chat is refreshed from the database unless its status is 4 or it has no pkid. If no
        // row matches, the old object is kept.
        if (chat != null && chat.getStatus() != 4 && chat.getPkid() != null && chat.getPkid().length() > 0) {
            ChatUtils.log("UI | ChatFragment | onresume: pkid is not null");
            String whereClause = "SELECT * FROM SIQ_CONVERSATIONS WHERE _id = '" + chat.getPkid() + "'";
            Cursor cursor = null;
            try {
                cursor = ChatDatabase.INSTANCE.rawQuery(whereClause);
                if (cursor.moveToFirst()) {
                    chat = new ChatSession(cursor);
                }
            } catch (Exception e) {
                ChatUtils.logException(e);
            } finally {
                // Closed in finally so the cursor is released even when reading the row throws.
                if(cursor != null) {
                    cursor.close();
                }
            }
        }

        updateViews();
        startRetryTimerIfNeeded();

        // A null chat still marks the screen active, using the "temp_chid" placeholder id.
        if (chat == null || chat.getStatus() != 4) {
            ChatConstants.setActiveChat(true, chat != null ? chat.getChatId() : "temp_chid");
        }

        if(getActivity() != null) {
            // Registered here and unregistered in onPause, so broadcasts arrive only while the
            // fragment is resumed.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(chatReceiver, new IntentFilter("receivelivechat"));
        }

        if (chat != null) {
            if (chat.getStatus() != 4) {
                ChatDatabase.INSTANCE.delete(LiveChatSdk.getInstance().getContext().getContentResolver(), ChatContract.Conversations.CONTENT_URI, null, null);
                ChatNotifications.clear(getContext());
                // The unread count is zeroed in memory and then written back through
                // updateConversation.
                chat.setUnreadCount(0);
                ChatDatabase.INSTANCE.updateConversation(LiveChatSdk.getInstance().getContext().getContentResolver(), chat);
            }

            if (chat.getStatus() == 2) {
                // Status 2 resumes the countdown from the stored queue start time and position.
                startCountdown(chat.getQueueStartTime(), chat.getQueuePosition());
            }

            if (chat.getStatus() == 1 || chat.getStatus() == 5) {
                if (chat.isRetrying()) {
                    // The retry timer spans interval × attempts; for example, an interval of 10
                    // with 3 attempts gives 30.
                    startRetryTimer(chat.getRetryStartTime(), ChatUtils.toIntSafely(chat.getRetryInterval() * chat.getRetryAttempts()));
                } else if (chat.getLastPollTime() > 0 && ChatUtils.getPollInterval() > 0) {
                    startPollTimer(chat.getLastPollTime(), ChatUtils.getPollInterval());
                }
            }

            if (chat.getDraft() != null && chat.getDraft().length() > 0) {
                chatView.getMessageInput().setText(chat.getDraft());
                // The cursor is placed after the restored draft so typing continues at the end.
                chatView.getMessageInput().setSelection(chatView.getMessageInput().getText().length());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 302) {
            // Only the first entry is checked. The arrays can be empty when the request was
            // interrupted, hence the length test.
            if (permissions.length >= 1 && permissions[0]
                    .equalsIgnoreCase(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                DeviceUtils.recordPermissionDenied(Manifest.permission.CAMERA);
            }
        } else if (requestCode == 301) {
            if (permissions.length >= 1 && permissions[0]
                    .equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                try {
                    // Request code 0 is the file picker result.
                    startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 0);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getActivity(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
                }
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // No rationale any more: the permission was denied for good
                DeviceUtils.recordPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
    }

    // ==========================================
    // INTERFACE IMPLEMENTATIONS
    // ==========================================

    @Override
    public void onClick(View view) {
        if (view == chatView.getAttachButton()) {
            if (ChatUtils.isAttachmentEnabled()) {
                AlertDialog.Builder alert_dialog = new AlertDialog.Builder(getActivity());
                final CardOptionsAdapter cardOptionsAdapter = new CardOptionsAdapter();
                // Capture is offered only when capture is enabled and no capture is already
                // pending.
                if (ChatUtils.isCaptureEnabled() && !PendingCapture.pending) {
                    cardOptionsAdapter.addOption(new ActionItem(getString(LocalizedStrings.attach_option_capture), DrawableIds.ic_attach_capture));
                }
                cardOptionsAdapter.addOption(new ActionItem(getString(LocalizedStrings.attach_option_camera), DrawableIds.ic_attach_camera));
                if (ChatUtils.isFileSharingEnabled()) {
                    cardOptionsAdapter.addOption(new ActionItem(getString(LocalizedStrings.attach_option_file), DrawableIds.ic_attach_file));
                }

                RecyclerView recyclerView = new RecyclerView(getContext());
                recyclerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(cardOptionsAdapter);
                alert_dialog.setView(recyclerView);
                cardOptionsAdapter.setOnOptionClickListener(new CardOptionsAdapter.OnOptionClickListener() {
                    @Override
                    public void onOptionClick(int position) {
                        ActionItem item = cardOptionsAdapter.getOption(position);
                        if (item.getIconRes() == DrawableIds.ic_attach_capture) {
                            // If a capture is pending it starts now. Otherwise it is marked
                            // pending and the chat screen closes.
                            if (PendingCapture.pending) {
                                LiveChatSdk.getInstance().startCapture();
                            } else {
                                PendingCapture.pending = true;
                                if (getActivity() != null) {
                                    ChatUtils.trackEvent("CHATVIEW_CLOSE", chat);
                                    getActivity().finish();
                                }
                            }
                        } else if (item.getIconRes() == DrawableIds.ic_attach_camera) {
                            openCamera();
                        } else if (item.getIconRes() == DrawableIds.ic_attach_file) {
                            // Runtime permissions apply from API 23. With the permission already
                            // held, the picker opens directly.
                            if (Build.VERSION.SDK_INT > 22 && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                if (DeviceUtils.shouldShowPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    DeviceUtils.showPermissionDialog(getActivity(), 301, getActivity().getString(LocalizedStrings.storage_permission_rationale))
                                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            // Closing the rationale dialog is reported through
                                            // onActivityResult with request code 301 and
                                            // RESULT_CANCELED.
                                            onActivityResult(301, Activity.RESULT_CANCELED, null);
                                        }
                                    });
                                } else {
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 301);
                                }
                            } else {
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("*/*");
                                intent.addCategory(Intent.CATEGORY_OPENABLE);

                                try {
                                    startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 0);
                                } catch (ActivityNotFoundException ex) {
                                    Toast.makeText(getActivity(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        // Every option dismisses the sheet. alertDialog is assigned before the
                        // dialog is shown, so it is set by the time any click arrives.
                        alertDialog.dismiss();
                    }
                });

                alertDialog = alert_dialog.create();
                alertDialog.show();
            }
        }
        else if (view == chatView.getSendButton() && !chatView.getMessageInput().getText().toString().trim().isEmpty()) {
            final String chatText = chatView.getMessageInput().getText().toString().trim();
            if (!ChatUtils.isChatConsentEnabled()) {
                sendMessage(chatText);
            } else {
                if (isConsentPending()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    View v = getActivity().getLayoutInflater().inflate(LayoutIds.dialog_chat_consent, null);
                    builder.setView(v);
                    builder.setTitle("Chat Consent");
                    TextView textView = v.findViewById(ViewIds.consent_text);
                    textView.setTypeface(ChatConstants.getRegularFont());
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    final String consentText = this.getString(LocalizedStrings.chat_consent_message);
                    String viewPolicyText = this.getString(LocalizedStrings.chat_consent_policy_link);
                    final String consentUrl = ChatUtils.getConsentPolicyUrl();
                    if (TextUtils.isEmpty(consentUrl)) {
                        textView.setText(consentText);
                    } else {
                        SpannableString consentSpannableString = new SpannableString(consentText + " " + viewPolicyText);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                ChatUtils.openUrl(consentUrl);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.BLACK);
                                ds.setUnderlineText(true);
                            }
                        };
                        // The link covers only the policy text after the joining space. For
                        // example, a 7-character consent text puts the link from index 8 to the
                        // end.
                        consentSpannableString.setSpan(clickableSpan, consentText.length() + 1, consentSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        consentSpannableString.setSpan(new ForegroundColorSpan(ColorUtils.getAccentColor(this.getActivity())), consentText.length() + 1, consentSpannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        textView.setText(consentSpannableString);
                    }

                    builder.setPositiveButton(LocalizedStrings.chat_consent_accept, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Consent is stored before sending, so later sends skip the dialog
                            // once isConsentPending sees it. apply writes asynchronously.
                            SharedPreferences.Editor edit = ChatConstants.getPreferences().edit();
                            edit.putBoolean("chat_consent", true);
                            edit.apply();
                            sendConsentedMessage(chatText);
                        }
                    });
                    builder.setNegativeButton(LocalizedStrings.chat_consent_decline, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    final AlertDialog dialog = builder.create();
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            // Dialog buttons exist only once the dialog is shown, so they are
                            // coloured in onShow rather than after create.
                            Button b1 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                            b1.setTextColor(ColorUtils.getColor(getContext(), ColorRes.dialog_button_text));
                            Button b2 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            b2.setTextColor(ColorUtils.getColor(getContext(), ColorRes.dialog_button_text));
                        }
                    });
                    dialog.show();
                } else {
                    sendConsentedMessage(chatText);
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Without a live connection the clock is stopped.
        if (PexConnectionManager.getState() != PexConnectionManager.ConnectionState.CONNECTED) {
            Clock.stop();
        } else {
            // While status is 2 and draftText is empty, message 0 is re-posted. Removing it first
            // keeps at most one queued.
            if (chat != null && chat.getStatus() == 2 && draftText.equals("")) {
                if (handler != null) {
                    handler.removeMessages(0);
                    handler.sendEmptyMessage(0);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        //Timer finished
        chatView.getTimerLayout().setVisibility(View.GONE);
    }

    @Override
    public void onTick(int secondsRemaining) {
        // With queue position 0 no countdown is shown.
        if (chat == null || chat.getQueuePosition() == 0) return;
        chatView.getTimerLayout().setVisibility(View.VISIBLE);
        String waitingText = getResources().getString(LocalizedStrings.wait_countdown_message);
        String flag = "%1$s";
        // The highlight indices come from the unformatted template. This works because format
        // copies the text before the placeholder unchanged. For example, "Wait %1$s s" with 45
        // colours indices 5 to 7.
        int startIndex = waitingText.indexOf(flag);
        int endIndex = startIndex + String.valueOf(secondsRemaining).length();
        SpannableString spannableString = new SpannableString(String.format(waitingText, String.valueOf(secondsRemaining)));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D6473F")), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        chatView.getTimerText().setText(spannableString);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With text in the input the event is not consumed, so the button behaves as a plain send
        // button.
        if (!isInputEmpty()) {
            return false;
        }

        final int action = event.getAction();
        final int raxX = (int) event.getRawX();

        if (action == MotionEvent.ACTION_DOWN) {
            boolean permissionCheck = true;
            // RECORD_AUDIO is a runtime permission from API 23. When it is missing, no recording
            // starts, but the gesture is still consumed by the final return.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    permissionCheck = false;
                    if (DeviceUtils.shouldShowPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                        // Request code 305 ties the rationale dialog to the audio permission flow.
                        DeviceUtils.showPermissionDialog(getActivity(), 305, getResources().getString(LocalizedStrings.audio_permission_rationale))
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                onActivityResult(305, Activity.RESULT_CANCELED, null);
                            }
                        });
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 305);
                    }
                }
            }
            if (permissionCheck) {
                chatView.getRecordingLayout().setVisibility(View.VISIBLE);
                chatView.getRecordIcon().setColorFilter(ColorUtils.getColor(chatView.getRecordIcon().getContext(), ColorRes.record_icon_active), PorterDuff.Mode.SRC_ATOP);
                chatView.getInputLayout().setVisibility(View.INVISIBLE);
                // messageCount holds the raw X at touch-down, the anchor for measuring the slide.
                // retryCount holds a quarter of the view's right edge, the slide distance at which
                // the recording is cancelled.
                messageCount = (int) event.getRawX();
                retryCount = (int) ((v.getX() + v.getWidth()) / 4.0F);
                startVoiceRecording();
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // isBusy is read before stopVoiceRecording so that whatever that call changes cannot
            // affect the decision to send.
            boolean recording = isBusy;
            stopVoiceRecording();

            // Only a recording that lasted at least one tick is sent; shorter presses are dropped.
            if (recording && getElapsedTicks() >= 1) {
                // With status 4 the recording is discarded and the input restored.
                if (chat != null && chat.getStatus() == 4) {
                    resetInput();
                    resetSwipe();
                    return true;
                }
                if (attachmentUri.getPath() != null) {
                    File audioFile = new File(attachmentUri.getPath());
                    // The recorded file is handed to the media scanner; the completion callback
                    // does nothing.
                    MediaScannerConnection.scanFile(getActivity(), new String[]{audioFile
                            .getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String scannedFilePath, Uri notUsed) {
                        }
                    });
                }

                final String mimeType = getMimeType(attachmentUri);
                final String filename = AttachmentFileStorage.INSTANCE.getFileName(attachmentUri);
                try {
                    InputStream audioStream = openUriInputStream(attachmentUri);
                    sendStreamAttachment(filename, mimeType, audioStream, audioStream.available(), true);
                } catch (Exception e) {
                    ChatUtils.logException(e);
                }
            }
            resetSwipe();
            resetInput();
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (audioRecorder != null) {
                if (event.getRawX() - raxX > 0.5) {
                    audioRecorder.setCancelled(false);
                } else {
                    audioRecorder.setCancelled(true);
                }
            }

            final int xx;
            // Positive when the finger has moved left of where it went down.
            xx = (int) (messageCount - event.getRawX());

            if (xx > 0) {
                chatView.getSlideToCancelView().setX(-xx);

                // This gives the opacity of the slide-to-cancel view. For example, with retryCount
                // 200 a 50 px slide gives (200 - 50) / 200 = 0.75, and at 200 px it reaches 0,
                // which cancels.
                float translateval = (float) (retryCount - xx) / retryCount;

                // The recording also cancels as soon as the chat's status is 4.
                if (translateval <= 0 || (chat != null && chat.getStatus() == 4)) {
                    if (isBusy) {
                        try {
                            if (getActivity() != null) {
                                // VibrationEffect needs API 26: a 150 ms pulse at amplitude 10 out
                                // of 255. Older devices use the plain 150 ms call.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(150, 10));
                                } else {
                                    ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150);
                                }
                            }
                        } catch (Exception e) {
                            ChatUtils.logException(e);
                        }
                        stopVoiceRecording();
                        resetSwipe();
                        // A synthetic ACTION_UP ends the gesture on the send button as if the
                        // finger had been lifted.
                        MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, 0, 0, 0);
                        chatView.getSendButton().dispatchTouchEvent(motionEvent);
                        return true;
                    }
                } else {
                    chatView.getSlideToCancelView().setAlpha(translateval);
                }
            } else {
                // Sliding back right of the start restores the hint to its place at full opacity.
                chatView.getSlideToCancelView().setX(0);
                chatView.getSlideToCancelView().setAlpha(1f);
            }
        }
        return true;
    }

    @Override
    public void onMessageSelected(ChatMessage message, int type) {
        showMessageOptions(message);
    }
	private ChatAdapter adapter;

	@Override
	public void sendMessage(Department department) {
		if (DeviceConfig.isConnected()) {
			if (chatView != null && chatView.getMessageInput() != null) {
				ChatUtils.hideKeyboard(chatView.getMessageInput());
			}
			chat.setDepartmentId(department.getId());
			chat.setDepartmentName(department.getName());
			if (getActivity() != null) {
				ChatDataStore.INSTANCE.updateChat(getActivity().getContentResolver(), chat);
			}
			ContentResolver cr = getActivity().getContentResolver();
			long time = TimeProvider.getCurrentTime();
			ChatMessage msg = new MessageBuilder(chat.getConversationId(), chat.getChatId(), 2,
					ChatUtils.getCurrentSender(), time, time, ChatContract.MessageStatus.NOTSENT.getValue())
					.setMessage(department.getName()).setMessageUid(time + "").setDisplayName(ChatUtils.getDisplayName()).build();
			ChatDataStore.INSTANCE.insertMessage(cr, msg);
			updateViews();

			SendMessageTask sendTask = new SendMessageTask(chat,
					ChatUtils.getSessionId(), department.getName());
			sendTask.setListener(this);
			sendTask.start();
		} else {
			Toast.makeText(getContext(), StringResources.noInternetConnection,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The result comes back with request code 1. The captured image is found through
	 * ChatSessionUtils.cameraImageUri, not through the returned intent.
	 */
	public void openCamera() {
		try {
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			File f = AttachmentFileStorage.INSTANCE.getFile("photo_" + TimeProvider.getCurrentTime() + ".jpg");

			// Any file left from an earlier capture with the same name is removed, so the camera
			// writes into a new empty file.
			if (f.exists()) {
				f.delete();
			}

			f.createNewFile();
			Uri file = null;

			// Start default camera
			if (Build.VERSION.SDK_INT >= 24) {
				intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				file = FileProvider.getUriForFile(getContext(),
						getContext().getPackageName() + ".siqfileprovider", f);
			} else {
				file = Uri.fromFile(f);
			}
			ChatSessionUtils.cameraImageUri = file;
			intent.putExtra(MediaStore.EXTRA_OUTPUT, ChatSessionUtils.cameraImageUri);
			startActivityForResult(intent, 1);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getActivity(),
					StringResources.cameraAppNotFound, Toast.LENGTH_SHORT).show();
		} catch (SecurityException e) {
			if (Build.VERSION.SDK_INT > 22) {
				if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
						!= PackageManager.PERMISSION_GRANTED) {
					requestCameraPermission();
				}
			}
		} catch (Exception exp) {
			ChatUtils.logException(exp);
		}
	}

	/**
	 * Inserts a visitor message and then either uploads it or moves the conversation to a new chat
	 * id. When consent is 1 and none is stored, the insert waits until the user accepts in a
	 * dialog.
	 */
	public void sendConversationMessage(final ChatSession chat,
			String immediateText, int consent, boolean isAttachmentFile, boolean showVisitorMessage, Hashtable meta) {
		SharedPreferences sp = DeviceConfig.getPreferences();
		final boolean previousConsent = sp.getBoolean("chat_consent",
				false);

		ChatMessage message;
		if (meta != null) {
			message = new MessageBuilder(chat.getConversationId(), chat.getChatId(), 1,
					ChatUtils.getCurrentSender(), TimeProvider.getCurrentTime(), TimeProvider.getCurrentTime(), ChatContract.MessageStatus.NOTSENT.getValue())
					.setMessage(immediateText).setDisplayName(ChatUtils.getDisplayName()).setMessageUid(TimeProvider.getCurrentTime() + "").setMeta(meta).build();

		} else {
			message = new MessageBuilder(chat.getConversationId(), chat.getChatId(), 1,
					ChatUtils.getCurrentSender(), TimeProvider.getCurrentTime(), TimeProvider.getCurrentTime(), ChatContract.MessageStatus.NOTSENT.getValue())
					.setMessage(immediateText).setDisplayName(ChatUtils.getDisplayName()).setMessageUid(TimeProvider.getCurrentTime() + "").build();
		}
		// The stored flag makes the dialog appear only until the user accepts once. On decline the
		// message is never inserted, and the chat's department is cleared instead.
		if (consent == 1 && !previousConsent) {
			AlertDialog.Builder consentDialog = new AlertDialog.Builder(getActivity());
			View dialogView = getActivity().getLayoutInflater().inflate(
					LayoutResources.chatConsentDialog, null);
			consentDialog.setView(dialogView);

			consentDialog.setTitle("Chat Consent");
			TextView message1 = dialogView
					.findViewById(IdResources.consentMessageText);

			message1.setTypeface(DeviceConfig.getRegularTypeface());
			message1.setMovementMethod(LinkMovementMethod
					.getInstance());

			String messageDescription = ChatUtils.getConsentMessage();
			if (messageDescription == null || messageDescription.length() <= 0) {
				messageDescription = getString(StringResources.consentMessageDefault);
			}
			final String messageLongDescription = messageDescription;
			String messageLongDescription1 = getString((StringResources.consentPolicyLinkText));
			final String policyLink = ChatUtils.getPolicyUrl();
			if (TextUtils.isEmpty(policyLink)) {
				message1.setText(messageLongDescription);
			} else {
				// The policy link text follows the description after one space. For a 40-character
				// description, the clickable span covers index 41 to the end.
				SpannableString content = new SpannableString(
						messageLongDescription + " "
								+ messageLongDescription1);
				ClickableSpan clickableSpan = new ClickableSpan() {
					@Override
					public void onClick(View view) {

						ChatUtils.openUrl(policyLink);
					}

					@Override
					public void updateDrawState(TextPaint ds) {
						super.updateDrawState(ds);
						if (getContext() != null) {
							ds.setColor(ColorUtils.getAccentColor(getContext()));
						} else {
							ds.setColor(Color.BLACK);
						}
						ds.setUnderlineText(true);
					}
				};
				content.setSpan(clickableSpan,
						messageLongDescription.length() + 1,
						content.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				content.setSpan(
						new ForegroundColorSpan(ColorUtils.getAccentColor(getActivity())),
						messageLongDescription.length() + 1,
						content.length(),
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				message1.setText(content);
			}

			String positiveText = ChatUtils.getConsentAcceptText();
			String negativeText = ChatUtils.getConsentDeclineText();
			if (positiveText == null || positiveText.length() <= 0) {
				positiveText = getActivity().getString(StringResources.consentAccept);
			}

			if (negativeText == null || negativeText.length() <= 0) {
				negativeText = getActivity().getString(StringResources.consentDecline);
			}

			consentDialog.setPositiveButton(positiveText,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

							SharedPreferences.Editor sp = DeviceConfig
									.getPreferences().edit();
							sp.putBoolean("chat_consent", true);
							sp.apply();

							ContentResolver cr = LiveChatSdk.getInstance().getApplication()
									.getContentResolver();
							// The message is inserted before the CHATID updates below, so its own
							// row moves to the new chat id with the rest of the conversation.
							ChatDataStore.INSTANCE.insertMessage(cr, message);
							// The upload happens only when the visitor message is shown or no
							// chats are pending. Otherwise every conversation and message row with
							// this CONVID gets a new random CHATID, and that session opens.
							if (showVisitorMessage || ChatUtils.getPendingChatCount() <= 0) {
								uploadAttachment(chat, message, isAttachmentFile);
							} else {
								// Move the conversation to a freshly generated chat id
								String chatId = UUID.randomUUID().toString();
								ContentValues value = new ContentValues();
								value.put("CHATID", chatId);
								value.put("LASTMSG", message.getMessage());
								cr.update(
										ChatContract.Conversations.CONTENT_URI,
										value, "CONVID=?",
										new String[]{chat.getConversationId()});


								ContentValues conVal = new ContentValues();
								conVal.put("CHATID", chatId);
								cr.update(ChatContract.Messages.CONTENT_URI, conVal, "CONVID=?", new String[]{chat.getConversationId()});

								openChatSession(chatId);
							}

							updateViews();
						}
					});
			consentDialog.setNegativeButton(negativeText,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							ChatFragment.this.chat.setDepartmentId("");
							ChatFragment.this.chat.setDepartmentName("");
							ContentResolver cr = LiveChatSdk.getInstance().getApplication()
									.getContentResolver();
							ChatDataStore.INSTANCE.updateChat(cr, ChatFragment.this.chat);

							dialog.dismiss();
						}
					});

			final AlertDialog dialog = consentDialog.create();

			// Dialog buttons exist only once the dialog is shown, so they are styled here. -2 is
			// BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE.
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialogInterface) {
					dialog.getButton(-2).setTextColor(
							ColorUtils.getAttrColor(getContext(),
									AttrResources.dialogButtonColor));
					dialog.getButton(-1).setTextColor(
							ColorUtils.getAttrColor(getContext(),
									AttrResources.dialogButtonColor));
				}
			});
			dialog.show();
		} else {
			ContentResolver cr = LiveChatSdk.getInstance().getApplication().getContentResolver();
			ChatDataStore.INSTANCE.insertMessage(cr, message);
			updateViews();

			if (showVisitorMessage || ChatUtils.getPendingChatCount() <= 0 ) {
				uploadAttachment(chat, message, isAttachmentFile);
			} else {

				// Same reassignment as the consent path. The message is inserted first, so it
				// moves with the conversation.
				String chatId = UUID.randomUUID().toString();
				ContentValues value = new ContentValues();
				value.put("CHATID", chatId);
				value.put("LASTMSG", message.getMessage());
				cr.update(ChatContract.Conversations.CONTENT_URI,
						value, "CONVID=?", new String[] { chat.getConversationId() });

				ContentValues conVal = new ContentValues();
				conVal.put("CHATID", chatId);
				cr.update(ChatContract.Messages.CONTENT_URI, conVal, "CONVID=?", new String[] { chat.getConversationId() });

				openChatSession(chatId);
			}
		}
	}

	@Override
	public void updateTimerText(long millis) {
		NumberFormat f = new DecimalFormat("00");
		String elapsedString = "";
		long hour = (millis / 3600000) % 24;
		long min = (millis / 60000) % 60;
		long sec = (millis / 1000) % 60;
		if (hour != 0) {
			elapsedString = elapsedString + f.format(hour);
		}
		if (min != 0) {
			if (hour != 0) {
				elapsedString = elapsedString + ":";
			}
			elapsedString = elapsedString + f.format(min);
		}

		if (sec != 0 && hour == 0) {
			if (min != 0) {
				elapsedString = elapsedString + ":";
			}
			elapsedString = elapsedString + f.format(sec);
		}

		if (hour != 0) {
			elapsedString = elapsedString + " h";
		} else if (min != 0) {
			elapsedString = elapsedString + " m";
		} else if (sec != 0) {
			elapsedString = elapsedString + " s";
		}
		SpannableStringBuilder time = new SpannableStringBuilder();
		if (elapsedString != null && elapsedString.length() >0) {
			time.append(getResources().getString(StringResources.waitingTimeFormat,
					elapsedString));
			// Bold and colour cover the last elapsedString.length() characters. The value is
			// highlighted only if waitingTimeFormat ends with its placeholder.
			time.setSpan(new StyleSpan(Typeface.BOLD), time.length() - elapsedString.length(), time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			time.setSpan(new ForegroundColorSpan(ColorUtils.getAttrColor(chatView.getWaitingLayout().getContext(), AttrResources.waitingTimeColor)), time.length() - elapsedString.length(), time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			chatView.getWaitingTextView().setText(time);
			chatView.getWaitingTextView().setTextColor(ColorUtils.getAttrColor(chatView.getWaitingTextView().getContext(), AttrResources.waitingTimeColor));
		}
	}

	public void showEndChatDialog() {
		String content = getString(StringResources.endChatConfirmation);
		final ForegroundColorSpan fcsBlack = new ForegroundColorSpan(ColorUtils.getAttrColor(getContext(), android.R.attr.textColorPrimary));
		SpannableStringBuilder ssbText = new SpannableStringBuilder(content);
		ssbText.setSpan(fcsBlack, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(ssbText)
				.setPositiveButton(StringResources.endChatConfirm,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (DeviceConfig.isConnected()) {
									if (chat != null) {
										if (EndChatSettings.notifyOnEnd) {
											LiveChatSdk.getInstance().notifyEndChat();
										}
										// The end request runs on the shared executor, off the UI
										// thread. A chat with status 2 is ended; any other status
										// is closed.
										ThreadManager.getInstance().getExecutor().submit(new Runnable() {
											@Override
											public void run() {
												if (chat.getStatus() == 2) {
													new EndChatTask().execute(chat.getServerChatId());
												} else {
													new CloseChatTask(chat.getServerChatId(), false).execute();
												}
											}
										});
									}
									if (getActivity() != null) {
										getActivity().invalidateOptionsMenu();
									}
									dialog.dismiss();
								} else {
									Toast.makeText(LiveChatSdk.getInstance().getCurrentContext(), StringResources.noInternetConnection,
											Toast.LENGTH_SHORT).show();
								}
							}
						})
				.setNegativeButton(StringResources.endChatCancel,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});

		final AlertDialog dialog = builder.create();
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				dialog.getButton(-2).setTextColor(
						ColorUtils.getAttrColor(getContext(),
								AttrResources.dialogButtonColor));
				dialog.getButton(-1).setTextColor(
						ColorUtils.getAttrColor(getContext(),
								AttrResources.dialogButtonColor));
				dialog.getButton(-2).setTypeface(
						DeviceConfig.getRegularTypeface());
				dialog.getButton(-1).setTypeface(
						DeviceConfig.getRegularTypeface());
			}
		});

		dialog.show();
		// The message view is looked up only after show(), because the dialog has no content view
		// before that.
		TextView messageTextView = dialog
				.findViewById(android.R.id.message);
		Typeface tface = DeviceConfig.getRegularTypeface();
		if (messageTextView != null) {
			messageTextView.setTypeface(tface);
		}
	}

	@Override
	public void sendTriggerMessage(String text, boolean isTriggerProactive) {
		if (DeviceConfig.isConnected()) {
			if (chatView != null && chatView.getMessageInput() != null) {
				ChatUtils.hideKeyboard(chatView.getMessageInput());
			}
			ContentResolver cr = getActivity().getContentResolver();
			long time = TimeProvider.getCurrentTime();
			ChatMessage msg = new MessageBuilder(chat.getConversationId(), chat.getChatId(), 2,
					ChatUtils.getCurrentSender(), time, time, ChatContract.MessageStatus.NOTSENT.getValue())
					.setMessage(text).setMessageUid(time + "").setDisplayName(ChatUtils.getDisplayName()).build();
			ChatDataStore.INSTANCE.insertMessage(cr, msg);
			updateViews();
			SharedPreferences sp = DeviceConfig.getPreferences();
			String proChid = sp.getString("proactive_chid", null);
			ChatSession hChat = null;
			SendMessageTask sendTask;
			// Chat lookup order: the stored proactive chat id (only when proactive chat is
			// enabled), then "temp_chid", then "trigger_temp_chid".
			if (proChid != null && ChatUtils.isProactiveChatEnabled()) {
				hChat = ChatUtils.getChat(proChid);
			}
			if (hChat == null) {
				hChat = ChatUtils.getChat("temp_chid");
			}
			if (hChat == null) {
				hChat = ChatUtils.getChat(
						"trigger_temp_chid");
			}
			sendTask = new SendMessageTask(hChat, ChatUtils.getSessionId(),
					isTriggerProactive + "");
			sendTask.setListener(this);
			sendTask.start();
		} else {
			Toast.makeText(getContext(), StringResources.noInternetConnection,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Returns "" for schemes other than file and content, and when the query fails.
	 */
	public String queryMimeType(Uri uri) {
		String mime = "";
		if (uri.getScheme().equalsIgnoreCase("file")) {
			return uri.getLastPathSegment();
		} else if (uri.getScheme().equalsIgnoreCase("content")) {

			String[] proj = { MediaStore.Files.FileColumns.MIME_TYPE };
			Cursor cursor = null;
			try {
				cursor = getActivity().getContentResolver().query(uri, proj,
						null, null, null);
				// Column lookup throws if the provider has no MIME type column. The catch below
				// turns that into the "" result.
				int column_index = cursor
						.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
				cursor.moveToFirst();
				mime = cursor.getString(column_index);
			} catch (Exception exception) {
				ChatUtils.logException(exception);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return mime;
	}

	@Override
	public void openBotCardImage(ChatMessage message, int actPosition) {
		try {
			ChatUtils.hideKeyboard(chatView.getMessageInput());

			Intent thumbIntent = new Intent(getContext(),
					ViewBotCardImageActivity.class);
			thumbIntent.putExtra("IMAGEDNAME", MessageTextFormatter.getInstance().format(ChatUtils.decodeText(message.getSenderName())).toString());
			thumbIntent.putExtra("IMAGETIME", message.getTime());
			thumbIntent.putExtra("IMAGEID", message.getMessageId());
			Object uri = ((Hashtable) message.getMeta().getDisplayCard().getElements().get(actPosition)).get("image");
			thumbIntent.putExtra("IMAGEURI", ChatUtils.toStringValue(uri));
			this.startActivity(thumbIntent);
		} catch (Exception exception) {
			ChatUtils.logException(exception);
		}
	}

	/**
	 * The extension is checked first, lowercased because MimeTypeMap keys are lowercase. The
	 * resolver is queried only when the extension is unknown.
	 */
	public String getMimeType(Uri uri) {
		String mimeType = null;
		String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
		mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
		if (mimeType != null) {
			return mimeType;
		}
		return queryMimeType(uri);
	}

	@Override
	public void copyMessageToClipboard(ChatMessage item) {
		int type = item.getMessageType();
		// Only message types 1 and 2 are copied. The same text serves as both clip label and
		// content.
		if (type == 2 || type == 1) {

			if (getActivity() != null) {
				ClipboardManager clipboard = (ClipboardManager) getActivity()
						.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText(item.getMessage(),
						item.getMessage());
				if (clipboard != null) {
					clipboard.setPrimaryClip(clip);
				}
			}
			Toast.makeText(getContext(),
					StringResources.messageCopied,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Turns 100 ms ticks into whole seconds, for example 57 ticks give 5.
	 */
	public int getElapsedTicks() {
		return elapsedSeconds / 10;
	}

	/**
	 * Returns null when the stream cannot be opened. The caller owns a returned stream and must
	 * close it.
	 */
	public InputStream openUriInputStream(Uri attachmentUri) {
		InputStream inputStream = null;
		try {
			if (attachmentUri.toString().startsWith("content://")) {
				inputStream = getActivity().getContentResolver().openInputStream(attachmentUri);
			} else {
				inputStream = new FileInputStream(attachmentUri.getPath());
			}
		} catch (Exception e) {
			ChatUtils.logException(e);
		}
		return inputStream;
	}

	@Override
	public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

	}

	@Override
	public void onSessionEnded() {

	}

	private class TimerHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Each message redraws the time and schedules the next tick after 100 ms, while
			// recording runs and the limit is not passed.
			if (elapsedSeconds <= maxTicks && isTimerRunning) {
				SimpleDateFormat df;
				df = new SimpleDateFormat("m:ss.SS", Locale.getDefault());
				// UTC makes the formatter show the difference as a duration, not as a local clock
				// time shifted by the zone offset.
				df.setTimeZone(TimeZone.getTimeZone("UTC"));
				long second = System.currentTimeMillis() - startTime;
				String text = df.format(new Date(second));
				chatView.getRecordingTimeView().setText(text);
				elapsedSeconds++;
				timerHandler.sendEmptyMessageDelayed(0, 100);
			}
			if (elapsedSeconds >= maxTicks) {

				// Time limit reached: simulate releasing the record button
				try {
					long upTimes = SystemClock.uptimeMillis();
					// The event starts at the current uptime and ends 100 ms later at (0, 0). The
					// button stops the recording through the same path as a real release.
					MotionEvent evt = MotionEvent
							.obtain(upTimes, upTimes + 100, MotionEvent.ACTION_UP,
									0.0f, 0.0f, 0);
					chatView.getRecordButton().dispatchTouchEvent(evt);
				} catch (Exception e) {
					ChatUtils.logException(e);
				}

			}
		}
	}
}
