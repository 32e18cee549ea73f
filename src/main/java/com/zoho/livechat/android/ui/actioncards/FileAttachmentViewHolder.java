package com.zoho.livechat.android.ui.actioncards;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zoho.livechat.android.ColorRes;
import com.zoho.livechat.android.DrawableIds;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.ViewIds;
import com.zoho.livechat.android.config.ServerConfig;
import com.zoho.livechat.android.constants.ChatConstants;
import com.zoho.livechat.android.models.Attachment;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.provider.ChatContract;
import com.zoho.livechat.android.provider.ChatDatabase;
import com.zoho.livechat.android.utils.AttachmentFileStorage;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.ColorUtils;
import com.zoho.livechat.android.utils.FileDownloadManager;
import com.zoho.livechat.android.utils.MediaDownloadManager;
import com.zoho.livechat.android.utils.SpanUtils;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;
import com.zoho.livechat.android.ui.listeners.CardActionListener;
import com.zoho.livechat.android.ui.listeners.DownloadListener;
import com.zoho.livechat.android.ui.listeners.FileDownloadCallback;

import java.io.File;
import java.net.URLEncoder;

/**
 * Chat bubble for a file attachment. The layout depends on the message status: for delivered or
 * sent messages it offers open or download, and for sending or failed messages it shows progress
 * or retry. bind() is called again after every user action and download event to redraw.
 */
public class FileAttachmentViewHolder extends BaseMessageViewHolder {

    private ImageView fileIcon;
    private TextView fileNameView;
    private TextView fileSizeView;
    private RelativeLayout downloadLayout;
    private RelativeLayout openLayout;
    private ImageView actionIcon;
    private CircularProgressView progressView;
    private RelativeLayout contentLayout;
    private LinearLayout container;
    private TextView fileTypeView;
    private View divider;
    private TextView messageTextView;
    private CardActionListener listener;

