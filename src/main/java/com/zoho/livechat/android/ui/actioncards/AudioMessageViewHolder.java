package com.zoho.livechat.android.ui.actioncards;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zoho.livechat.android.ColorRes;
import com.zoho.livechat.android.DrawableIds;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.TextStyles;
import com.zoho.livechat.android.ViewIds;
import com.zoho.livechat.android.constants.ChatConstants;
import com.zoho.livechat.android.models.Attachment;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.network.ServerConfig;
import com.zoho.livechat.android.provider.ChatContract;
import com.zoho.livechat.android.provider.ChatDatabase;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;
import com.zoho.livechat.android.ui.listeners.CardActionListener;
import com.zoho.livechat.android.ui.listeners.DownloadListener;
import com.zoho.livechat.android.ui.listeners.FileDownloadCallback;
import com.zoho.livechat.android.utils.AttachmentFileStorage;
import com.zoho.livechat.android.utils.AudioPlaybackUtils;
import com.zoho.livechat.android.utils.AudioProgressStore;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.ColorUtils;
import com.zoho.livechat.android.utils.FileDownloadManager;
import com.zoho.livechat.android.utils.MediaDownloadManager;

import java.io.File;
import java.net.URLEncoder;

public class AudioMessageViewHolder extends BaseMessageViewHolder {

    private ImageView playButton;
    private RelativeLayout attachmentContainer;
    private RelativeLayout downloadLayout;
    private RelativeLayout playLayout;
    private CircularProgressView progressView;
    private ImageView actionIcon;
    private SeekBar seekBar;
    private TextView durationText;
    private LinearLayout contentLayout;
    private LinearLayout bubbleLayout;

