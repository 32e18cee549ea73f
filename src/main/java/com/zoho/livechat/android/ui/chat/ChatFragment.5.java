package com.zoho.livechat.android.ui.chat;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.zoho.livechat.android.ColorRes;
import com.zoho.livechat.android.LayoutIds;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.ViewChatImagesActivity;
import com.zoho.livechat.android.ViewIds;
import com.zoho.livechat.android.api.DraftSaveTask;
import com.zoho.livechat.android.api.LeaveMessageTask;
import com.zoho.livechat.android.api.LendChatTask;
import com.zoho.livechat.android.api.ProactiveQuestionTask;
import com.zoho.livechat.android.api.RateChatTask;
import com.zoho.livechat.android.api.TranscriptEmailExporter;
import com.zoho.livechat.android.api2.AddVisitCallback;
import com.zoho.livechat.android.api2.PexConnectionManager;
import com.zoho.livechat.android.common.ChatConstants;
import com.zoho.livechat.android.common.Clock;
import com.zoho.livechat.android.formatting.TextFormatter;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.provider.ChatDatabase;
import com.zoho.livechat.android.ui.ChatAdapter;
import com.zoho.livechat.android.ui.ChatBottomBar;
import com.zoho.livechat.android.ui.ChatView;
import com.zoho.livechat.android.ui.listeners.CardActionListener;
import com.zoho.livechat.android.ui.listeners.ChatActionListener;
import com.zoho.livechat.android.ui.listeners.ChatInputListener;
import com.zoho.livechat.android.ui.listeners.ChatListener;
import com.zoho.livechat.android.ui.listeners.ChatMessageListener;
import com.zoho.livechat.android.ui.listeners.ChatViewListener;
import com.zoho.livechat.android.utils.AudioRecorder;
import com.zoho.livechat.android.utils.ChatSessionUtils;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.ColorUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

public class ChatFragment
        extends BaseChatFragment
        implements
        View.OnClickListener,
        TextWatcher,
        CardActionListener,
        ChatInputListener,
        View.OnTouchListener,
        ChatListener,
        ChatViewListener,
        ChatActionListener,
        ChatMessageListener
{
    private ChatView chatView;
    private LinearLayoutManager layoutManager;
    private ChatSession chat;
    private androidx.appcompat.app.f_2 actionBar;
    public Handler draftHandler;
    private ChatAdapter chatAdapter;
    private ChatBottomBar bottomBar;
    private AudioRecorder audioRecorder;
    private String draftText = "";
    private Uri attachmentUri = null;
    private boolean actionPending = false;
    private int retryCount = 0;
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

    // Every 3 seconds, sends the typed text as a draft when it has changed since the last send.
    private class DraftHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // While no chat is loaded the handler keeps polling every 3 s without sending
            // anything.
            if (chat == null) {
                this.sendEmptyMessageDelayed(0, 3000);
                return;
            }
            // The text is trimmed and compared ignoring case, so changes only in surrounding space
            // or letter case are not sent as a new draft. Because draftText starts empty, an empty
            // input is never sent first.
            String text = chatView.getMessageInput().getText().toString().trim();
            if (!draftText.equalsIgnoreCase(text)) {
                DraftSaveTask task = new DraftSaveTask(chat.getVisitorId(), text, ChatUtils.getServerTime(), chat.getChid());
                task.send();
                draftText = text;
            }
            // Each run schedules the next, which keeps the 3-second loop going.
            this.sendEmptyMessageDelayed(0, 3000);
        }
    }

}
