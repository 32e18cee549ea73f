package com.zoho.livechat.android.ui.actioncards;

import android.content.Context;
import android.content.SharedPreferences;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.commons.ActionStorage;
import com.zoho.commons.ActionTimer;
import com.zoho.livechat.android.ActionParams;
import com.zoho.livechat.android.ActionRecord;
import com.zoho.livechat.android.ColorRes;
import com.zoho.livechat.android.LayoutIds;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.ViewIds;
import com.zoho.livechat.android.common.ChatConstants;
import com.zoho.livechat.android.common.Clock;
import com.zoho.livechat.android.config.ActionsRegistry;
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

import d.j.a.b.d_2;

/**
 * A chat bubble that shows a message title above a horizontally scrolling list of cards, each with
 * its own vertical list of action buttons. Client-action state (pending, result, timeout) is kept
 * in ActionStorage keyed by message id, so it survives rebinding.
 */
public class ActionCardViewHolder2 extends BaseMessageViewHolder {
    private TextView titleView;
    private RecyclerView cardsList;
    CardListAdapter cardAdapter;
    ActionButtonAdapter buttonAdapter;
    private CardActionListener actionListener;
    private LinearLayout headerContainer, contentContainer, cardContainer, footerContainer;
    private LinearLayoutManager cardsLayoutManager;
    // Largest number of visible actions on any card; shorter action lists are padded up to it.
    private int maxActionCount = 0;
    private LinearLayoutManager actionsLayoutManager;

