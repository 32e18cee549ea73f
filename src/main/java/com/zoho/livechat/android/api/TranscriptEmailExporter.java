/*
 * Asks the server to email a conversation transcript on a background thread, so it should be
 * launched with start() rather than run(). It POSTs a JSON body with the recipient list to the
 * visitor conversation mail endpoint and reads the reply into a field for logging. It broadcasts a
 * local chat-refresh intent only on success.
 */
package com.zoho.livechat.android.api;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.config.ServerConfig;
import com.zoho.livechat.android.utils.ChatUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TranscriptEmailExporter extends Thread {

    private String chatId;
    private String conversationId;
    /**
     * Collects body lines joined with no separators. It stays empty if nothing is read.
     */
    private String response = "";
    private ArrayList<String> toAddresses;

    public TranscriptEmailExporter(final String chatId, final String conversationId, final ArrayList<String> toAddresses) {
        super();
        this.chatId = chatId;
        this.conversationId = conversationId;
        this.toAddresses = toAddresses;
    }

    @Override
    public void run() {
        try {
            final BufferedWriter writer;
            // Gives base URL + "/visitor/v2/<screen name>/conversations/<conversationId>/mail".
            final String mailUrl = ServerConfig.getBaseUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/mail", ChatUtils.getScreenName(), conversationId);
            final URL url = new URL(mailUrl);
            final HttpURLConnection urlConnection = ChatUtils.prepareConnection((HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection()));
            // Five seconds each for connecting and for reading. A timeout throws and is handled by
            // the catch below.
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(5000);
            urlConnection.setRequestMethod("POST");
            final Map<String, Object> mailData = new HashMap<>();
            // ArrayList.toString() sends the list as one string, so ["a", "b"] becomes "[a, b]"
            // rather than a JSON array.
            mailData.put("to_address", toAddresses.toString());
            mailData.put("data", "messages");
            final OutputStream os = urlConnection.getOutputStream();
            writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(new JSONObject(mailData).toString());
            writer.flush();
            // The body is flushed and closed before getResponseCode(), which waits for the
            // server's reply.
            writer.close();
            InputStream errorStream;
            // Only 204 (No Content) is treated as success; the chat is then refreshed
            if (urlConnection.getResponseCode() == 204) {
                errorStream = urlConnection.getInputStream();
                final BufferedReader br = new BufferedReader(new InputStreamReader(errorStream));
                String line;
                while ((line = br.readLine()) != null) {
                    response += line;
                }
                br.close();
                // Receivers registered on LocalBroadcastManager for this action get chid and
                // sentmail=true to refresh that chat.
                final Intent pushIntent = new Intent("receivelivechat");
                pushIntent.putExtra("message", "refreshchat");
                pushIntent.putExtra("chid", chatId);
                pushIntent.putExtra("sentmail", true);
                LocalBroadcastManager.getInstance(LiveChatSdk.getInstance().getContext()).sendBroadcast(pushIntent);
            } else {
                // Any status other than 204 only reads the error body for the log line, and no
                // broadcast is sent.
                errorStream = urlConnection.getErrorStream();
                final BufferedReader br = new BufferedReader(new InputStreamReader(errorStream));
                String line;
                while ((line = br.readLine()) != null) {
                    response += line;
                }
                br.close();
            }
            ChatUtils.logDebug("ChatTranscriptEmailExport | response | " + response);
        } catch (Exception e) {
            // Any failure, such as a bad URL, I/O error or timeout, is logged and ends the thread
            // without a broadcast.
            ChatUtils.logException(e);
        }
    }
}