    public FileAttachmentViewHolder(View itemView, boolean isOutgoing, CardActionListener listener) {
        super(itemView, isOutgoing);
        this.listener = listener;

        this.container = itemView.findViewById(ViewIds.file_container);
        // The container width is fixed once, at construction.
        container.setLayoutParams(new RelativeLayout.LayoutParams(getContentWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        this.fileIcon = itemView.findViewById(ViewIds.file_icon);
        this.fileNameView = itemView.findViewById(ViewIds.file_name);
        this.fileNameView.setTypeface(ChatConstants.getPrimaryTypeface());
        this.fileSizeView = itemView.findViewById(ViewIds.file_size);
        this.fileSizeView.setTypeface(ChatConstants.getSecondaryTypeface());
        this.downloadLayout = itemView.findViewById(ViewIds.file_download_layout);
        this.openLayout = itemView.findViewById(ViewIds.file_open_layout);
        this.actionIcon = itemView.findViewById(ViewIds.file_action_icon);
        this.progressView = itemView.findViewById(ViewIds.file_progress);
        this.contentLayout = itemView.findViewById(ViewIds.file_content_layout);
        this.fileTypeView = itemView.findViewById(ViewIds.file_type);
        this.fileTypeView.setTypeface(ChatConstants.getSecondaryTypeface());
        this.divider = itemView.findViewById(ViewIds.file_divider);
        this.messageTextView = itemView.findViewById(ViewIds.file_message);
        this.messageTextView.setTypeface(ChatConstants.getSecondaryTypeface());
        messageTextView.setTextColor(ColorUtils.getColor(messageTextView.getContext(),android.R.attr.textColorPrimary));

        // The direction is fixed per holder, so colors are set once here rather than on every
        // bind.
        if (isOutgoing) {
            fileNameView.setTextColor(ColorUtils.getColor(fileNameView.getContext(), ColorRes.OUTGOING_FILE_NAME_COLOR));
            fileSizeView.setTextColor(ColorUtils.getColor(fileNameView.getContext(), ColorRes.OUTGOING_FILE_SIZE_COLOR));
            fileTypeView.setTextColor(ColorUtils.getColor(fileNameView.getContext(), ColorRes.OUTGOING_FILE_TYPE_COLOR));
            divider.setBackground(ColorUtils.createBorderDrawable(1, ColorUtils.getColor(fileNameView.getContext(), ColorRes.OUTGOING_DIVIDER_COLOR)));
            downloadLayout.setBackground(ColorUtils.createBorderDrawable(1, ColorUtils.getColor(downloadLayout.getContext(), ColorRes.OUTGOING_DOWNLOAD_BG)));
            actionIcon.setColorFilter(ColorUtils.getColor(actionIcon.getContext(), ColorRes.OUTGOING_ICON_COLOR));
            progressView.setColor(ColorUtils.getColor(progressView.getContext(), ColorRes.OUTGOING_ICON_COLOR));
            fileIcon.setImageDrawable(ChatUtils.getTintedDrawable(fileIcon.getContext(), DrawableIds.FILE_ICON,ColorUtils.getColor(fileIcon.getContext(), ColorRes.OUTGOING_ICON_COLOR)));
            openLayout.setBackground(ColorUtils.createBorderDrawable(1, ColorUtils.getColor(openLayout.getContext(), ColorRes.OUTGOING_DOWNLOAD_BG)));
            contentLayout.setBackgroundColor(ColorUtils.getColor(contentLayout.getContext(), ColorRes.OUTGOING_CONTENT_BG));
            container.setBackground(ColorUtils.createBorderDrawable(1, ColorUtils.getColor(container.getContext(), ColorRes.OUTGOING_CONTENT_BG)));
            messageTextView.setBackgroundColor(ColorUtils.getColor(messageTextView.getContext(),ColorRes.MESSAGE_BG));
        } else {
            fileNameView.setTextColor(ColorUtils.getColor(fileNameView.getContext(), ColorRes.INCOMING_FILE_NAME_COLOR));
            fileSizeView.setTextColor(ColorUtils.getColor(fileNameView.getContext(), ColorRes.INCOMING_FILE_SIZE_COLOR));
            fileTypeView.setTextColor(ColorUtils.getColor(fileNameView.getContext(), ColorRes.INCOMING_FILE_TYPE_COLOR));
            divider.setBackground(ColorUtils.createBorderDrawable(1, ColorUtils.getColor(fileNameView.getContext(), ColorRes.INCOMING_DIVIDER_COLOR)));
            downloadLayout.setBackground(ColorUtils.createBorderDrawable(1, ColorUtils.getColor(downloadLayout.getContext(), ColorRes.INCOMING_DOWNLOAD_BG)));
            actionIcon.setColorFilter(ColorUtils.getColor(actionIcon.getContext(), ColorRes.INCOMING_ICON_COLOR));
            progressView.setColor(ColorUtils.getColor(progressView.getContext(), ColorRes.INCOMING_ICON_COLOR));
            fileIcon.setImageDrawable(ChatUtils.getTintedDrawable(fileIcon.getContext(), DrawableIds.FILE_ICON,ColorUtils.getColor(fileIcon.getContext(), ColorRes.INCOMING_ICON_COLOR)));
            openLayout.setBackground(ColorUtils.createBorderDrawable(1, ColorUtils.getColor(openLayout.getContext(), ColorRes.INCOMING_DOWNLOAD_BG)));
            contentLayout.setBackgroundColor(ColorUtils.getDefaultBackgroundColor(contentLayout.getContext()));
            container.setBackground(ColorUtils.createBorderDrawable(1, ColorUtils.getColor(container.getContext(), ColorRes.INCOMING_CONTAINER_BG)));
            messageTextView.setBackgroundColor(ColorUtils.getColor(messageTextView.getContext(),ColorRes.MESSAGE_BG));
        }
    }

    private SpannableStringBuilder styleText(Context context, String text) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        int textColor = ColorUtils.getColor(context, ColorRes.SPAN_TEXT_COLOR);
        int borderColor = ColorUtils.getColor(context, ColorRes.SPAN_HIGHLIGHT_COLOR);
        int highlightColor = ColorUtils.getColor(context, ColorRes.SPAN_UNDERLINE_COLOR);

        // The style is applied first, and then the placeholder run of underscores is replaced in
        // the styled text.
        spannable = SpanUtils.applyStyle(context, spannable, textColor, borderColor, highlightColor, false);
        spannable = SpanUtils.replacePlaceholder(spannable, "__________");

        return spannable;
    }

    /**
     * Returns the extension after the last dot, not the file name. For example, "report.final.pdf"
     * gives "pdf".
     */
    private String getFileName(Context context, String fileName) {
        String ext;

        try {
            ext = null;
            // No dot, or a leading dot as in ".gitignore", gives no extension.
            if(fileName.lastIndexOf(".") != -1 && fileName.lastIndexOf(".") != 0)
                ext = fileName.substring(fileName.lastIndexOf(".") + 1);
        } catch (Exception e) {
            ext = null;
            ChatUtils.logException(e);
        }

        // A trailing dot, as in "file.", leaves an empty extension, which also gets the localized
        // default.
        if(TextUtils.isEmpty(ext)) ext = context.getString(LocalizedStrings.DEFAULT_FILE_NAME);
        return ext;
    }

    private String buildDownloadUrl(ChatSession session, Attachment attachment) {
        // Example: base +
        // "/visitor/v2/P/conversations/C/download?url=U&file_size=2048&file_name=my+report.pdf".
        // URLEncoder turns spaces into "+".
        String url = ServerConfig.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/download", ChatUtils.getPortalId(), session.getConversationId());
        url += "?url=" + attachment.getUrl() + "&file_size=" + attachment.getFileSize();

        try {
            url += "&file_name=" + URLEncoder.encode(attachment.getFileName(), "UTF-8");
        } catch (Exception e) {
            ChatUtils.logException(e);
        }

        return url;
    }

    @Override
    public void bind(ChatSession session, ChatMessage message, boolean showHeader) {
        super.bind(session, message, showHeader);
        // Holders are reused, so the caption is hidden on every bind. It is shown again only for
        // delivered or sent messages that have a caption.
        messageTextView.setVisibility(View.GONE);
        Attachment attachment  = message.getAttachment();

        fileNameView.setText(attachment.getFileName());
        fileSizeView.setText(ChatUtils.formatFileSize("" + attachment.getFileSize()));
        fileTypeView.setText(getFileName(fileTypeView.getContext(), attachment.getFileName()));

        if (message.getStatus() == ChatContract.MessageStatus.DELIVERED.getValue() || message.getStatus() == ChatContract.MessageStatus.SENT.getValue()) {

            if (attachment.getCaption() != null) {
                messageTextView.setVisibility(View.VISIBLE);
                messageTextView.setText(styleText(messageTextView.getContext(), ChatUtils.toDisplayText(attachment.getCaption())));
            }

            // This is the same path passed to enqueue() below, which lets a finished download be
            // found here on the next bind.
            final File file = AttachmentFileStorage.INSTANCE.getFile(AttachmentFileStorage.INSTANCE.buildPath(attachment.getFileName(), message.getMessageId()));

            // A partial file is shorter than the expected size, so it falls through to the
            // download branch. A missing file reports length 0, so an attachment whose size is 0
            // counts as already downloaded.
            if (file.length() >= attachment.getFileSize()) {

                downloadLayout.setVisibility(View.GONE);
                openLayout.setVisibility(View.VISIBLE);
                actionIcon.setImageDrawable(actionIcon.getContext().getResources().getDrawable(DrawableIds.OPEN_ICON));

                contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onFileOpen(file);
                    }
                });
            } else {

                // File not exist or not download completly
                final String url = buildDownloadUrl(session, attachment);
                downloadLayout.setVisibility(View.VISIBLE);
                openLayout.setVisibility(View.GONE);

                // A listener is only attached when a download is already running for this URL.
                // Otherwise the idle download button is shown.
                if (MediaDownloadManager.getInstance().isDownloading(url)) {

                    actionIcon.setImageResource(DrawableIds.CANCEL_ICON);
                    progressView.setVisibility(View.VISIBLE);
                    if (!progressView.isIndeterminate()) progressView.setIndeterminate(true);

                    MediaDownloadManager.getInstance().download(url, new DownloadListener() {

                        @Override
                        public void onProgress(int progress, int max) {
                            ChatActivity activity = (ChatActivity) itemView.getContext();
                            // The holder may have been recycled or its activity finished before
                            // the callback arrives. -1 means the holder has no adapter position,
                            // so the update is skipped.
                            if (activity != null && ChatUtils.isActivityAlive(activity) && getAdapterPosition() != -1) {
                                // The first progress event switches the spinner from indeterminate
                                // to determinate. It is reset once, so no stale indeterminate
                                // state carries over.
                                if (progressView.isIndeterminate()) {
                                    progressView.reset();
                                    progressView.setIndeterminate(false);
                                }
                                progressView.setProgress(progress);
                            }
                        }

                        @Override
                        public void onDownloadComplete() {
                            ChatActivity activity = (ChatActivity) itemView.getContext();
                            if (activity != null && ChatUtils.isActivityAlive(activity) && getAdapterPosition() != -1) {
                                // Rebinding re-checks the file length, so a completed file
                                // switches to the open layout.
                                bind(session, message, showHeader);
                            }
                        }

                        @Override
                        public void onDownloadCancelled() {
                        }

                        @Override
                        public void onDownloadFailed() {
                            ChatActivity activity = (ChatActivity) itemView.getContext();
                            if (activity != null && ChatUtils.isActivityAlive(activity) && getAdapterPosition() != -1) {
                                // Rebinding after a failure shows the download button again,
                                // because the URL is no longer reported as downloading.
                                bind(session, message, showHeader);
                            }
                        }
                    });

                    downloadLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel first, then rebind, so the idle download state is drawn.
                            MediaDownloadManager.getInstance().cancel(url);
                            bind(session, message, showHeader);
                        }
                    });

                    // Taps on the content are disabled while downloading, so a second download
                    // cannot be enqueued.
                    contentLayout.setOnClickListener(null);
                } else {
                    actionIcon.setImageResource(DrawableIds.DOWNLOAD_ICON);
                    progressView.setVisibility(View.GONE);

                    downloadLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // After enqueueing, rebinding re-evaluates isDownloading() to pick the
                            // in-progress layout and attach the progress listener.
                            MediaDownloadManager.getInstance().enqueue(url, AttachmentFileStorage.INSTANCE.buildPath(attachment.getFileName(), message.getMessageId()), attachment.getFileSize(), null);
                            actionIcon.setImageResource(DrawableIds.CANCEL_ICON);
                            bind(session, message, showHeader);
                        }
                    });

                    contentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MediaDownloadManager.getInstance().enqueue(url, AttachmentFileStorage.INSTANCE.buildPath(attachment.getFileName(), message.getMessageId()), attachment.getFileSize(), null);
                            actionIcon.setImageResource(DrawableIds.CANCEL_ICON);
                            bind(session, message, showHeader);
                        }
                    });
                }
            }

            // Returning here keeps the sending or failed branch below from running. Statuses
            // outside these four leave the views as they were last bound.
            return;
        }

        if (message.getStatus() == ChatContract.MessageStatus.SENDING.getValue() || message.getStatus() == ChatContract.MessageStatus.FAILURE.getValue()) {
            contentLayout.setOnClickListener(null);
            downloadLayout.setVisibility(View.VISIBLE);
            openLayout.setVisibility(View.GONE);

            // A failed message always gets the retry button, even if the manager still tracks its
            // URL.
            if (message.getStatus() != ChatContract.MessageStatus.FAILURE.getValue() && FileDownloadManager.getInstance().isDownloading(attachment.getUrl())) {
                actionIcon.setImageResource(DrawableIds.CANCEL_ICON);
                progressView.setVisibility(View.VISIBLE);
                openLayout.setVisibility(View.GONE);
                if (!progressView.isIndeterminate()) {
                    progressView.setIndeterminate(true);
                }

                FileDownloadManager.getInstance().download(message, attachment.getUrl(), new FileDownloadCallback() {
                    @Override
                    public void onProgress(int progress, int max) {
                        ChatActivity activity = (ChatActivity) itemView.getContext();

                        if(activity != null && ChatUtils.isActivityAlive(activity) && getAdapterPosition() != -1) {
                            if (progressView.isIndeterminate()) {
                                progressView.reset();
                                progressView.setIndeterminate(false);
                            }
                            progressView.setProgress(progress);
                        }
                    }
                });

                // In this branch the click handler goes on actionIcon, not on downloadLayout as in
                // the delivered branch.
                actionIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        FileDownloadManager.getInstance().cancelDownload(attachment.getUrl());
                        bind(session, message, showHeader);
                    }
                });

            } else {
                actionIcon.setImageResource(DrawableIds.RETRY_ICON);
                progressView.setVisibility(View.GONE);

                actionIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry only runs when there is a session and its state is not 4.
                        if(session != null && session.getState() != 4) {
                            // The status is set to SENDING and saved before the broadcast, so the
                            // refreshed chat shows the message as sending.
                            message.setStatus(ChatContract.MessageStatus.SENDING.getValue());
                            ChatDatabase.INSTANCE.updateMessage(v.getContext().getContentResolver(), message);
                            Intent restartIntent = new Intent("receivelivechat");
                            restartIntent.putExtra("message", "refreshchat");
                            restartIntent.putExtra("chid", message.getChatId());
                            c.s.a.a_2.b(LiveChatSdk.getInstance().getAppId()).d(restartIntent);
                            // The last argument is true only when the file name starts with
                            // "log_".
                            FileDownloadManager.getInstance().restart(session, attachment.getUrl(), message, attachment.getFileName().startsWith("log_"));
                        }
                    }
                });
            }
        }
    }
}