    public AudioMessageViewHolder(View itemView, boolean outgoing, final CardActionListener actionListener) {
        super(itemView, outgoing);
        this.outgoing = outgoing;

        contentLayout = itemView.findViewById(ViewIds.actionFrame);
        // The content width is fixed here, so the bubble does not resize with the duration text.
        contentLayout.setLayoutParams(new RelativeLayout.LayoutParams(getContentWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        bubbleLayout = itemView.findViewById(ViewIds.fileInnerBubbleLyt);

        playButton = itemView.findViewById(ViewIds.conversationFilePlayBtn);
        attachmentContainer = itemView.findViewById(ViewIds.afterMessageContent);
        if (outgoing) {
            attachmentContainer.setBackground(ColorUtils.createStrokeBackground(1, ColorUtils.getColor(attachmentContainer.getContext(), ColorRes.OUTGOING_ATTACHMENT_BORDER)));
        } else {
            attachmentContainer.setBackground(ColorUtils.createStrokeBackground(1, ColorUtils.getColor(attachmentContainer.getContext(), ColorRes.INCOMING_ATTACHMENT_BORDER)));
        }
        downloadLayout = itemView.findViewById(ViewIds.downloadBtnFrame);
        playLayout = itemView.findViewById(ViewIds.completedBtnFrame);
        progressView = itemView.findViewById(ViewIds.downloadProgress);
        actionIcon = itemView.findViewById(ViewIds.downloadBtnImage);
        seekBar = itemView.findViewById(ViewIds.seekBar);
        durationText = itemView.findViewById(ViewIds.conversationFileSizeTxt);
        durationText.setTypeface(ChatConstants.getTypeface());
    }

    private Drawable getDownloadIcon() {
        if (outgoing) {
            return ChatUtils.getTintedDrawable(actionIcon.getContext(), DrawableIds.DOWNLOAD_ICON, ColorUtils.getColor(actionIcon.getContext(), ColorRes.OUTGOING_ICON));
        } else {
            return ChatUtils.getTintedDrawable(actionIcon.getContext(), DrawableIds.DOWNLOAD_ICON, ColorUtils.getColor(actionIcon.getContext(), ColorRes.INCOMING_ICON));
        }
    }

    /**
     * Takes milliseconds as text, drops partial seconds and pads only the seconds. For example,
     * "65000" gives "1:05" and "605999" gives "10:05". Null gives null, and non-numeric text
     * throws NumberFormatException.
     */
    private static String formatDuration(final String timeInMilliseconds) {
        if (timeInMilliseconds != null) {
            final long time = Long.valueOf(timeInMilliseconds) / 1000;
            final long minute = (time / 60);
            final long second = time % 60;
            return minute + ":" + (second < 10 ? "0" : "") + second;
        } else {
            return null;
        }
    }

    /**
     * Returns the duration in milliseconds as text, or null when the file has no duration
     * metadata. It throws if the data source cannot be set, so callers catch and fall back to "0".
     */
    public static String getAudioDuration(File file) throws Exception {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        File audioFile = file;
        Uri audioUri = Uri.fromFile(audioFile);
        mmr.setDataSource(LiveChatSdk.getInstance().getContext(), audioUri);
        return mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }


    private Drawable getPlayIcon() {
        if (outgoing) {
            return ChatUtils.getTintedDrawable(actionIcon.getContext(), DrawableIds.PLAY_ICON, ColorUtils.getColor(actionIcon.getContext(), ColorRes.OUTGOING_ICON));
        } else {
            return ChatUtils.getTintedDrawable(actionIcon.getContext(), DrawableIds.PLAY_ICON, ColorUtils.getColor(actionIcon.getContext(), ColorRes.INCOMING_ICON));
        }
    }


    private Drawable getPauseIcon() {
        if (outgoing) {
            return ChatUtils.getTintedDrawable(actionIcon.getContext(), DrawableIds.PAUSE_ICON, ColorUtils.getColor(actionIcon.getContext(), ColorRes.OUTGOING_ICON));
        } else {
            return ChatUtils.getTintedDrawable(actionIcon.getContext(), DrawableIds.PAUSE_ICON, ColorUtils.getColor(actionIcon.getContext(), ColorRes.INCOMING_ICON));
        }
    }


    /**
     * The same string is the key for AudioPlaybackUtils, AudioProgressStore and
     * MediaDownloadManager, so changing its shape separates a row from its saved progress and any
     * running download.
     */
    private String buildDownloadUrl(ChatSession session, Attachment attachment) {
        String baseUrl = ServerConfig.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/download", ChatUtils.getAppKey(), session.getChatId());
        String attachmentUrl = baseUrl;

        // Only the file name is URL-encoded. The url and size are appended as they are.
        attachmentUrl += "?url=" + attachment.getUrl();
        attachmentUrl += "&file_size=" + attachment.getSize();

        // If the name cannot be encoded, the exception is logged and the URL is returned without
        // file_name.
        try {
            attachmentUrl += "&file_name=" + URLEncoder.encode(attachment.getName(), "UTF-8");
        } catch (Exception e) {
            ChatUtils.logException(e);
        }

        return attachmentUrl;
    }


    /**
     * When enabled, returning false leaves touch handling to the seek bar itself.
     */
    private void setSeekBarTouchEnabled(boolean enabled) {
        if (enabled) {
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else {
            // Consume every touch so the seek bar cannot be dragged
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    @Override
    public void bindMessage(final ChatSession session, final ChatMessage message, boolean isLastInGroup) {
        super.bindMessage(session, message, isLastInGroup);

        if (outgoing) {
            progressView.setColor(ColorUtils.getColor(progressView.getContext(), ColorRes.OUTGOING_ICON));
            actionIcon.setColorFilter(ColorUtils.getColor(progressView.getContext(), ColorRes.OUTGOING_ICON));
            bubbleLayout.setBackgroundResource(DrawableIds.OUTGOING_BUBBLE);
            bubbleLayout.setBackgroundColor(ColorUtils.getColor(bubbleLayout.getContext(), ColorRes.OUTGOING_BUBBLE_BACKGROUND));
            durationText.setTextAppearance(durationText.getContext(), TextStyles.OUTGOING_DURATION_STYLE);
            durationText.setTypeface(ChatConstants.getTypeface());
            seekBar.getProgressDrawable().setColorFilter(ColorUtils.getColor(seekBar.getContext(), ColorRes.OUTGOING_PROGRESS), PorterDuff.Mode.SRC_IN);
            // Thumb tinting needs API 21. Older devices keep the default thumb color.
            if (Build.VERSION.SDK_INT >= 21) {
                seekBar.getThumb().setTint(ColorUtils.getColor(seekBar.getContext(), ColorRes.OUTGOING_THUMB_TINT));
            }
        } else {
            progressView.setColor(ColorUtils.getColor(progressView.getContext(), ColorRes.INCOMING_ICON));
            actionIcon.setColorFilter(ColorUtils.getColor(progressView.getContext(), ColorRes.INCOMING_ICON));
            bubbleLayout.setBackgroundResource(DrawableIds.INCOMING_BUBBLE);
            bubbleLayout.setBackgroundColor(ColorUtils.getDefaultBackgroundColor(bubbleLayout.getContext()));
            durationText.setTextAppearance(durationText.getContext(), TextStyles.INCOMING_DURATION_STYLE);
            durationText.setTypeface(ChatConstants.getTypeface());
            seekBar.getProgressDrawable().setColorFilter(ColorUtils.getColor(seekBar.getContext(), ColorRes.INCOMING_PROGRESS), PorterDuff.Mode.SRC_IN);
            if (Build.VERSION.SDK_INT >= 21) {
                seekBar.getThumb().setTint(ColorUtils.getColor(seekBar.getContext(), ColorRes.INCOMING_THUMB_TINT));
            }
        }

        final Attachment attachment = message.getAttachment();
        final String url = buildDownloadUrl(session, attachment);

        // Sent or delivered audio is played from a local copy, so the branch splits on whether
        // that copy is complete.
        if (message.getStatus() == ChatContract.MessageStatus.DELIVERED.getValue() || message.getStatus() == ChatContract.MessageStatus.SENT.getValue()) {
            File file;
            AttachmentFileStorage attachmentFileStorage = AttachmentFileStorage.INSTANCE;
            String path = attachmentFileStorage.getFilePath(attachment.getName(), message.getId());
            file = attachmentFileStorage.getFile(path);
            // A file counts as complete once its length reaches the attachment size. A missing
            // file has length 0, so it still needs downloading unless the size is 0 or less.
            if (file.length() >= attachment.getSize()) {
                downloadLayout.setVisibility(View.GONE);
                playLayout.setVisibility(View.VISIBLE);
                setSeekBarTouchEnabled(true);
                if (AudioPlaybackUtils.isPlaying(url)) {
                    playButton.setImageDrawable(getPlayIcon());
                } else {
                    playButton.setImageDrawable(getPauseIcon());
                }
                // The "0" fallback keeps parseInt below from failing. The seek bar max is then 0.
                String duration = "0";
                try {
                    String file_duration = getAudioDuration(file);
                    if (file_duration != null) {
                        duration = file_duration;
                    }
                } catch (Exception e) {
                    ChatUtils.logException(e);
                }
                seekBar.setMax(Integer.parseInt(duration));

                // duration is reassigned above, so this final copy is what the listeners below
                // capture.
                final String tempDuration = duration;
                int progress = AudioProgressStore.getProgress(url);
                // A stored progress of 0 is treated as not started, so the total duration is shown
                // instead of the position.
                if (progress != 0) {
                    seekBar.setProgress(progress);
                    durationText.setText(formatDuration(progress + ""));
                } else {
                    durationText.setText(formatDuration(duration));
                }

                // Playback updates reach this row through a listener keyed by url. The adapter
                // position check drops updates once the holder no longer shows an item.
                AudioProgressStore.addListener(url, new AudioProgressStore.ProgressListener() {
                    @Override
                    public void onProgress(int progress, boolean isPlaying) {
                        ChatActivity context = (ChatActivity) itemView.getContext();
                        if (context != null && ChatUtils.isActivityAlive(context)) {
                            if (getAdapterPosition() != -1) {
                                seekBar.setProgress(progress);
                                if (progress != 0) {
                                    durationText.setText(formatDuration(progress + ""));
                                } else {
                                    durationText.setText(formatDuration(tempDuration + ""));
                                }

                                if (isPlaying) {
                                    playButton.setImageDrawable(getPauseIcon());
                                } else {
                                    playButton.setImageDrawable(getPlayIcon());
                                }
                            }
                        }
                    }
                });

                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // fromUser filters out the setProgress calls made by the progress
                        // listener, so programmatic updates are not written back to the store.
                        if (fromUser) {
                            AudioProgressStore.setProgress(url, progress);
                            if (progress != 0) {
                                durationText.setText(formatDuration(progress + ""));
                            } else {
                                durationText.setText(formatDuration(tempDuration + ""));
                            }

                            // While playing, a drag restarts playback at the new position. While
                            // paused, only the stored progress changes, and the next tap resumes
                            // from the seek bar position.
                            if (AudioPlaybackUtils.isPlaying(url)) {
                                AudioPlaybackUtils.play(url, Uri.fromFile(file), progress);
                            }
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                // Holders are rebound, so handlers left over from the download state are cleared.
                downloadLayout.setOnClickListener(null);
                playLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Another audio holds the player: let its listener refresh its own row first
                        String key = AudioPlaybackUtils.getCurrentKey();
                        if (key != null && !key.equals(url)) {
                            AudioProgressStore.ProgressListener listener = AudioProgressStore.getListener(key);
                            if (listener != null) {
                                listener.onProgress(AudioProgressStore.getProgress(key), true);
                                AudioProgressStore.setProgress("" + key, AudioProgressStore.getProgress(key));
                            }
                        }

                        // While this url is playing, the call gets -1 instead of a position.
                        // Otherwise playback starts from the seek bar's current position.
                        if (AudioPlaybackUtils.isPlaying(url)) {
                            playButton.setImageDrawable(getPauseIcon());
                            AudioPlaybackUtils.play(url, Uri.fromFile(file), -1);
                        } else {
                            playButton.setImageDrawable(getPlayIcon());
                            AudioPlaybackUtils.play(url, Uri.fromFile(file), seekBar.getProgress());
                        }
                    }
                });
            } else {
                // Until the file is complete, the label shows the file size, not a duration, and
                // dragging is blocked.
                durationText.setText(ChatUtils.formatFileSize(attachment.getSize() + ""));
                setSeekBarTouchEnabled(false);
                // When no download is running, the play button shows a download icon. Tapping it
                // starts the download and rebinds, and the rebind takes the downloading branch
                // below, which attaches the progress listener.
                if (!MediaDownloadManager.getInstance().isDownloading(url)) {
                    downloadLayout.setVisibility(View.GONE);
                    playLayout.setVisibility(View.VISIBLE);
                    playButton.setImageDrawable(getDownloadIcon());


                    downloadLayout.setOnClickListener(null);
                    playLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MediaDownloadManager.getInstance().start(url, AttachmentFileStorage.INSTANCE.getFilePath(attachment.getName(), message.getId()), attachment.getSize(), null);
                            downloadLayout.setVisibility(View.VISIBLE);
                            playLayout.setVisibility(View.GONE);
                            progressView.setVisibility(View.VISIBLE);
                            bindMessage(session, message, isLastInGroup);

                        }
                    });
                } else {
                    downloadLayout.setVisibility(View.VISIBLE);
                    playLayout.setVisibility(View.GONE);
                    if (outgoing) {
                        actionIcon.setImageDrawable(ChatUtils.getTintedDrawable(actionIcon.getContext(), DrawableIds.CANCEL_ICON, ColorUtils.getColor(actionIcon.getContext(), ColorRes.OUTGOING_ICON)));
                    } else {
                        actionIcon.setImageDrawable(ChatUtils.getTintedDrawable(actionIcon.getContext(), DrawableIds.CANCEL_ICON, ColorUtils.getColor(actionIcon.getContext(), ColorRes.INCOMING_ICON)));
                    }

                    progressView.setVisibility(View.VISIBLE);
                    // The spinner stays indeterminate until the first progress callback reports
                    // real numbers.
                    if (!progressView.isIndeterminate()) {
                        progressView.setIndeterminate(true);
                    }

                    MediaDownloadManager.getInstance().download(url, new DownloadListener() {
                        @Override
                        public void onProgress(final int progress, final int max) {

                            ChatActivity context = (ChatActivity) itemView.getContext();
                            if (context != null && ChatUtils.isActivityAlive(context)) {
                                if (getAdapterPosition() != -1) {
                                    // On the first progress report, the animation stops and the
                                    // view switches to determinate progress.
                                    if (progressView.isIndeterminate()) {
                                        progressView.stopAnimation();
                                        progressView.setIndeterminate(false);
                                    }
                                    progressView.setProgress(progress);

                                }
                            }
                        }

                        @Override
                        public void onSuccess() {
                            ChatActivity context = (ChatActivity) itemView.getContext();
                            if (context != null && ChatUtils.isActivityAlive(context)) {
                                if (getAdapterPosition() != -1) {
                                    // Rebinding rechecks the file length and the manager state, so
                                    // a finished download redraws as playable.
                                    bindMessage(session, message, isLastInGroup);

                                }
                            }
                        }

                        @Override
                        public void onFailure() {
                            ChatActivity context = (ChatActivity) itemView.getContext();
                            if (context != null && ChatUtils.isActivityAlive(context)) {
                                if (getAdapterPosition() != -1) {
                                    bindMessage(session, message, isLastInGroup);

                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    // Cancelling rebinds right away, because the listener's onCancel does nothing.
                    downloadLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MediaDownloadManager.getInstance().cancel(url);
                            bindMessage(session, message, isLastInGroup);
                        }
                    });

                    // The play layout is hidden during the download, so its old handler is
                    // removed.
                    playLayout.setOnClickListener(null);
                }
            }
        } else if (message.getStatus() == ChatContract.MessageStatus.SENDING.getValue() || message.getStatus() == ChatContract.MessageStatus.FAILURE.getValue()) {
            // Still sending or failed: show the transfer progress or a retry button
            String duration = "0";
            // In the sending and failed states, the attachment url is read as a local file path,
            // both for the duration and as the transfer key.
            File file = new File(attachment.getUrl());
            try {
                String file_duration = getAudioDuration(file);
                if (file_duration != null) {
                    duration = file_duration;
                }
            } catch (Exception e) {
                ChatUtils.logException(e);
            }
            durationText.setText(formatDuration(duration));
            setSeekBarTouchEnabled(false);

            // A failed message always shows retry, even if the transfer manager still reports
            // activity for this path.
            if (message.getStatus() != ChatContract.MessageStatus.FAILURE.getValue() && FileDownloadManager.getInstance().isDownloading(attachment.getUrl())) {
                downloadLayout.setVisibility(View.VISIBLE);
                playLayout.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                if (outgoing) {
                    actionIcon.setImageDrawable(ChatUtils.getTintedDrawable(actionIcon.getContext(), DrawableIds.CANCEL_ICON, ColorUtils.getColor(actionIcon.getContext(), ColorRes.OUTGOING_ICON)));
                } else {
                    actionIcon.setImageDrawable(ChatUtils.getTintedDrawable(actionIcon.getContext(), DrawableIds.CANCEL_ICON, ColorUtils.getColor(actionIcon.getContext(), ColorRes.INCOMING_ICON)));
                }

                if (!progressView.isIndeterminate()) {
                    progressView.setIndeterminate(true);
                }

                FileDownloadManager.getInstance().download(message, attachment.getUrl(), new FileDownloadCallback() {
                    @Override
                    public void onProgress(final int progress, final int max) {

                        // Same guard as the download listener: updates stop once the activity is
                        // gone or the holder is unbound.
                        ChatActivity context = (ChatActivity) itemView.getContext();
                        if (context != null && ChatUtils.isActivityAlive(context)) {
                            if (getAdapterPosition() != -1) {
                                if (progressView.isIndeterminate()) {
                                    progressView.stopAnimation();
                                    progressView.setIndeterminate(false);
                                }
                                progressView.setProgress(progress);
                            }
                        }

                    }
                });

                // Cancel stops the transfer and rebinds, which shows the retry button unless the
                // manager still reports the transfer.
                downloadLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FileDownloadManager.getInstance().cancel(attachment.getUrl());
                        bindMessage(session, message, isLastInGroup);
                    }
                });
            } else {
                downloadLayout.setVisibility(View.VISIBLE);
                playLayout.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                actionIcon.setImageResource(DrawableIds.RETRY_ICON);
                downloadLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry does nothing when there is no session or the session status is 4.
                        if (session != null && session.getStatus() != 4) {
                            // The status is stored as SENDING before the refresh broadcast, so the
                            // refreshed list redraws this row in the sending branch. The retry
                            // then starts.
                            message.setStatus(ChatContract.MessageStatus.SENDING.getValue());
                            ChatDatabase.INSTANCE.updateMessage(v.getContext().getContentResolver(), message);
                            Intent broadcast = new Intent("receivelivechat");
                            broadcast.putExtra("message", "refreshchat");
                            broadcast.putExtra("chid", message.getChid());
                            LocalBroadcastManager.getInstance(LiveChatSdk.getInstance().getContext()).sendBroadcast(broadcast);
                            FileDownloadManager.getInstance().retry(session, attachment.getUrl(), message, attachment.getName().startsWith("log_"));
                        }
                    }
                });
            }
        }
    }
}
