// Stand-in for the live-chat SDK's SalesIQListener: operator availability and chat window callbacks.
package com.zoho.livechat.android.listeners;

import com.zoho.livechat.android.SIQVisitor;

public interface SalesIQListener {
    void handleSupportOpen();

    void handleSupportClose();

    void handleOperatorsOnline();

    void handleOperatorsOffline();

    void handleIPBlock();

    void handleTrigger(String triggerName, SIQVisitor visitor);
}
