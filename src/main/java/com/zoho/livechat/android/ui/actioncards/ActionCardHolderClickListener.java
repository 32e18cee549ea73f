/*
 * Handles a tap on one action button of a card. It skips the tap when a saved record already
 * matches this message and button. Otherwise, if a handler is registered, it saves an in-progress
 * record and passes the action to that handler. The handler reports back through
 * ActionResultListener, which stores the outcome through the same adapter.
 */
package com.zoho.livechat.android.ui.actioncards;

import android.view.View;

import com.zoho.commons.ActionStorage;
import com.zoho.livechat.android.ActionParams;
import com.zoho.livechat.android.ActionRecord;
import com.zoho.livechat.android.actions.ActionsRegistry;
import com.zoho.livechat.android.core.Clock;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.utils.ChatUtils;

import java.util.ArrayList;
import java.util.Hashtable;

class ActionCardHolderClickListener implements View.OnClickListener {
    final ActionCardHolder.ActionsAdapter actionsAdapter;
    final ChatMessage message;
    /**
     * These three strings together identify one button, and a stored record must match all three
     * for a tap to be ignored.
     */
    final String clientActionName, label, name;

    ActionCardHolderClickListener(ActionCardHolder.ActionsAdapter actionsAdapter, ChatMessage message, String clientActionName, String label, String name) {
        this.actionsAdapter = actionsAdapter;
        this.message = message;
        this.clientActionName = clientActionName;
        this.label = label;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        ArrayList<Hashtable> storage = ActionStorage.getActions();
        boolean isValid = true;
        // Each stored entry is a table that maps a message id to its ActionRecord. A null or empty
        // list means no action has been recorded yet, so the tap goes ahead.
        if (storage != null && storage.size() > 0) {
            for (int i = 0; i < storage.size(); i++) {
                Hashtable actionTable = storage.get(i);
                if (actionTable != null) {
                    ActionRecord action = (ActionRecord) actionTable.get(message.getMessageId());
                    if (action != null && action.clientActionName.equals(clientActionName) && action.label.equals(label) && action.name.equals(name)) {
                        // this action is already stored, so it is not started again
                        isValid = false;
                        break;
                    }
                }
            }
        }
        if (isValid && ActionsRegistry.getActionHandler() != null) {
            // The action id is read from the image at the card's current position, so it follows
            // whichever card is showing when the tap happens.
            Hashtable image = (Hashtable) actionsAdapter.content.getImages().get(actionsAdapter.holder.currentPosition);
            String id = (String) image.get("id");
            // The record is marked in progress (true) with the current time and no result yet. It
            // is saved before the handler runs, so a second tap finds it and stops.
            ActionRecord inProgressRecord = new ActionRecord(actionsAdapter.message.getMessageId(), id, name, label, clientActionName, true, null, null, Clock.now(), null);
            if (storage == null) {
                storage = new ArrayList<>();
            }
            Hashtable table = new Hashtable();
            table.put(actionsAdapter.message.getMessageId(), inProgressRecord);
            storage.add(table);
            ActionStorage.saveActions(storage);
            ActionParams actionParams = new ActionParams(id, name, label, clientActionName);
            try {
                ActionsRegistry.getActionHandler().handleCustomAction(actionParams, new ActionResultListener(this, actionParams));
                // The refresh runs only after the handler call returns. If that call throws, the
                // in-progress record stays saved but the list is not redrawn.
                actionsAdapter.holder.actionsAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                ChatUtils.logException(e);
            }

        }
    }
}