    public ActionCardViewHolder2(View itemView, boolean isGroup, CardActionListener cardActionListener) {
        super(itemView, isGroup);
        actionListener = cardActionListener;
        // The card container gets 12dp rounded corners in the card colour with a transparent
        // border.
        cardContainer = itemView.findViewById(ViewIds.card_container);
        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardContainer.setLayoutParams(lp);
        cardContainer.setBackground(ColorUtils.createRoundedDrawable(Color.TRANSPARENT, ColorUtils.getColor(cardContainer.getContext(), ColorRes.card_background), ChatConstants.dpToPx(12), Color.TRANSPARENT, Color.TRANSPARENT));

        contentContainer = itemView.findViewById(ViewIds.content_container);
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentContainer.setLayoutParams(lp1);
        headerContainer = itemView.findViewById(ViewIds.header_container);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(getContentWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        headerContainer.setLayoutParams(lp2);
        headerContainer.setBackground(ColorUtils.createRoundedDrawable(Color.TRANSPARENT, ColorUtils.getColor(headerContainer.getContext(), ColorRes.card_background), ChatConstants.dpToPx(12), Color.TRANSPARENT, Color.TRANSPARENT));
        titleView = itemView.findViewById(ViewIds.title_text);
        titleView.setTypeface(ChatConstants.getRegularTypeface());
        footerContainer = itemView.findViewById(ViewIds.footer_container);
        LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The footer gets 4dp of space above it and 16dp below.
        lp5.setMargins(0, ChatConstants.dpToPx(4), 0, ChatConstants.dpToPx(16));
        footerContainer.setLayoutParams(lp5);
        cardsList = itemView.findViewById(ViewIds.cards_list);
        cardsLayoutManager = new LinearLayoutManager(cardsList.getContext(), LinearLayoutManager.HORIZONTAL, false);
        cardsList.setLayoutManager(cardsLayoutManager);

    }

    @Override
    public void bind(ChatSession session, ChatMessage chatMessage, boolean showTime) {
        super.bind(session, chatMessage, showTime);
        SpannableStringBuilder text = buildStyledText(itemView.getContext(), ChatUtils.formatMessage(chatMessage.getMessage()));
        titleView.setText(text);
        ActionCardData actionCardData = chatMessage.getActionCard();
        if (actionCardData != null && actionCardData.getContent() != null) {
            ArrayList cards = actionCardData.getContent().getCards();
            if (cards != null && cards.size() > 0) {
                // This counts actions the same way CardListAdapter filters them. Every non-client
                // action counts, and a client action counts only when its name is registered.
                // Example: a url, an unregistered client action and a registered client action
                // give 2.
                for (int i = 0; i < cards.size(); i++) {
                    Hashtable card = (Hashtable) cards.get(i);
                    ArrayList actions = (ArrayList) card.get("actions");
                    if (actions != null) {
                        int count = 0;
                        for (int j = 0; j < actions.size(); j++) {
                            Hashtable action = (Hashtable) actions.get(j);
                            String type = ChatUtils.asString(action.get("type"));
                            if ("client_action".equalsIgnoreCase(type)) {
                                String clientactionName = ChatUtils.asString(action.get("clientaction_name"));
                                if (!ActionsRegistry.getActionNames().contains(clientactionName)) {
                                    continue;
                                }
                            }
                            count++;
                        }
                        // The value is only raised here, so the card with the most actions sets
                        // the row count for every card.
                        if (maxActionCount < count) {
                            maxActionCount = count;
                        }
                    }
                }
                for (int i = 0; i < cards.size(); i++) {
                    ArrayList tempCards = actionCardData.getContent().getCards();
                    cardAdapter = new CardListAdapter(tempCards, chatMessage);
                    cardsList.setAdapter(cardAdapter);
                    cardAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private SpannableStringBuilder buildStyledText(Context context, String message) {
        int highlightColor = ColorUtils.getColor(context, ColorRes.text_highlight);
        int bulletColor = ColorUtils.getColor(context, ColorRes.text_bullet);
        int normalTextColor = ColorUtils.getColor(context, ColorRes.text_normal);

        SpannableStringBuilder ssb = new SpannableStringBuilder(message);
        ssb = SpanUtils.applyStyles(context, ssb, highlightColor, bulletColor, normalTextColor, false);
        ssb = SpanUtils.formatPlaceholder(ssb, "__________");
        return ssb;
    }
    /**
     * Adapter for the action buttons of a card.
     */

    public class ActionButtonAdapter extends RecyclerView.Adapter<ActionButtonAdapter.ActionButtonViewHolder> implements LoaderTimerListener {
        private String cardId;
        private ArrayList actions;
        private ActionTimer countDownTimer;
        ChatMessage message;
        // Enclosing holder, reached by the click and result listeners.
        final ActionCardViewHolder2 owner = ActionCardViewHolder2.this;

        ActionButtonAdapter(String cardId, ArrayList actions, ChatMessage message) {
            this.cardId = cardId;
            this.actions = actions;
            this.message = message;
        }

        class ActionButtonViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout actionButton;
            private TextView labelView;
            private View divider;
            private ProgressBar progressBar;

            ActionButtonViewHolder(View itemView) {
                super(itemView);
                actionButton = itemView.findViewById(ViewIds.action_button);
                labelView = itemView.findViewById(ViewIds.action_label);
                labelView.setTypeface(ChatConstants.getMediumTypeface());
                divider = itemView.findViewById(ViewIds.action_divider);
                progressBar = itemView.findViewById(ViewIds.action_progress);
            }
        }

        @Override
        public ActionButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_card_action, parent, false);
            return new ActionButtonAdapter.ActionButtonViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ActionButtonViewHolder holder, int position) {
            try {
                // The first (maxActionCount - actions.size()) rows are empty padding rows.
                if (holder.getAdapterPosition() >= maxActionCount - actions.size()) {
                    // Worked example: maxActionCount 3 and 1 action make positions 0 and 1 padding
                    // rows, and position 2 maps to action index 2 - (3 - 1) = 0.
                    int actionPosition = position - (maxActionCount - actions.size());
                    Hashtable action = (Hashtable) actions.get(actionPosition);
                    String label = (String) action.get("label");
                    String name = (String) action.get("name");
                    String type = (String) action.get("type");
                    ChatMessage msg = message;
                    String cardId_ = cardId;
                    holder.labelView.setText(label);
                    holder.labelView.setVisibility(View.VISIBLE);
                    holder.labelView.setTextColor(ColorUtils.getColor(holder.labelView.getContext(), ColorRes.action_text));
                    holder.progressBar.setVisibility(View.GONE);
                    if (type.equalsIgnoreCase("url")) {
                        String link = (String) action.get("link");
                        holder.actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ChatUtils.openUrl(link);
                            }
                        });
                    } else if (type.equalsIgnoreCase("client_action")) {
                        String clientActionName = (String) action.get("clientaction_name");

                        // This looks for this button's stored record: the same message id key,
                        // card id, client action name, label and name. Only the first match
                        // applies.
                        ArrayList<Hashtable> actions = ActionStorage.getActions();
                        boolean timerStarted = false;
                        if (actions != null && actions.size() > 0) {
                            for (int i = 0; i < actions.size(); i++) {
                                Hashtable h = actions.get(i);
                                if (h != null) {
                                    ActionRecord ar = (ActionRecord) h.get(msg.getId());
                                    if (ar != null && ar.cardId.equals(cardId_) && ar.clientActionName.equals(clientActionName) && ar.label.equals(label) && ar.name.equals(name)) {
                                        countDownTimer = ar.timer;
                                        // startTime is nonzero only while the action is pending.
                                        // The countdown restarts with what is left of the timeout
                                        // and replaces any timer the record carried.
                                        if (ar.startTime != 0) {
                                            int remainingTime = getRemainingSeconds(ar.startTime);
                                            if (remainingTime != 0) {
                                                if (countDownTimer != null) {
                                                    countDownTimer.cancel();
                                                }
                                                // Seconds are converted to milliseconds, ticking
                                                // once a second. Example: 18 seconds left gives
                                                // 18000 ms.
                                                countDownTimer = new ActionTimer(remainingTime * 1000, 1000, ar);
                                                countDownTimer.setListener(ActionButtonAdapter.this);

                                                countDownTimer.start();
                                                timerStarted = true;
                                            }
                                        }
                                        // A result has arrived, so its message is shown, with the
                                        // "Timeout" marker replaced by the localized text. Success
                                        // is green; failure or timeout is red.
                                        if (ar.status != null) {
                                            holder.labelView.setVisibility(View.VISIBLE);
                                            String state = ar.statusMessage;
                                            if (state != null) {
                                                if (state.equalsIgnoreCase("Timeout")) {
                                                    holder.labelView.setText(holder.labelView.getContext().getResources().getString(LocalizedStrings.action_timeout));
                                                } else {
                                                    holder.labelView.setText(ar.statusMessage);
                                                }
                                                if (ar.status.equalsIgnoreCase("success")) {
                                                    holder.labelView.setTextColor(Color.GREEN);
                                                } else if (ar.status.equalsIgnoreCase("failure") || ar.status.equalsIgnoreCase("timeout")) {
                                                    holder.labelView.setTextColor(Color.RED);
                                                }
                                            }
                                            // With resume true, the matching stored record is only
                                            // removed and not replaced. The result is shown this
                                            // one time, and the button can then be pressed again.
                                            ar = new ActionRecord(msg.getId(), cardId_, name, label, clientActionName, false, null, null, 0, timerStarted ? countDownTimer : null);
                                            Hashtable newAction = new Hashtable();
                                            newAction.put(msg.getId(), ar);
                                            updateStoredAction(newAction, msg, cardId_, name, label, clientActionName, true);

                                        } else {
                                            // There is no status yet, so the action is pending and
                                            // the spinner replaces the label.
                                            holder.progressBar.setVisibility(View.VISIBLE);
                                            holder.labelView.setVisibility(View.GONE);
                                        }
                                        break;
                                    }
                                    holder.progressBar.setVisibility(View.GONE);
                                }
                            }
                        }
                        // Every client-action button gets a listener. The listener itself refuses
                        // a press while a matching record is stored.
                        holder.actionButton.setOnClickListener(new ActionButtonClickListener(this, msg, cardId_, clientActionName, label, name));
                    }

                    // The last row has no divider.
                    if (position == getItemCount() - 1) {
                        holder.divider.setVisibility(View.GONE);
                    } else {
                        holder.divider.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A padding row stays blank, painted in the card colour, with no divider.
                    holder.divider.setVisibility(View.GONE);
                    holder.actionButton.setBackgroundColor(ColorUtils.getColor(holder.actionButton.getContext(), ColorRes.card_background));
                }
            } catch (Exception e) {
                ChatUtils.logException(e);
            }
        }

        @Override
        public int getItemCount() {
            if (actions == null) return 0;
            return maxActionCount;
        }

        @Override
        public void onTick(int second) {

        }

        @Override
        public void onFinish(ActionRecord action) {
            action.inProgress = false;
            action.status = "timeout";
            action.statusMessage = "Timeout";
            action.startTime = 0;
            Hashtable record = new Hashtable();
            record.put(action.messageId, action);
            replaceStoredAction(record, action);
            cardAdapter.notifyDataSetChanged();
        }

        /**
         * Swaps the stored entry that matches message id, card id, client action name, label and
         * name for the given one, then saves. Nothing happens when no entry matches.
         */
        private void replaceStoredAction(Hashtable record, ActionRecord action) {
            ArrayList<Hashtable> storedActions = ActionStorage.getActions();
            if (storedActions != null) {
                for (int i = 0; i < storedActions.size(); i++) {
                    Hashtable entry = storedActions.get(i);
                    if (entry != null) {
                        ActionRecord ar = (ActionRecord) entry.get(action.messageId);
                        if (ar != null && ar.cardId.equals(action.cardId) && ar.clientActionName.equals(action.clientActionName) && ar.label.equals(action.label) && ar.name.equals(action.name)) {
                            storedActions.remove(i);
                            storedActions.add(record);
                            ActionStorage.saveActions(storedActions);
                            return;
                        }
                    }
                }
            }
        }

        /**
         * Replaces the pending record with a finished one that holds the status and message, a
         * start time of 0 and no timer. It then redraws buttonAdapter, the button adapter most
         * recently created by CardListAdapter.
         */
        final void saveActionResult(ChatMessage message, ActionParams action, final String status, String errorMsg) {
            ActionRecord ar = new ActionRecord(message.getId(), action.cardId, action.name, action.label, action.clientActionName, false, status, errorMsg, 0, null);
            Hashtable record = new Hashtable();
            record.put(message.getId(), ar);
            updateStoredAction(record, message, action.cardId, action.name, action.label, action.clientActionName, false);
            buttonAdapter.notifyDataSetChanged();
        }

        /**
         * Removes the first stored entry that matches the action's keys. Unless resume is set, the
         * new record is appended at the end of the list; the list is then saved. Nothing is saved
         * when no entry matches.
         */
        private void updateStoredAction(Hashtable record, ChatMessage message, final String cardId, final String name, final String label, final String clientActionName, boolean resume) {
            ArrayList<Hashtable> actions = ActionStorage.getActions();
            for (int i = 0; i < actions.size(); i++) {
                Hashtable entry = actions.get(i);
                if (entry != null) {
                    ActionRecord ar = (ActionRecord) entry.get(message.getId());
                    if (ar != null && ar.cardId.equals(cardId) && ar.clientActionName.equals(clientActionName) && ar.label.equals(label) && ar.name.equals(name)) {
                        actions.remove(i);
                        if (!resume) {
                            actions.add(record);
                        }
                        ActionStorage.saveActions(actions);
                        break;
                    }
                }
            }
        }

        /**
         * Seconds left of the timeout, which is read in milliseconds from the "timeout" preference
         * (default 30000). Example: with the default timeout and a start 12 s ago, 30 - 12 = 18.
         * Returns 0 when startTime is not positive.
         */
        public int getRemainingSeconds(long startTime) {
            SharedPreferences prefs = ChatConstants.getPreferences();
            long timeoutMillis = prefs.getLong("timeout", 30000L);

            // The cast applies before the division, so the preference value must fit in an int.
            int timeoutSeconds = (int) timeoutMillis / 1000;
            int elapsedSeconds = (int) ((Clock.now().longValue() - startTime) / 1000);

            return startTime > 0 ? timeoutSeconds - elapsedSeconds : 0;
        }
    }

