/*
 * Receives the outcome of a custom action started by ActionCardHolderClickListener. It stores that
 * outcome through the listener's adapter against the original message and action parameters, then
 * refreshes the action list so the card shows the new status.
 */
package com.zoho.livechat.android.ui.actioncards;

import com.zoho.livechat.android.ActionParams;
import com.zoho.livechat.android.listeners.SalesIQCustomActionListener;

class ActionResultListener implements SalesIQCustomActionListener {
    final ActionCardHolderClickListener actionClickListener;
    final ActionParams params;

    ActionResultListener(ActionCardHolderClickListener actionClickListener, ActionParams actionParams) {
        this.actionClickListener = actionClickListener;
        this.params = actionParams;
    }

    @Override
    public void onFailure() {
        // The overloads without a string pass null as the result text, while the string overloads
        // pass their argument on unchanged.
        actionClickListener.actionsAdapter.storeAction(actionClickListener.message, params, "failure", null);
        actionClickListener.actionsAdapter.holder.actionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess() {
        actionClickListener.actionsAdapter.storeAction(actionClickListener.message, params, "success", null);
        actionClickListener.actionsAdapter.holder.actionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String s) {
        actionClickListener.actionsAdapter.storeAction(actionClickListener.message, params, "failure", s);
        actionClickListener.actionsAdapter.holder.actionsAdapter.notifyDataSetChanged();
    }

    /**
     * Every callback ends by calling notifyDataSetChanged, so the buttons redraw from the status
     * that was just stored.
     */
    @Override
    public void onSuccess(String s) {
        actionClickListener.actionsAdapter.storeAction(actionClickListener.message, params, "success", s);
        actionClickListener.actionsAdapter.holder.actionsAdapter.notifyDataSetChanged();
    }
}
