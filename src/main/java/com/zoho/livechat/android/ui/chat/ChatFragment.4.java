package com.zoho.livechat.android.ui.chat;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.livechat.android.ColorRes;
import com.zoho.livechat.android.LayoutIds;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.ViewIds;
import com.zoho.livechat.android.api.SendMessageTask;
import com.zoho.livechat.android.api2.PexConnectionManager;
import com.zoho.livechat.android.api2.SendMessageThread;
import com.zoho.livechat.android.core.ChatConstants;
import com.zoho.livechat.android.core.Clock;
import com.zoho.livechat.android.models.Attachment;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.models.FormField;
import com.zoho.livechat.android.models.MessageBuilder;
import com.zoho.livechat.android.provider.ChatContract;
import com.zoho.livechat.android.provider.ChatDatabase;
import com.zoho.livechat.android.ui.ChatAdapter;
import com.zoho.livechat.android.ui.ChatBottomBar;
import com.zoho.livechat.android.ui.ChatView;
import com.zoho.livechat.android.ui.MultiChoiceDialog;
import com.zoho.livechat.android.ui.listeners.CardActionListener;
import com.zoho.livechat.android.ui.listeners.ChatActionListener;
import com.zoho.livechat.android.ui.listeners.ChatInputListener;
import com.zoho.livechat.android.ui.listeners.ChatListener;
import com.zoho.livechat.android.ui.listeners.ChatMessageListener;
import com.zoho.livechat.android.ui.listeners.ChatViewListener;
import com.zoho.livechat.android.utils.AttachmentFileStorage;
import com.zoho.livechat.android.utils.AudioRecorder;
import com.zoho.livechat.android.utils.ChatSessionUtils;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.ColorUtils;
import com.zoho.livechat.android.utils.FileDownloadManager;
import com.zoho.livechat.android.utils.SelectionUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * Chat screen fragment. It implements the input, card, action and message listener interfaces
 * itself, and it drives the message options sheet, voice recording, consent dialogs and the checks
 * that decide whether sending is allowed.
 */
public class ChatFragment extends BaseChatFragment implements
        View.OnClickListener, TextWatcher,
        CardActionListener,
        ChatInputListener,
        View.OnTouchListener, ChatListener, ChatViewListener, ChatActionListener, ChatMessageListener {

    private ChatView chatView;
    private ChatSession chat;
    private String draftText = "";
    private LinearLayoutManager layoutManager;
	private Uri attachmentUri = null;
	/**
	 * Set to true for the whole time a voice recording is running, and cleared in
	 * stopVoiceRecording.
	 */
	private boolean isBusy = false;
    private AudioRecorder audioRecorder;
    private ChatAdapter actionHandler;
    public Handler handler;
    private ChatBottomBar bottomBar;
    private int  retryCount = 0;
    private Handler uiHandler;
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
     * startTime stays 0 while no voice timer is running.
     */
    private long startTime = 0;
    private TimerHandler timerHandler;
    private int elapsedSeconds = 0;
    private boolean isTimerRunning = false;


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
}
