package com.zoho.livechat.android.ui.chat;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.api.SendMessageTask;
import com.zoho.livechat.android.api2.PexConnectionManager;
import com.zoho.livechat.android.api2.SendMessageThread;
import com.zoho.livechat.android.core.Clock;
import com.zoho.livechat.android.core.PreferenceStore;
import com.zoho.livechat.android.models.ActionCardData;
import com.zoho.livechat.android.models.Attachment;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.models.Department;
import com.zoho.livechat.android.models.FormField;
import com.zoho.livechat.android.models.MessageBuilder;
import com.zoho.livechat.android.provider.ChatContract;
import com.zoho.livechat.android.provider.ChatDatabase;
import com.zoho.livechat.android.ui.ChatAdapter;
import com.zoho.livechat.android.ui.ChatBottomBar;
import com.zoho.livechat.android.ui.ChatHelper;
import com.zoho.livechat.android.ui.ChatView;
import com.zoho.livechat.android.ui.listeners.CardActionListener;
import com.zoho.livechat.android.ui.listeners.ChatActionListener;
import com.zoho.livechat.android.ui.listeners.ChatInputListener;
import com.zoho.livechat.android.ui.listeners.ChatListener;
import com.zoho.livechat.android.ui.listeners.ChatMessageListener;
import com.zoho.livechat.android.ui.listeners.ChatViewListener;
import com.zoho.livechat.android.utils.ChatSessionUtils;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.ColorUtils;
import com.zoho.livechat.android.utils.DepartmentUtils;
import java.util.Hashtable;
import java.util.UUID;

// Members used here but declared elsewhere in the class:
//   private void updateChatInputState()
//   private void createTempChat(String message)
//   private void submitChatRequest(boolean isProactiveChat)
//   private void setupChat(String chid, String convID)
//   private void updateViews()
//   private void sendMessage(String message)
//   private void openChat(String message, Hashtable proactiveChatData)
//   private void showErrorDialog()
//   private void showChatConsent(ChatSession chat, int status)
//   public void startProactiveQuestion(ChatSession chat)
//   public void uploadAttachment(ChatSession chat, ChatMessage chatMessage, boolean isRetry)
//   public void sendFeedback(String chid, String message, String id)
public class ChatFragment extends BaseChatFragment implements View.OnClickListener, TextWatcher, CardActionListener, ChatInputListener, View.OnTouchListener, ChatListener, ChatViewListener, ChatActionListener, ChatMessageListener {
	private String draftText = "";
	private Uri attachmentUri = null;
	private boolean isBusy = false;
	private int retryCount = 0;
	private int maxTicks = 3600;
	private boolean isTimerRunning = false;
	private LinearLayoutManager layoutManager;
	private androidx.appcompat.app.f_2 actionBar;
	public Handler handler;
	private Handler uiHandler;
	private ChatView chatView;
	private ChatSession chat;
	private ChatBottomBar bottomBar;
	private ChatAdapter actionHandler;
	private ChatHelper chatHelper;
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
}
