package com.zoho.livechat.android.ui.actioncards;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zoho.livechat.android.DrawableIds;
import com.zoho.livechat.android.LayoutIds;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.ViewIds;
import com.zoho.livechat.android.actions.ActionsRegistry;
import com.zoho.livechat.android.config.ChatConstants;
import com.zoho.livechat.android.config.Clock;
import com.zoho.livechat.android.listeners.LoaderTimerListener;
import com.zoho.livechat.android.models.ActionCardData;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.ui.listeners.CardActionListener;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.ColorUtils;
import com.zoho.livechat.android.utils.SpanUtils;

import d.j.a.b.d_2;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Chat bubble for an action card: a styled title, an optional icon, a list of links and a list of
 * actions. Client actions keep their state in ActionStorage across binds.
 */
public class ActionCardViewHolder extends BaseMessageViewHolder {

    private LinearLayout rootLayout, bubbleLayout, actionsContainer, footerContainer, actionsPanel;
    private ImageView iconView;
    private TextView titleView;
    private RecyclerView linksRecycler, actionsRecycler;
    private LinearLayoutManager linksLayoutManager, actionsLayoutManager;
    private CardActionListener listener;
    ClientActionsAdapter actionsAdapter;

    public ActionCardViewHolder(View itemView, boolean isSender, CardActionListener listener) {
        super(itemView, isSender);
        this.listener = listener;
        rootLayout = itemView.findViewById(ViewIds.action_card_root);
        // The card is as wide as getMaxWidth allows and as tall as its content.
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(this.getMaxWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        bubbleLayout = itemView.findViewById(ViewIds.action_card_bubble);
        // The bubble, actions container and footer each get card_background tinted with the card
        // colour; the two lists use the list colour instead.
        bubbleLayout.setBackground(bubbleLayout.getContext().getResources().getDrawable(DrawableIds.card_background));
        bubbleLayout.getBackground().setColorFilter(ColorUtils.getColor(bubbleLayout.getContext(), ColorRes.card_background), PorterDuff.Mode.SRC_ATOP);
        iconView = itemView.findViewById(ViewIds.action_card_icon);
        titleView = itemView.findViewById(ViewIds.action_card_title);
        titleView.setTypeface(ChatConstants.getBoldTypeface());
        linksRecycler = itemView.findViewById(ViewIds.action_card_links_list);
        linksRecycler.getBackground().setColorFilter(ColorUtils.getColor(linksRecycler.getContext(), ColorRes.card_list_background), PorterDuff.Mode.SRC_ATOP);
        linksLayoutManager = new LinearLayoutManager(linksRecycler.getContext());

        actionsContainer = itemView.findViewById(ViewIds.action_card_actions_container);
        actionsContainer.setBackground(actionsContainer.getContext().getResources().getDrawable(DrawableIds.card_background));
        actionsContainer.getBackground().setColorFilter(ColorUtils.getColor(actionsContainer.getContext(), ColorRes.card_background), PorterDuff.Mode.SRC_ATOP);
        actionsPanel = itemView.findViewById(ViewIds.action_card_actions_panel);
        actionsPanel.getBackground().setColorFilter(ColorUtils.getColor(actionsPanel.getContext(), ColorRes.card_background), PorterDuff.Mode.SRC_ATOP);
        actionsRecycler = itemView.findViewById(ViewIds.action_card_actions_list);
        actionsRecycler.getBackground().setColorFilter(ColorUtils.getColor(actionsRecycler.getContext(), ColorRes.card_list_background), PorterDuff.Mode.SRC_ATOP);
        actionsLayoutManager = new LinearLayoutManager(actionsRecycler.getContext());

        footerContainer = itemView.findViewById(ViewIds.action_card_footer);
        footerContainer.setBackground(footerContainer.getContext().getResources().getDrawable(DrawableIds.card_background));
        footerContainer.getBackground().setColorFilter(ColorUtils.getColor(footerContainer.getContext(), ColorRes.card_background), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Colours keys, values and other text separately. Blank spots found by replaceBlanks are then
     * filled with a run of ten underscores.
     */
    private SpannableStringBuilder styleText(Context context, String content) {
        int keyColor = ColorUtils.getColor(context, ColorRes.card_text_key);
        int valueColor = ColorUtils.getColor(context, ColorRes.card_text_value);
        int defaultColor = ColorUtils.getColor(context, ColorRes.card_text_default);
        SpannableStringBuilder str = new SpannableStringBuilder(content);
        SpannableStringBuilder styledText = SpanUtils.applyColors(context, str, keyColor, valueColor, defaultColor, false);
        return SpanUtils.replaceBlanks(styledText, "__________");
    }

    @Override
    public void bind(ChatSession chatSession, ChatMessage message, boolean shouldHideBubbleTail) {
        super.bind(chatSession, message, shouldHideBubbleTail);
        titleView.setText(styleText(itemView.getContext(), ChatUtils.formatMessage(message.getText())));
        ActionCardData card = message.getActionCard();
        // Hidden up front so a recycled holder never shows links left from an earlier message. It
        // is shown again only when this card has links.
        linksRecycler.setVisibility(View.GONE);
        if (card != null && card.getContent() != null) {
            ArrayList links = card.getContent().getLinks();
            if (links != null && links.size() > 0) {
                linksRecycler.setVisibility(View.VISIBLE);
                linksRecycler.setLayoutManager(linksLayoutManager);
                linksRecycler.setAdapter(new LinksAdapter(links));
            }

            if (card.getContent().getActions() != null) {
                ArrayList actions = card.getContent().getActions();

                // Drop client actions that the app has not registered
                for (int i = 0; i < actions.size(); i++) {
                    Hashtable action = (Hashtable) actions.get(i);
                    // Null entries are skipped and stay in the list. Url and other action types
                    // are kept as they are.
                    if (action == null) {
                        continue;
                    }
                    // The type is compared ignoring case.
                    String type = ChatUtils.toStringSafe(action.get("type"));
                    if ("client_action".equalsIgnoreCase(type)) {
                        String clientActionName = ChatUtils.toStringSafe(action.get("clientaction_name"));
                        if (!ActionsRegistry.getRegisteredActions().contains(clientActionName)) {
                            // Removing shifts later entries down one, so i steps back to check the
                            // same index again. For example, removing index 2 of 4 moves the old
                            // index 3 to 2.
                            actions.remove(i);
                            i--;
                        }
                    }

                }

                // The actions panel shows only if something survived the filter. A new adapter is
                // made on every bind, so actionsAdapter always points at the latest one for this
                // holder.
                if (actions.size() > 0) {
                    actionsContainer.setVisibility(View.VISIBLE);
                    actionsRecycler.setLayoutManager(actionsLayoutManager);
                    actionsAdapter = new ClientActionsAdapter(actions, card.getContent(), message);
                    actionsRecycler.setAdapter(actionsAdapter);
                } else {
                    actionsContainer.setVisibility(View.GONE);
                }
            }
        }
        // The icon is hidden unless the card has content with an icon URL.
        if (card == null || card.getContent() == null || card.getContent().getIconUrl() == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            d_2.i().c(card.getContent().getIconUrl(), iconView);
        }

        // Tapping the icon passes this bind's message to the card listener.
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCardClick(message);
            }
        });
    }