    /**
     * CardListAdapter class
     */

    public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {
        private ArrayList cards;
        private final ChatMessage message;

        CardListAdapter(ArrayList cards, ChatMessage chatMessage) {
            this.cards = cards;
            message = chatMessage;
        }

        class CardViewHolder extends RecyclerView.ViewHolder {
            private ImageView cardImage;
            private TextView titleView, subtitleView;
            private RecyclerView actionsList;
            private LinearLayout cardRoot, cardFooter;

            CardViewHolder(View itemView) {
                super(itemView);
                cardRoot = itemView.findViewById(ViewIds.card_root);
                // Each card is 30dp wider than the content width, with an 8dp gap before the next
                // card.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getContentWidth() + ChatConstants.dpToPx(30), ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, ChatConstants.dpToPx(8), 0);
                cardRoot.setLayoutParams(lp);
                cardRoot.setBackground(ColorUtils.createRoundedDrawable(Color.TRANSPARENT, ColorUtils.getColor(cardRoot.getContext(), ColorRes.card_background), ChatConstants.dpToPx(12), Color.TRANSPARENT, Color.TRANSPARENT));
                cardFooter = itemView.findViewById(ViewIds.card_footer);
                cardImage = itemView.findViewById(ViewIds.card_image);
                titleView = itemView.findViewById(ViewIds.card_title);
                titleView.setTypeface(ChatConstants.getMediumTypeface());
                subtitleView = itemView.findViewById(ViewIds.card_subtitle);
                subtitleView.setTypeface(ChatConstants.getRegularTypeface());
                actionsList = itemView.findViewById(ViewIds.card_actions_list);
                // This tints the list's own background drawable, so the layout must give the list
                // a background.
                actionsList.getBackground().setColorFilter(ColorUtils.getColor(actionsList.getContext(), ColorRes.actions_background), PorterDuff.Mode.SRC_ATOP);
            }
        }

        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_card, parent, false);
            return new CardListAdapter.CardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CardViewHolder holder, final int position) {
            // Only the first card shows the footer.
            if (holder.getAdapterPosition() == 0) {
                holder.cardFooter.setVisibility(View.VISIBLE);
            } else {
                holder.cardFooter.setVisibility(View.GONE);
            }
            Hashtable card = (Hashtable) cards.get(position);
            String image = (String) card.get("image");
            if (image != null) {
                d_2.i().c(image, holder.cardImage);

            }
            String title = ChatUtils.asString(card.get("title"));
            holder.titleView.setText(title);
            String subtitle = ChatUtils.asString(card.get("subtitle"));
            holder.subtitleView.setText(subtitle);
            ArrayList buttons = (ArrayList) card.get("actions");
            // Unregistered client actions are removed from the card's own list, so the removal
            // stays in the message data. i-- re-checks the element that shifts into the freed
            // index.
            if (buttons != null) {
                // Drop client actions that no handler is registered for.
                for (int i = 0; i < buttons.size(); i++) {
                    Hashtable action = (Hashtable) buttons.get(i);
                    if (action != null) {
                        String type = ChatUtils.asString(action.get("type"));
                        if ("client_action".equalsIgnoreCase(type)) {
                            String clientactionName = ChatUtils.asString(action.get("clientaction_name"));
                            if (!ActionsRegistry.getActionNames().contains(clientactionName)) {
                                buttons.remove(action);
                                i--;
                                continue;
                            }
                        }

                    }

                }
                // A card left with no buttons gets no button adapter.
                if (buttons.size() > 0) {
                    actionsLayoutManager = new LinearLayoutManager(holder.actionsList.getContext());
                    holder.actionsList.setLayoutManager(actionsLayoutManager);
                    buttonAdapter = new ActionButtonAdapter(ChatUtils.asString(card.get("id")), buttons, message);
                    holder.actionsList.setAdapter(buttonAdapter);
                }
            }
            holder.cardImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card's position is read at click time, not at bind time.
                    actionListener.onImageClick(message, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            if (cards == null) return 0;
            return cards.size();
        }
    }

}
