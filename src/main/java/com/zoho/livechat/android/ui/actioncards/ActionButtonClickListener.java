/*
 * Handles a tap on an action card button by checking stored action records for one that matches
 * this message and button, and ignoring the tap if one is found. Otherwise, when a custom action
 * handler is registered, it appends and saves a new ActionRecord, passes the button's values to
 * the handler as ActionParams and refreshes the card list. The handler reports its outcome later
 * through an ActionResultCallback, which reaches back into this listener's adapter and message.
 */
package com.zoho.livechat.android.ui.actioncards;

import android.view.View;

import com.zoho.commons.ActionStorage;
import com.zoho.livechat.android.ActionParams;
import com.zoho.livechat.android.ActionRecord;
import com.zoho.livechat.android.common.Clock;
import com.zoho.livechat.android.config.ActionsRegistry;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.utils.ChatUtils;

import java.util.ArrayList;
import java.util.Hashtable;

class ActionButtonClickListener implements View.OnClickListener {
    final ActionCardViewHolder2.ActionButtonAdapter adapter;
    final ChatMessage message;
    /**
     * These four strings identify one button, and a stored record matches only when all four are
     * equal and it is stored under this message's id.
     */
    final String cardId, clientActionName, label, name;

    ActionButtonClickListener(ActionCardViewHolder2.ActionButtonAdapter buttonAdapter, ChatMessage chatMessage, String cardId, String clientActionName, String label, String name) {
        adapter = buttonAdapter;
        message = chatMessage;
        this.cardId = cardId;
        this.clientActionName = clientActionName;
        this.label = label;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        // Each stored entry is a Hashtable holding one message id mapped to its ActionRecord, and
        // the list may be null when nothing has been saved.
        ArrayList<Hashtable> actions = ActionStorage.getActions();
        boolean enabled = true;
        // An action already stored for this button is still pending or finished.
        if (actions != null && actions.size() > 0) {
            for (int i = 0; i < actions.size(); i++) {
                Hashtable h = actions.get(i);
                if (h != null) {
                    ActionRecord ar = (ActionRecord) h.get(message.getId());
                    if (ar != null && ar.cardId.equals(cardId) && ar.clientActionName.equals(clientActionName) && ar.label.equals(label) && ar.name.equals(name)) {
                        enabled = false;
                        break;
                    }
                }
            }
        }
        if (enabled) {
            // If no handler is registered, the tap does nothing and no record is stored.
            if (ActionsRegistry.getActionHandler() != null) {
                ActionRecord ar = new ActionRecord(adapter.message.getId(), cardId, name, label, clientActionName, true, null, null, Clock.now(), null);
                if (actions == null) {
                    actions = new ArrayList();
                }
                Hashtable h = new Hashtable();
                h.put(adapter.message.getId(), ar);
                actions.add(h);
                // The record is saved before the handler runs, so a repeat tap on the same button
                // matches it and is ignored even if the handler never reports back.
                ActionStorage.saveActions(actions);
                ActionParams optionsSelectedData = new ActionParams(cardId, name, label, clientActionName);
                try {
                    ActionsRegistry.getActionHandler().handleCustomAction(optionsSelectedData, new ActionResultCallback(this, optionsSelectedData));
                    // If handleCustomAction throws, this refresh is skipped and the exception is
                    // only logged, while the saved record stays in storage.
                    adapter.owner.cardAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ChatUtils.logException(e);
                }
            }
        }
    }
}
