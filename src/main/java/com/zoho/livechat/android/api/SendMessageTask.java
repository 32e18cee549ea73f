package com.zoho.livechat.android.api;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.config.ServerConfig;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.modules.common.data.JsonUtils;
import com.zoho.livechat.android.provider.ChatContract;
import com.zoho.livechat.android.utils.ChatUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Sends one chat message with a single POST on its own thread.
 */
public class SendMessageTask extends Thread {

    private String chatId, conversationId, errorBody = "";
    private ChatMessage message;
    private Hashtable meta;

    public SendMessageTask(String chatId, ChatMessage message, Hashtable meta, String conversationId) {
        this.chatId = chatId;
        this.message = message;
        this.meta = meta;
        this.conversationId = conversationId;
    }

    /**
     * Updates every conversation row whose MSGID matches, then broadcasts a refresh for this chat
     * so listeners reload it.
     */
    private void updateMessageStatus(String msgId, ChatContract.MessageStatus status) {
        ContentResolver cr = LiveChatSdk.getInstance().getApplication().getContentResolver();
        ContentValues messageValues = new ContentValues();
        messageValues.put("STATUS", status.getCode());
        cr.update(ChatContract.ConversationsUri.CONTENT_URI, messageValues, "MSGID=?", new String[]{msgId});

        Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "refreshchat");
        intent.putExtra("chid", chatId);
        LocalBroadcastManager.getInstance(LiveChatSdk.getInstance().getApplication()).sendBroadcast(intent);
    }

    @Override
    public void run() {
        try {

            // With a null conversationId no request is made and the message status is left
            // unchanged.
            if (conversationId != null) {
                String url = ServerConfig.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/messages", ChatUtils.getScreenName(), conversationId);

                ChatUtils.logDebug("Conversation SendMessage | API call");

                URL urlObj = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) (Object) FirebasePerfUrlConnection.instrument(urlObj.openConnection());
                conn.setRequestMethod("POST");
                conn.addRequestProperty("X-SIQ-Channel", "android");
                conn.addRequestProperty("Content-Type", "application/json");
                conn.addRequestProperty("X-Mobilisten-Version", ChatUtils.getSdkVersionCode() + "");
                conn.setRequestProperty("X-Mobilisten-Version-Name", ChatUtils.getSdkVersionName());
                conn.setRequestProperty("X-Mobilisten-Platform", ChatUtils.getPlatform());

                // The status is set to ONPROGRESS before the body is written, so the UI shows
                // progress while the request is in flight.
                updateMessageStatus(message.getMessageId(), ChatContract.MessageStatus.ONPROGRESS);

                HashMap param = new HashMap();
                param.put("text", message.getText());
                param.put("client_message_id", message.getMessageId());
                // session_id is omitted when there is no session id, and meta is omitted when it
                // is null.
                if (ChatUtils.getSessionId() != null) {
                    param.put("session_id", ChatUtils.getSessionId());
                }
                if (meta != null)
                    param.put("meta", JsonUtils.toJson(meta));
                JSONObject paramsObj = new JSONObject(param);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(paramsObj.toString());
                writer.flush();
                writer.close();

                int responseCode = conn.getResponseCode();
                ChatUtils.logDebug("Conversation SendMessage | status code: " + responseCode);
                // Only 204 counts as success; any other code, including 200 or 201, marks the
                // message FAILURE and reads the error stream.
                if (responseCode != 204) {
                    updateMessageStatus(message.getMessageId(), ChatContract.MessageStatus.FAILURE);
                    InputStream in = conn.getErrorStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Lines are joined with no separators, so line breaks from the response
                        // are dropped.
                        errorBody += line;
                    }
                    reader.close();

                } else {
                    updateMessageStatus(message.getMessageId(), ChatContract.MessageStatus.SENT);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a bad URL, an I/O error or a JSON error, marks the message
            // FAILURE, so it does not stay ONPROGRESS.
            updateMessageStatus(message.getMessageId(), ChatContract.MessageStatus.FAILURE);
            ChatUtils.logException(e);
        }

    }

}
