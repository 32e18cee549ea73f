/*
 * Receives the outcome that a custom action handler reports for one button tap and stores it
 * through the adapter's saveActionResult as "success" or "failure". Each callback then refreshes
 * both the button and card adapters so the view shows the stored result. The four callbacks differ
 * only in the status string and the optional text they pass.
 */
package com.zoho.livechat.android.ui.actioncards;

import com.zoho.livechat.android.ActionParams;
import com.zoho.livechat.android.listeners.SalesIQCustomActionListener;

class ActionResultCallback implements SalesIQCustomActionListener {
    final ActionParams action;
    final ActionButtonClickListener listener;

    ActionResultCallback(ActionButtonClickListener clickListener, ActionParams params) {
        listener = clickListener;
        action = params;
    }

    @Override
    public void onFailure() {
        // The variants without an argument pass null as the text, and the message and action are
        // the ones captured when the tap was handled.
        listener.adapter.saveActionResult(listener.message, action, "failure", null);
        listener.adapter.owner.buttonAdapter.notifyDataSetChanged();
        listener.adapter.owner.cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess() {
        listener.adapter.saveActionResult(listener.message, action, "success", null);
        listener.adapter.owner.buttonAdapter.notifyDataSetChanged();
        listener.adapter.owner.cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String errorMsg) {
        listener.adapter.saveActionResult(listener.message, action, "failure", errorMsg);
        listener.adapter.owner.buttonAdapter.notifyDataSetChanged();
        listener.adapter.owner.cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(String message) {
        listener.adapter.saveActionResult(listener.message, action, "success", message);
        listener.adapter.owner.buttonAdapter.notifyDataSetChanged();
        listener.adapter.owner.cardAdapter.notifyDataSetChanged();
    }
}
