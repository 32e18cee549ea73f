package com.zoho.livechat.android.ui.actioncards;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.commons.ActionStorage;
import com.zoho.commons.ActionTimer;
import com.zoho.commons.PagerScrollingIndicator;
import com.zoho.livechat.android.ActionParams;
import com.zoho.livechat.android.ActionRecord;
import com.zoho.livechat.android.ColorRes;
import com.zoho.livechat.android.LayoutIds;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.ViewIds;
import com.zoho.livechat.android.actions.ActionsRegistry;
import com.zoho.livechat.android.core.ChatConstants;
import com.zoho.livechat.android.core.Clock;
import com.zoho.livechat.android.listeners.LoaderTimerListener;
import com.zoho.livechat.android.models.ActionCardData;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.ui.listeners.CardActionListener;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.ColorUtils;
import com.zoho.livechat.android.utils.SpanUtils;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Chat message holder for an action card: a title, an optional horizontal image strip with a page
 * indicator, a label, a description and a list of action rows. Image strip, label, description and
 * action rows are only bound when the message carries card data with content.
 */
public class ActionCardHolder extends BaseMessageViewHolder {
    private LinearLayout actionsWrapper;
    private FrameLayout indicatorContainer;
    private LinearLayout footerContainer;
    private LinearLayout titleContainer, buttonsContainer;
    private RecyclerView imagesRecyclerView;
    private LinearLayoutManager imagesLayoutManager;
    private ImagesAdapter imagesAdapter;
    private TextView titleView, labelView, descriptionView;
    private RecyclerView actionsRecyclerView;
    private LinearLayoutManager actionsLayoutManager;
    ActionsAdapter actionsAdapter;
    private CardActionListener clickListener;
    /**
     * Index of the image whose "id" action rows and clicks report. It starts at 0 (the first
     * image) and changes only when image-strip scrolling settles.
     */
    int currentPosition = 0;