    /**
     * Rows for the card's links. Each entry is a Hashtable with optional text, url and icon keys.
     */
    public class LinksAdapter extends RecyclerView.Adapter<LinksAdapter.LinkViewHolder> {

        private ArrayList links;

        LinksAdapter(ArrayList links) {
            this.links = links;
        }

        @Override
        public void onBindViewHolder(LinkViewHolder holder, int position) {
            Hashtable link = (Hashtable) links.get(position);
            String text = (String) link.get("text");
            String url = (String) link.get("url");
            String icon = (String) link.get("icon");
            // Missing or whitespace-only text falls back to showing the URL itself.
            if (text != null && text.trim().length() > 0) {
                holder.titleView.setText(text);
            } else {
                holder.titleView.setText(url);
            }

            if (icon != null) {
                d_2.i().c(icon, holder.iconView);
            } else {
                // Without an icon, the bundled link drawable is used, tinted with link_icon_tint.
                holder.iconView.setImageDrawable(holder.iconView.getContext().getResources().getDrawable(DrawableIds.link_icon));
                holder.iconView.setColorFilter(ColorUtils.getColor(holder.iconView.getContext(), ColorRes.link_icon_tint));
            }

            // Only links with a URL become clickable.
            if (url != null) {
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatUtils.openUrl(url);
                    }
                });
            }

            // The last row has no divider below it; with 3 links, row 2 hides it.
            if (position == getItemCount() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public LinkViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new LinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.link_item, parent, false));
        }

        @Override
        public int getItemCount() {
            return links == null ? 0 : links.size();
        }

        class LinkViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout container;
            private ImageView iconView;
            private TextView titleView;
            private View divider;

            LinkViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(ViewIds.link_item_container);
                iconView = itemView.findViewById(ViewIds.link_item_icon);
                titleView = itemView.findViewById(ViewIds.link_item_text);
                titleView.setTypeface(ChatConstants.getRegularTypeface());
                divider = itemView.findViewById(ViewIds.link_item_divider);
            }
        }
    }

    /**
     * Rows for the card's actions. Each client action keeps a record in ActionStorage, keyed by
     * message id and matched on client action name, label and name. That record drives the
     * spinner, the result text and the countdown.
     */
    public class ClientActionsAdapter extends RecyclerView.Adapter<ClientActionsAdapter.ActionViewHolder> implements LoaderTimerListener {

        private ArrayList items;
        /**
         * Holds the countdown of the last matching record bound; one field shared by all rows.
         */
        private ActionTimer timer;
        private ActionCardData.Content messageInfo;
        ChatMessage message;

        ClientActionsAdapter(ArrayList items, ActionCardData.Content messageInfo, ChatMessage message) {
            this.items = items;
            this.messageInfo = messageInfo;
            this.message = message;
        }

        // The card holder this adapter belongs to; its current adapter may be a newer one after a rebind
        ActionCardViewHolder getOwner() {
            return ActionCardViewHolder.this;
        }

        @Override
        public void onBindViewHolder(ActionViewHolder holder, int position) {
            // Any failure while binding, e.g. an action with no type, is logged and leaves the row
            // partly bound.
            try {
                Hashtable action = (Hashtable) items.get(position);
                String label = (String) action.get("label");
                String name = (String) action.get("name");
                String type = (String) action.get("type");

                // Rows are recycled, so each bind first resets the row to its plain label with no
                // spinner.
                holder.labelView.setText(label);
                holder.labelView.setVisibility(View.VISIBLE);
                holder.labelView.setTextColor(ColorUtils.getColor(holder.labelView.getContext(), ColorRes.action_label));
                holder.progressBar.setVisibility(View.GONE);
                // Url actions just open their link.
                if (type.equalsIgnoreCase("url")) {
                    String url = (String) action.get("link");
                    holder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatUtils.openUrl(url);
                        }
                    });
                } else if (type.equalsIgnoreCase("client_action")) {
                    String clientActionName = (String) action.get("clientaction_name");

                    // Looks for a stored record of this exact action on this message; the first
                    // match wins.
                    ArrayList<Hashtable> actions = ActionStorage.getStoredActions();
                    if (actions != null && actions.size() > 0) {
                        for (int j = 0; j < actions.size(); j++) {
                            Hashtable actionChatId = actions.get(j);
                            if (actionChatId == null) {
                                continue;
                            }
                            ActionRecord test = (ActionRecord) actionChatId.get(message.getId());
                            if (test != null && test.clientActionName.equals(clientActionName) && test.label.equals(label) && test.name.equals(name)) {
                                timer = test.timer;
                                int remainingTimeSeconds = 0;
                                boolean isTimerStarted = false;
                                // A countdown restarts only when the record has a start time and
                                // seconds remain. Any earlier timer for it is cancelled first so
                                // two never run at once. The time is passed in milliseconds, e.g.
                                // 18 s left gives 18000.
                                if (test.startTime != 0 && (remainingTimeSeconds = getRemainingSeconds(test.startTime)) != 0) {
                                    if (timer != null) {
                                        timer.cancel();
                                    }

                                    timer = new ActionTimer(1000 * remainingTimeSeconds, 1000, test);
                                    timer.setListener(this);
                                    timer.start();
                                    isTimerStarted = true;
                                }

                                // No status yet means the action is still running, so the spinner
                                // replaces the label.
                                if (test.status == null) {
                                    holder.progressBar.setVisibility(View.VISIBLE);
                                    holder.labelView.setVisibility(View.GONE);
                                } else {
                                    holder.labelView.setVisibility(View.VISIBLE);
                                    if (test.statusMessage != null) {
                                        // A Timeout message is shown in the local language; any
                                        // other message is shown as given. The colour changes only
                                        // when a message is present.
                                        if (test.statusMessage.equalsIgnoreCase("Timeout")) {
                                            holder.labelView.setText(holder.labelView.getContext().getResources().getString(LocalizedStrings.action_timeout));
                                        } else {
                                            holder.labelView.setText(test.statusMessage);
                                        }
                                        if (test.status.equalsIgnoreCase("success")) {
                                            holder.labelView.setTextColor(Color.GREEN);
                                        } else if (test.status.equalsIgnoreCase("failure") || test.status.equalsIgnoreCase("timeout")) {
                                            holder.labelView.setTextColor(Color.RED);
                                        }
                                    }

                                    // Once a result has been shown, the stored record is deleted
                                    // (deleteOnly). The next bind then shows the plain label, and
                                    // the action can be started again.
                                    ActionRecord record = new ActionRecord(message.getId(), message.getId(), name, label, clientActionName, false, null, null, 0, isTimerStarted ? timer : null);

                                    Hashtable<String, ActionRecord> pend = new Hashtable<>();
                                    pend.put(message.getId(), record);
                                    storeAction(pend, message, name, label, clientActionName, true);
                                }
                                break;
                            } else {
                                // Records for other actions leave the spinner hidden.
                                holder.progressBar.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Taps go through ActionClickListener, which refuses to start the action while
                    // a stored record for it exists.
                    holder.container.setOnClickListener(new ActionClickListener(this, message, clientActionName, label, name));
                }

                if (position == getItemCount() - 1) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                ChatUtils.logException(e);
            }

        }

        @Override
        public ActionViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new ActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.action_item, parent, false));
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        class ActionViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout container;
            private TextView labelView;
            private View divider;
            private ProgressBar progressBar;

            ActionViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(ViewIds.action_item_container);
                labelView = itemView.findViewById(ViewIds.action_item_label);
                labelView.setTypeface(ChatConstants.getRegularTypeface());
                divider = itemView.findViewById(ViewIds.action_item_divider);
                progressBar = itemView.findViewById(ViewIds.action_item_progress);
            }
        }

        @Override
        public void onFinish(ActionRecord test) {
            test.pending = false;
            test.status = "timeout";
            test.statusMessage = "Timeout";
            test.startTime = 0;
            Hashtable<String, ActionRecord> pend = new Hashtable<String, ActionRecord>();
            pend.put(test.messageId, test);

            replaceStoredAction(pend, test);

            // Refreshes the holder's current adapter, which may be newer than this one after a
            // rebind.
            if (actionsAdapter != null) {
                actionsAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Swaps the first stored entry matching the record's message id and action for the given
         * one, which moves to the end of the list. Nothing is saved when no entry matches.
         */
        private void replaceStoredAction(Hashtable action, ActionRecord actionToBeUpdated) {
            ArrayList<Hashtable> actions = ActionStorage.getStoredActions();

            if (actions != null) {
                for (int i = 0; i < actions.size(); i++) {
                    Hashtable actionChatId = actions.get(i);
                    if (actionChatId == null) {
                        continue;
                    }
                    ActionRecord act = (ActionRecord) actionChatId.get(actionToBeUpdated.messageId);
                    if (act != null && act.clientActionName.equals(actionToBeUpdated.clientActionName) && act.label.equals(actionToBeUpdated.label) && act.name.equals(actionToBeUpdated.name)) {
                        actions.remove(i);
                        actions.add(action);
                        ActionStorage.saveStoredActions(actions);
                        break;
                    }
                }
            }
        }

        @Override
        public void onTick(int seconds) {

        }

        // Seconds left before a started action times out; 0 if it was never started
        public int getRemainingSeconds(long startTime) {
            // The stored timeout is in milliseconds and defaults to 30000. The cast applies before
            // the division, so 30000 gives 30 seconds.
            int timeoutSeconds = (int) ChatConstants.getPreferences().getLong("timeout", 30 * 1000) / 1000;
            // With a 30 s timeout and a start 12 s ago, 18 is returned.
            return startTime > 0 ? timeoutSeconds - (int) ((Clock.now() - startTime) / 1000) : 0;
        }

        /**
         * Turns the pending record into a finished one with the given status and message. Its
         * start time is 0, so no countdown restarts on the next bind.
         */
        final void addPendingAction(ChatMessage message, ActionParams actionParams, String status, String statusMessage) {
            ActionRecord action = new ActionRecord(message.getId(), actionParams.chatId, actionParams.name, actionParams.label, actionParams.clientActionName, false, status, statusMessage, 0, null);
            Hashtable<String, ActionRecord> pend = new Hashtable<String, ActionRecord>();
            pend.put(message.getId(), action);

            // Written only if a matching record is still stored; otherwise storeAction saves
            // nothing.
            storeAction(pend, message, actionParams.name, actionParams.label, actionParams.clientActionName, false);

            if (actionsAdapter != null) {
                actionsAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Removes the first stored entry matching this message and action and, unless deleteOnly,
         * appends the new one at the end. Saves only when a match is found.
         */
        private void storeAction(Hashtable action, ChatMessage message, String name, String label, String clientActionName, boolean deleteOnly) {
            ArrayList<Hashtable> actions = ActionStorage.getStoredActions();
            for (int j = 0; j < actions.size(); j++) {
                Hashtable actionChatId = actions.get(j);
                if (actionChatId == null) {
                    continue;
                }

                ActionRecord tt = (ActionRecord) actionChatId.get(message.getId());
                if (tt != null && tt.clientActionName.equals(clientActionName) && tt.label.equals(label) && tt.name.equals(name)) {
                    actions.remove(j);
                    if (!deleteOnly) {
                        actions.add(action);
                    }
                    ActionStorage.saveStoredActions(actions);
                    break;
                }
            }
        }
    }
}
