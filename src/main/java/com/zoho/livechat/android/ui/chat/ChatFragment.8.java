package com.zoho.livechat.android.ui.chat;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.zoho.livechat.android.AttrResources;
import com.zoho.livechat.android.IdResources;
import com.zoho.livechat.android.LayoutResources;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.StringResources;
import com.zoho.livechat.android.ViewBotCardImageActivity;
import com.zoho.livechat.android.api.SendMessageTask;
import com.zoho.livechat.android.api.ThreadManager;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.config.TimeProvider;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.models.Department;
import com.zoho.livechat.android.models.MessageBuilder;
import com.zoho.livechat.android.provider.ChatContract;
import com.zoho.livechat.android.provider.ChatDataStore;
import com.zoho.livechat.android.requests.CloseChatTask;
import com.zoho.livechat.android.api.DraftSaveTask;
import com.zoho.livechat.android.requests.EndChatTask;
import com.zoho.livechat.android.settings.EndChatSettings;
import com.zoho.livechat.android.text.MessageTextFormatter;
import com.zoho.livechat.android.ui.ChatAdapter;
import com.zoho.livechat.android.ui.ChatBottomBar;
import com.zoho.livechat.android.ui.ChatHelper;
import com.zoho.livechat.android.ui.ChatViews;
import com.zoho.livechat.android.ui.listeners.CardActionListener;
import com.zoho.livechat.android.ui.listeners.ChatActionListener;
import com.zoho.livechat.android.ui.listeners.ChatInputListener;
import com.zoho.livechat.android.ui.listeners.ChatListener;
import com.zoho.livechat.android.ui.listeners.ChatMessageListener;
import com.zoho.livechat.android.ui.listeners.ChatViewListener;
import com.zoho.livechat.android.utils.AttachmentFileStorage;
import com.zoho.livechat.android.utils.ChatSessionUtils;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.ColorUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Chat screen fragment. It receives input, card, message and view callbacks itself, and drives the
 * consent, end-chat, camera, draft-saving and recording-timer flows.
 */
public class ChatFragment extends BaseChatFragment implements View.OnClickListener,
		TextWatcher, CardActionListener,ChatInputListener, View.OnTouchListener,
		ChatListener, ChatViewListener, ChatActionListener, ChatMessageListener {
	private ChatAdapter adapter;
	private ChatHelper chatHelper;
	private ChatBottomBar bottomBar;
	/**
	 * Last draft text sent by DraftHandler. A new draft is saved only when the input differs from
	 * this.
	 */
	private String draftText = "";
	private Uri attachmentUri = null;
	public Handler handler;
	private ChatViews chatView;
	private ChatSession chat;
	private Handler uiHandler;
	private TimerHandler timerHandler;
	/**
	 * Recording start time in milliseconds. TimerHandler shows the time elapsed since this value.
	 */
	private long startTime = 0;
	/**
	 * Counts TimerHandler ticks, not seconds. Each tick is 100 ms.
	 */
	private int elapsedSeconds = 0;
	/**
	 * 3600 ticks at 100 ms each is a recording limit of 6 minutes.
	 */
	private int maxTicks = 3600;
	private boolean isTimerRunning = false;
	private boolean isBusy = false;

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

	private class ChatStateHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			updateChatInputState();
		}
	}
}
