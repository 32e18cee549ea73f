package com.zoho.livechat.android.ui.chat;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zoho.livechat.android.ChatNotifications;
import com.zoho.livechat.android.ColorRes;
import com.zoho.livechat.android.DrawableIds;
import com.zoho.livechat.android.LayoutIds;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.ViewIds;
import com.zoho.livechat.android.api2.PexConnectionManager;
import com.zoho.livechat.android.capture.PendingCapture;
import com.zoho.livechat.android.config.ChatConstants;
import com.zoho.livechat.android.config.Clock;
import com.zoho.livechat.android.models.ActionItem;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.provider.ChatContract;
import com.zoho.livechat.android.provider.ChatDatabase;
import com.zoho.livechat.android.ui.ChatAdapter;
import com.zoho.livechat.android.ui.ChatBottomBar;
import com.zoho.livechat.android.ui.ChatHelper;
import com.zoho.livechat.android.ui.ChatView;
import com.zoho.livechat.android.ui.cards.CardOptionsAdapter;
import com.zoho.livechat.android.ui.listeners.CardActionListener;
import com.zoho.livechat.android.ui.listeners.ChatActionListener;
import com.zoho.livechat.android.ui.listeners.ChatInputListener;
import com.zoho.livechat.android.ui.listeners.ChatListener;
import com.zoho.livechat.android.ui.listeners.ChatMessageListener;
import com.zoho.livechat.android.ui.listeners.ChatViewListener;
import com.zoho.livechat.android.utils.AttachmentFileStorage;
import com.zoho.livechat.android.utils.AudioPlaybackUtils;
import com.zoho.livechat.android.utils.AudioRecorder;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.ColorUtils;
import com.zoho.livechat.android.utils.CustomTypefaceSpan;
import com.zoho.livechat.android.utils.DeviceUtils;
import com.zoho.livechat.android.utils.MediaDownloadManager;

import java.io.File;
import java.io.InputStream;

/**
 * Chat screen fragment. It handles the options menu, attachment and consent dialogs, the queue
 * countdown, and a press-and-hold voice recorder with slide-to-cancel on the send button.
 */
public class ChatFragment extends BaseChatFragment implements View.OnClickListener, TextWatcher, CardActionListener, ChatInputListener, View.OnTouchListener, ChatListener, ChatViewListener, ChatActionListener, ChatMessageListener {
    private TimerHandler timerHandler;
    private ChatSession chat;
    private ChatView chatView;
    private String draftText = "";
    private Uri attachmentUri = null;
    private boolean isBusy = false;
    private int messageCount = 0;
    private int retryCount = 0;
    private Handler uiHandler;
    private int elapsedSeconds = 0;
    private boolean isTimerRunning = false;
    public Handler handler;
    private LinearLayoutManager layoutManager;
    private ChatHelper chatHelper;
    private ChatAdapter actionHandler;
    private ChatBottomBar bottomBar;
    private AlertDialog alertDialog = null;
    private ActionBar actionBar;
    private AudioRecorder audioRecorder;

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

}
