package com.zoho.livechat.android.ui.chat;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zoho.livechat.android.ColorRes;
import com.zoho.livechat.android.DrawableIds;
import com.zoho.livechat.android.LayoutIds;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.ViewBotCardImageActivity;
import com.zoho.livechat.android.ViewIds;
import com.zoho.livechat.android.api.DraftSaveTask;
import com.zoho.livechat.android.api2.SendMessageThread;
import com.zoho.livechat.android.camera.PendingCapture;
import com.zoho.livechat.android.core.ChatConstants;
import com.zoho.livechat.android.core.Clock;
import com.zoho.livechat.android.models.Attachment;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.models.Department;
import com.zoho.livechat.android.models.MessageBuilder;
import com.zoho.livechat.android.provider.ChatContract;
import com.zoho.livechat.android.provider.ChatDatabase;
import com.zoho.livechat.android.text.TextFormatter;
import com.zoho.livechat.android.ui.ChatAdapter;
import com.zoho.livechat.android.ui.ChatBottomBar;
import com.zoho.livechat.android.ui.ChatView;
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
import com.zoho.livechat.android.utils.CustomTypefaceSpan;
import com.zoho.livechat.android.utils.DeviceUtils;
import com.zoho.livechat.android.utils.FileDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Locale;

/**
 * This class creates the chat interface view.
 */
public class ChatFragment extends BaseChatFragment
		implements View.OnClickListener, TextWatcher, CardActionListener, ChatInputListener, View.OnTouchListener,
		ChatListener, ChatViewListener, ChatActionListener, ChatMessageListener {

	public Handler handler;

	private ChatSession chat = null;
	private ChatView chatView = null;
	private ActionBar actionBar = null;
	private ChatAdapter actionHandler = null;
	private LinearLayoutManager layoutManager;

	/**
	 * This holds the last draft text sent. Input equal to it is not sent again.
	 */
	private String draftText = "";
	private boolean isBusy = false;

	private boolean isTimerRunning = false;

	private Uri attachmentUri = null;
	private androidx.appcompat.app.h_2 alertDialog = null;

	private ChatBottomBar bottomBar;

	private AudioRecorder audioRecorder;

	private class DraftHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Until a chat exists, the handler keeps polling every 3000 ms without saving
			// anything.
			if (chat == null) {
				sendEmptyMessageDelayed(0, 3000);
				return;
			}
			String text = chatView.getMessageInput().getText().toString().trim();

			// The comparison uses trimmed text and ignores case, so a change of letter case alone
			// is not saved.
			if (!draftText.equalsIgnoreCase(text)) {
				new DraftSaveTask(chat.getRoomId(), text, ChatUtils.getVisitorId(), chat.getChid()).request();
				// This is remembered after the request is issued, so the same text is sent only
				// once.
				draftText = text;
			}
			sendEmptyMessageDelayed(0, 3000);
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

}