    public ActionCardHolder(View itemView, boolean showTime, CardActionListener clickListener) {
        super(itemView, showTime);
        this.clickListener = clickListener;

        actionsWrapper = itemView.findViewById(ViewIds.actionCardWrapper);
        actionsWrapper.setLayoutParams(new RelativeLayout.LayoutParams(getMessageWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT));
        titleContainer = itemView.findViewById(ViewIds.actionCardTitleContainer);
        // Title, buttons and footer all get the same 12dp value and a resolved card colour so the
        // pieces line up visually.
        titleContainer.setBackground(ColorUtils.getBackgroundDrawable(0, ColorUtils.resolveColor(titleContainer.getContext(), ColorRes.actionCardBackground), ChatConstants.dpToPx(12.0f), 0, 0));
        buttonsContainer = itemView.findViewById(ViewIds.actionCardButtonsContainer);
        buttonsContainer.setBackground(ColorUtils.getBackgroundDrawable(0, ColorUtils.resolveColor(buttonsContainer.getContext(), ColorRes.actionCardBackground), ChatConstants.dpToPx(12.0f), 0, 0));
        // Wrapper width is getMessageWidth() plus 20dp converted to pixels. These params are set
        // last, so they are the ones the wrapper keeps.
        actionsWrapper.setLayoutParams(new RelativeLayout.LayoutParams(getMessageWidth() + ChatConstants.dpToPx(20), RelativeLayout.LayoutParams.WRAP_CONTENT));
        indicatorContainer = itemView.findViewById(ViewIds.actionCardIndicatorContainer);
        footerContainer = itemView.findViewById(ViewIds.actionCardFooter);
        footerContainer.setBackground(ColorUtils.getBackgroundDrawable(0, ColorUtils.resolveColor(footerContainer.getContext(), ColorRes.actionCardFooterBackground), ChatConstants.dpToPx(12.0f), 0, 0));

        imagesRecyclerView = itemView.findViewById(ViewIds.actionCardImagesList);
        imagesLayoutManager = new LinearLayoutManager(imagesRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        androidx.recyclerview.widget.u snapHelper = new androidx.recyclerview.widget.u();
        snapHelper.b(imagesRecyclerView);

        titleView = itemView.findViewById(ViewIds.actionCardTitle);
        titleView.setTypeface(ChatConstants.getPrimaryTypeface());
        labelView = itemView.findViewById(ViewIds.actionCardLabel);
        labelView.setTypeface(ChatConstants.getSecondaryTypeface());
        descriptionView = itemView.findViewById(ViewIds.actionCardDescription);
        descriptionView.setTypeface(ChatConstants.getPrimaryTypeface());

        actionsRecyclerView = itemView.findViewById(ViewIds.actionCardActionsList);
        // SRC_ATOP tints the layout's own background drawable and keeps its shape. The layout must
        // give this list a background, or getBackground() returns null here.
        actionsRecyclerView.getBackground().setColorFilter(ColorUtils.resolveColor(actionsRecyclerView.getContext(), ColorRes.actionListBackground), PorterDuff.Mode.SRC_ATOP);
        // Default orientation is vertical. The manager is created once and reused on every bind
        // that has actions.
        actionsLayoutManager = new LinearLayoutManager(actionsRecyclerView.getContext());
    }

    private SpannableStringBuilder buildTitle(Context context, String title) {
        int primaryColor = ColorUtils.resolveColor(context, ColorRes.titleSpanPrimaryColor);
        int secondaryColor = ColorUtils.resolveColor(context, ColorRes.titleSpanSecondaryColor);
        int tertiaryColor = ColorUtils.resolveColor(context, ColorRes.titleSpanTertiaryColor);
        SpannableStringBuilder spannable = new SpannableStringBuilder(title);
        spannable = SpanUtils.applyFormatting(context, spannable, primaryColor, secondaryColor, tertiaryColor, false);

        // The ten-underscore string is handed as-is to SpanUtils.applySeparator.
        String temp = "__________";
        spannable = SpanUtils.applySeparator(spannable, temp);
        return spannable;
    }

    @Override
    public void bind(ChatSession chatSession, ChatMessage msg, boolean showTime) {
        super.bind(chatSession, msg, showTime);
        Context context = itemView.getContext();
        String title = ChatUtils.formatMessage(msg.getMessage());
        titleView.setText(buildTitle(context, title));

        ActionCardData actionCardData = msg.getActionCardData();
        // With no card data or no content, only the title is updated. Label, description and both
        // lists keep whatever this holder last showed.
        if (actionCardData != null && actionCardData.getContent() != null) {
            ArrayList images = actionCardData.getContent().getImages();
            // A fresh ImagesAdapter and indicator attachment are made on each bind, but only when
            // there is at least one image.
            if (images != null && images.size() > 0) {
                imagesRecyclerView.setLayoutManager(imagesLayoutManager);
                imagesAdapter = new ImagesAdapter(actionCardData.getContent(), msg);
                imagesRecyclerView.setAdapter(imagesAdapter);
                PagerScrollingIndicator indicator = itemView.findViewById(ViewIds.actionCardPageIndicator);
                indicator.attachToRecyclerView(imagesRecyclerView);
            }

            String label = actionCardData.getContent().getLabel();
            labelView.setText(label);
            String description = actionCardData.getContent().getDescription();
            descriptionView.setText(description);

            ArrayList actions = actionCardData.getContent().getActions();
            if (actions != null) {
                // Drops a client_action whose clientaction_name is not in ActionsRegistry. The
                // removal is done on the list getActions() returned. The loop stops after the
                // first removal, so at most one entry is dropped per bind.
                for (int i = 0; i < actions.size(); i++) {
                    Hashtable action = (Hashtable) actions.get(i);
                    if (action != null) {
                        String type = ChatUtils.getString(action.get("type"));
                        if ("client_action".equalsIgnoreCase(type)) {
                            String clientActionName = ChatUtils.getString(action.get("clientaction_name"));
                            if (!ActionsRegistry.getActionNames().contains(clientActionName)) {
                                actions.remove(i);
                                break;
                            }
                        }
                    }
                }
                // The actions list is attached only if at least one action survives the filter
                // above.
                if (actions.size() > 0) {
                    actionsRecyclerView.setLayoutManager(actionsLayoutManager);
                    actionsAdapter = new ActionsAdapter(actions, actionCardData.getContent(), msg);
                    actionsRecyclerView.setAdapter(actionsAdapter);
                }
            }
        }
    }


    /**
     * Adapter for the card's images. The list is read from the content once, at construction.
     */
    public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImageViewHolder> {
        private ArrayList images;
        private ChatMessage message;
        private ActionCardData.Content content;

        ImagesAdapter(ActionCardData.Content content, ChatMessage message) {
            this.content = content;
            this.images = content.getImages();
            this.message = message;
        }

        @Override
        public ImagesAdapter.ImageViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(LayoutIds.imageItemLayout, parent, false);
            ImagesAdapter.ImageViewHolder imageViewHolder = new ImagesAdapter.ImageViewHolder(view);
            return imageViewHolder;
        }

        @Override
        public void onBindViewHolder(final ImagesAdapter.ImageViewHolder holder, int position) {
            try {
                // Position is read from the holder, not the argument. Any cast or lookup failure
                // below is logged, and the click listener is still set.
                Hashtable image = (Hashtable) images.get(holder.getAdapterPosition());
                String imageUrl = (String) image.get("image");
                holder.imageView.setVisibility(View.VISIBLE);
                if (imageUrl != null) {
                    d.j.a.b.d_2.i().c(imageUrl, holder.imageView);
                }

                // When scrolling settles, currentPosition takes the value given by the layout
                // manager. Later action binds and clicks then use that image's "id".
                imagesRecyclerView.l(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            currentPosition = (((LinearLayoutManager) imagesRecyclerView.getLayoutManager())).j2();
                        }
                    }
                });
            } catch (Exception e) {
                ChatUtils.logException(e);
            }

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adapter position is read when clicked, not when bound.
                    clickListener.onImageClick(message, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            if (images == null) {
                return 0;
            }
            return images.size();
        }

        class ImageViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout container;
            private CardView card;
            private ProgressBar progressBar;
            private ImageView imageView;

            ImageViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(ViewIds.imageItemContainer);
                container.setBackgroundColor(ColorUtils.resolveColor(container.getContext(), ColorRes.imageContainerBackground));
                card = itemView.findViewById(ViewIds.imageItemCard);
                card.getBackground().setColorFilter(ColorUtils.resolveColor(card.getContext(), ColorRes.actionCardBackground), PorterDuff.Mode.SRC_ATOP);
                progressBar = itemView.findViewById(ViewIds.imageItemProgress);
                imageView = itemView.findViewById(ViewIds.imageItemImage);
            }
        }
    }


    /**
     * Binds action rows and receives ActionTimer callbacks for them. Rows of type "url" open a
     * link; rows of type "client_action" reflect the stored ActionRecord for this message.
     */
    public class ActionsAdapter extends RecyclerView.Adapter<ActionsAdapter.ActionViewHolder> implements LoaderTimerListener {
        private ArrayList actions;
        ActionCardData.Content content;
        ChatMessage message;
        /**
         * One field for all rows: it holds the timer of the last row bound with a stored record.
         */
        private ActionTimer countDownTimer;
        // enclosing card holder, used by the click and result listeners
        final ActionCardHolder holder = ActionCardHolder.this;

        ActionsAdapter(ArrayList actions, ActionCardData.Content content, ChatMessage message) {
            this.actions = actions;
            this.content = content;
            this.message = message;
        }

        @Override
        public ActionsAdapter.ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(LayoutIds.actionItemLayout, parent, false);
            ActionsAdapter.ActionViewHolder holder = new ActionsAdapter.ActionViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ActionsAdapter.ActionViewHolder holder, int position) {
            try {
                Hashtable action = (Hashtable) actions.get(position);
                String label = (String) action.get("label");
                String name = (String) action.get("name");
                String type = (String) action.get("type");
                ChatMessage msg = message;
                // If the card has no images, this throws and the catch below logs it. The row then
                // gets no label, colour or listener from this bind.
                Hashtable image = (Hashtable) content.getImages().get(currentPosition);
                String id = (String) image.get("id");
                holder.labelView.setText(label);
                holder.labelView.setVisibility(View.VISIBLE);
                holder.labelView.setTextColor(ColorUtils.resolveColor(holder.labelView.getContext(), ColorRes.actionLabelTextColor));
                holder.progressBar.setVisibility(View.GONE);
                if (type.equalsIgnoreCase("url")) {
                    String link = (String) action.get("link");
                    holder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatUtils.openUrl(link);
                        }
                    });
                } else if (type.equalsIgnoreCase("client_action")) {
                    String clientActionName = (String) action.get("clientaction_name");
                    ArrayList<Hashtable> storage = ActionStorage.getActions();
                    if (storage != null && storage.size() > 0) {
                        for (int i = 0; i < storage.size(); i++) {
                            Hashtable actionTable = storage.get(i);
                            if (actionTable != null) {
                                // Each storage entry is a table keyed by message id holding one
                                // ActionRecord. Only records for this message are considered.
                                ActionRecord action1 = (ActionRecord) actionTable.get(msg.getMessageId());
                                if (action1 != null) {
                                    // clientActionName, label and name must all match. Records for
                                    // other actions of the same message are skipped.
                                    if (!action1.clientActionName.equals(clientActionName) || !action1.label.equals(label) || !action1.name.equals(name)) {
                                        continue;
                                    }
                                    boolean isValid = true;

                                    countDownTimer = action1.timer;
                                    int seconds;
                                    // A timer is restarted only when the record has a start time
                                    // and remainingSeconds is non-zero. Example: started 12 s ago
                                    // with a 30 s limit gives 18, so an 18000 ms timer ticking
                                    // every 1000 ms. The record's previous timer is cancelled
                                    // first.
                                    if (action1.startTime != 0 && (seconds = remainingSeconds(action1.startTime)) != 0) {
                                        if (countDownTimer != null) {
                                            countDownTimer.cancel();
                                        }
                                        countDownTimer = new ActionTimer(seconds * 1000, 1000, action1);
                                        countDownTimer.setListener(this);
                                        countDownTimer.start();
                                        isValid = true;
                                    } else {
                                        isValid = false;
                                    }


                                    // A null status means no result yet, so the row shows the
                                    // spinner instead of the label.
                                    if (action1.status == null) {
                                        holder.progressBar.setVisibility(View.VISIBLE);
                                        holder.labelView.setVisibility(View.GONE);
                                    } else {
                                        holder.labelView.setVisibility(View.VISIBLE);
                                        if (action1.statusMessage != null) {
                                            // "Timeout" is the message onFinish writes, and it is
                                            // swapped for localized text. Statuses other than
                                            // success, failure and timeout keep the themed colour
                                            // set above.
                                            if (action1.statusMessage.equalsIgnoreCase("Timeout")) {
                                                holder.labelView.setText(holder.labelView.getContext().getResources().getString(LocalizedStrings.actionTimeoutText));
                                            } else {
                                                holder.labelView.setText(action1.statusMessage);
                                            }
                                            if (action1.status.equalsIgnoreCase("success")) {
                                                holder.labelView.setTextColor(Color.GREEN);
                                            } else if (action1.status.equalsIgnoreCase("failure") || action1.status.equalsIgnoreCase("timeout")) {
                                                holder.labelView.setTextColor(Color.RED);
                                            }
                                        }
                                        ActionRecord record = new ActionRecord(msg.getMessageId(), id, name, label, clientActionName, false, null, null, 0, isValid ? countDownTimer : null);
                                        Hashtable table = new Hashtable();
                                        table.put(msg.getMessageId(), record);
                                        // With remaining set to true, the matching stored record
                                        // is removed and not replaced. After a result has been
                                        // shown once, a later click can start the action again.
                                        updateStoredAction(table, msg, name, label, clientActionName, true);
                                    }
                                    // Only the first matching record is used.
                                    break;
                                } else {
                                    holder.progressBar.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    // Set regardless of stored state. ActionCardHolderClickListener itself refuses
                    // to start an action that still has a stored record.
                    holder.container.setOnClickListener(new ActionCardHolderClickListener(this, msg, clientActionName, label, name));
                }
                // The divider is hidden under the last row only.
                if (position == (getItemCount() - 1)) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                ChatUtils.logException(e);
            }
        }

        @Override
        public int getItemCount() {
            if (actions == null) {
                return 0;
            }
            return actions.size();
        }

        class ActionViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout container;
            private TextView labelView;
            private View divider;
            private ProgressBar progressBar;

            ActionViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(ViewIds.actionItemContainer);
                labelView = itemView.findViewById(ViewIds.actionItemLabel);
                labelView.setTypeface(ChatConstants.getSecondaryTypeface());
                divider = itemView.findViewById(ViewIds.actionItemDivider);
                progressBar = itemView.findViewById(ViewIds.actionItemProgress);
            }
        }

        @Override
        public void onTick(int millisUntilFinished) {
        }

        @Override
        public void onFinish(ActionRecord record) {
            // Marks the timed-out record finished. startTime 0 keeps the next bind from restarting
            // a timer.
            record.inProgress = false;
            record.status = "timeout";
            record.statusMessage = "Timeout";
            record.startTime = 0;
            Hashtable table = new Hashtable();
            table.put(record.messageId, record);
            replaceStoredAction(table, record);
            // Refreshes the holder's current adapter, which after a rebind may be a newer instance
            // than this one.
            actionsAdapter.notifyDataSetChanged();
        }

        /**
         * Seconds left before the action times out. The "timeout" preference is in milliseconds
         * (default 30000, i.e. 30 s). Example: 30000 and a start 12.9 s ago gives 30 - 12 = 18,
         * since integer division truncates. It returns 0 when startTs is not positive and goes
         * negative past the limit.
         */
        public int remainingSeconds(long startTs) {
            int time = 0;
            int countDownInterval = 1000;
            int timeLimitInSeconds = (int) (ChatConstants.getPreferences().getLong("timeout", 30 * countDownInterval) / countDownInterval);
            if (startTs > 0) {
                time = timeLimitInSeconds - (int) ((Clock.now() - startTs) / countDownInterval);
            }
            return time;
        }

        /**
         * The first match is removed and the new table is appended at the end, so stored order
         * changes. Storage is saved whether or not a match was found.
         */
        private void replaceStoredAction(Hashtable table, ActionRecord record) {
            ArrayList<Hashtable> storage = ActionStorage.getActions();
            if (storage != null) {
                for (int i = 0; i < storage.size(); i++) {
                    Hashtable actionTable = storage.get(i);
                    if (actionTable != null) {
                        ActionRecord action = (ActionRecord) actionTable.get(record.messageId);
                        if (action != null && action.clientActionName.equals(record.clientActionName) && action.label.equals(record.label) && action.name.equals(record.name)) {
                            storage.remove(i);
                            storage.add(table);
                            break;
                        }
                    }
                }
            }
            ActionStorage.saveActions(storage);
        }

        /**
         * Records a handler result: not in progress, with the given status and message, startTime
         * 0 and no timer. It takes the place of the in-progress record that the click stored.
         */
        final void storeAction(ChatMessage message , ActionParams actionParams, String status, String message1) {
            ActionRecord record = new ActionRecord(message.getMessageId(), actionParams.id, actionParams.name, actionParams.label, actionParams.clientActionName, false, status, message1, 0, null);
            Hashtable table = new Hashtable();
            table.put(message.getMessageId(), record);
            updateStoredAction(table, message, actionParams.name, actionParams.label, actionParams.clientActionName, false);
            actionsAdapter.notifyDataSetChanged();
        }

        // Removes the first matching stored record; unless remaining is set, the given table takes its place.
        // Storage is only saved when a match was found.
        private void updateStoredAction(Hashtable table, ChatMessage message, String name, String label, String clientActionName, boolean remaining) {
            ArrayList<Hashtable> storage = ActionStorage.getActions();

            for (int i = 0; i < storage.size(); i++) {
                Hashtable actionTable = storage.get(i);
                if (actionTable != null) {
                    ActionRecord action = (ActionRecord) actionTable.get(message.getMessageId());
                    if (action != null && action.clientActionName.equals(clientActionName) && action.label.equals(label) && action.name.equals(name)) {
                        storage.remove(i);
                        if (!remaining) {
                            storage.add(table);
                        }
                        ActionStorage.saveActions(storage);
                        return;
                    }
                }
            }
        }

    }

}
