/*
 * Passes the outcome of a custom action back to the adapter that started it. Each callback calls
 * addPendingAction with the clicked message and the original params, tagged "success" or
 * "failure". The overloads with a string pass that text on, and the ones without pass null.
 */
package com.zoho.livechat.android.ui.actioncards;

import com.zoho.livechat.android.ActionParams;
import com.zoho.livechat.android.listeners.SalesIQCustomActionListener;

class CustomActionCallback implements SalesIQCustomActionListener {

    /**
     * Supplies both the adapter and the chat message used in every callback.
     */
    final ActionClickListener clickListener;
    final ActionParams params;

    CustomActionCallback(ActionClickListener listener, ActionParams params) {
        this.clickListener = listener;
        this.params = params;
    }

    @Override
    public void onFailure() {
        this.clickListener.adapter.addPendingAction(this.clickListener.message, this.params, "failure", null);
    }

    @Override
    public void onSuccess() {
        this.clickListener.adapter.addPendingAction(this.clickListener.message, this.params, "success", null);
    }

    @Override
    public void onFailure(String message) {
        this.clickListener.adapter.addPendingAction(this.clickListener.message, this.params, "failure", message);
    }

    @Override
    public void onSuccess(String message) {
        this.clickListener.adapter.addPendingAction(this.clickListener.message, this.params, "success", message);
    }
}
