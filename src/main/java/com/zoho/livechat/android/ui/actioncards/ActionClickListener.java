/*
 * Decides on a click whether to start a client action for one chat message and, if so, records it
 * as pending and hands it to the registered custom action handler. Stored action records keyed by
 * message id are checked first; a record with the same client action name, label and name blocks a
 * repeat start. The handler receives a CustomActionCallback wrapping this listener, so its result
 * flows back to the adapter.
 */
package com.zoho.livechat.android.ui.actioncards;

import android.view.View;

import com.zoho.commons.ActionStorage;
import com.zoho.livechat.android.ActionParams;
import com.zoho.livechat.android.ActionRecord;
import com.zoho.livechat.android.actions.ActionsRegistry;
import com.zoho.livechat.android.config.Clock;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.utils.ChatUtils;

import java.util.ArrayList;
import java.util.Hashtable;

class ActionClickListener implements View.OnClickListener {

    final ActionCardViewHolder.ClientActionsAdapter adapter;
    final ChatMessage message;
    final String clientActionName;
    final String label;
    final String name;

    ActionClickListener(ActionCardViewHolder.ClientActionsAdapter adapter,
                        ChatMessage message,
                        String clientActionName,
                        String label,
                        String name) {
        this.adapter = adapter;
        this.message = message;
        this.clientActionName = clientActionName;
        this.label = label;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        // Stays true unless a stored record for this message matches all three of client action
        // name, label and name; one such match anywhere in the list is enough to block the start.
        boolean shouldStartAction = true;
        ArrayList<Hashtable> actions = ActionStorage.getStoredActions();
        if (actions != null && actions.size() > 0) {
            for (int j = 0; j < actions.size(); j++) {
                Hashtable actionChatId = actions.get(j);
                if (actionChatId == null) {
                    continue;
                }
                ActionRecord test = (ActionRecord) actionChatId.get(message.getId());
                if (test != null && test.clientActionName.equals(clientActionName) && test.label.equals(label) && test.name.equals(name)) {
                    shouldStartAction = false;
                }
            }
        }

        // Returns without recording anything when the action was already started, no handler is
        // set, or the client action name is not among the registered actions.
        if (!(shouldStartAction && ActionsRegistry.getCustomActionHandler() != null && ActionsRegistry.getRegisteredActions().contains(clientActionName))) {
            return;
        }

        // The new record is marked true and stamped with the current Clock time.
        ActionRecord record = new ActionRecord(message.getId(), message.getId(), name, label, clientActionName, true, null, null, Clock.now(), null);
        if (actions == null) {
            actions = new ArrayList<>();
        }
        Hashtable<String, ActionRecord> pend = new Hashtable<String, ActionRecord>();
        pend.put(adapter.message.getId(), record);
        actions.add(pend);

        // Saved before the handler runs, so a second click while the action is still being handled
        // finds this record and does nothing.
        ActionStorage.saveStoredActions(actions);

        ActionParams actionParams = new ActionParams(null, name, label, clientActionName);

        // Exceptions from the handler or the list refresh are only logged; the pending record
        // stays saved either way.
        try {
            ActionsRegistry.getCustomActionHandler().handleCustomAction(actionParams, new CustomActionCallback(this, actionParams));
            // Refreshes the owner's action list so the rows reflect the newly saved pending
            // record.
            if (adapter.getOwner().actionsAdapter != null) {
                adapter.getOwner().actionsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ChatUtils.logException(e);
        }
    }
}
