package com.zoho.livechat.android.api;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.api2.AddVisitCallback;
import com.zoho.livechat.android.config.ServerConfig;
import com.zoho.livechat.android.core.Clock;
import com.zoho.livechat.android.data.json.parser.JsonUtils;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.provider.ChatContract.ChatsUri;
import com.zoho.livechat.android.provider.ChatContract.ConversationsUri;
import com.zoho.livechat.android.utils.ChatSessionUtils;
import com.zoho.livechat.android.utils.ChatUtils;
import shared.ui.utils.activity.PageTitleHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Background thread that sends one leave-message PUT and routes the reply: 200 goes to Clock, 400
 * with code 1420 resends through a temporary chat id, any other code broadcasts
 * onInvalidOperation.
 */
public class LeaveMessageTask extends Thread{
    private String responseBody = "";
    private String userId,message,departmentId,conversationId;

    public LeaveMessageTask(String userId,String message,String departmentId,String conversationId){
        this.userId = userId;
        this.message = message;
        this.departmentId = departmentId;
        this.conversationId = conversationId;
    }
    @Override
    public void run() {
        try {
            String request = ServerConfig.getServerUrl()+"/visitor/v2/"+ ChatUtils.getScreenName()+"/conversations/leavemessage";
            HttpURLConnection connection = ChatUtils.prepareConnection((HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(request).openConnection()));
            // Both timeouts are 30 * 1000 = 30,000 ms.
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod("PUT");
            // Hashtable rejects null keys and values, so each optional visitor field is
            // null-checked before it is put; a null userId throws here and ends in the catch
            // below.
            Hashtable<String, String> hashtable = new Hashtable<>();
            hashtable.put("user_id",userId);
            // A default visitor name is not sent, so only a name the visitor set is passed on.
            if (ChatUtils.getVisitorName()!=null && !ChatUtils.isDefaultVisitorName(ChatUtils.getVisitorName())) {
                hashtable.put("name", ChatUtils.getVisitorName());
            }
            if (LiveChatSdk.VisitorDetails.getEmail()!=null) {
                hashtable.put("email", LiveChatSdk.VisitorDetails.getEmail());
            }
            if (LiveChatSdk.VisitorDetails.getPhone()!=null){
                hashtable.put("phone", LiveChatSdk.VisitorDetails.getPhone());
            }
            if (ChatUtils.getAvuid()!=null){
                hashtable.put("avuid", ChatUtils.getAvuid());
            }
            if (ChatUtils.getCvuid()!=null){
                hashtable.put("cvuid", ChatUtils.getCvuid());
            }
            String title = PageTitleHelper.getPageTitle(LiveChatSdk.getInstance().getCurrentActivity());
            if(title!=null) {
                hashtable.put("page_title", title);
            }
            hashtable.put("platform","Android");
            HashMap<String, Object> map = new HashMap<>();
            map.put("visitor", hashtable);
            map.put("app_id", ChatUtils.getAppId());
            map.put("message",message);
            map.put("department_id",departmentId);
            map.put("ack_key",departmentId);
            OutputStream os = connection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(new JSONObject(map).toString());
            writer.flush();
            writer.close();
            int responseCode = connection.getResponseCode();
            if(responseCode == 200){
                InputStream is = connection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String s;
                while ((s = br.readLine()) != null) {
                    // Lines are joined without separators, which is enough for a single JSON body.
                    responseBody += s;
                }
                // The parsed reply is tied back to this conversationId.
                Hashtable<String,Object> response = (Hashtable<String,Object>)JsonUtils.parse(responseBody);
                Clock.getInstance().handleLeaveMessageResponse(response,conversationId);
            }else if(responseCode==400){
                InputStream is = connection.getErrorStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String s;
                while ((s = br.readLine()) != null) {
                    responseBody += s;
                }
                Hashtable<String, Object> response = (Hashtable<String, Object>) JsonUtils.parse(responseBody);
                Hashtable<String, Object> errorHashTable = (Hashtable<String, Object>) response.get("error");
                // A missing "code" leaves 0, which falls through to the generic failure broadcast.
                int errorCode = 0;
                if (errorHashTable.containsKey("code")) {
                    errorCode = ChatUtils.parseNumber(errorHashTable.get("code")).intValue();
                }
                // Error code 1420: move the conversation to a temporary chat id and send it again
                if (errorCode == 1420) {
                    ContentValues values = new ContentValues();
                    ContentResolver contentResolver = LiveChatSdk.getInstance().getContext().getContentResolver();
                    values.put("CHATID", "temp_chid");
                    // Both the chats and conversations rows are moved to temp_chid before the
                    // lookup below, so getChatSession finds the session under the new id.
                    contentResolver.update(ChatsUri.CONTENT_URI, values, "CONVID=?", new String[]{conversationId});
                    values = new ContentValues();
                    values.put("CHATID", "temp_chid");
                    contentResolver.update(ConversationsUri.CONTENT_URI, values, "CONVID=?", new String[]{conversationId});
                    ChatSession chatSession = ChatUtils.getChatSession("temp_chid");
                    AddVisitCallback callback = new AddVisitCallback(chatSession, ChatUtils.formatQuestion(chatSession.getQuestion()), false, false);
                    // The leave-message pending flag is not cleared on this path, so it stays set
                    // while the resend runs.
                    callback.execute();
                } else {
                    Intent intent = new Intent("receivelivechat");
                    intent.putExtra("message", "onInvalidOperation");
                    LocalBroadcastManager.getInstance(LiveChatSdk.getInstance().getContext()).sendBroadcast(intent);
                    // The flag is cleared only after listeners are told the operation failed.
                    ChatSessionUtils.setLeaveMessagePending(false);
                }
            }else {
                InputStream is = connection.getErrorStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String s;
                while ((s = br.readLine()) != null) {
                    responseBody += s;
                }
                br.close();
                Intent intent = new Intent("receivelivechat");
                intent.putExtra("message", "onInvalidOperation");
                LocalBroadcastManager.getInstance(LiveChatSdk.getInstance().getContext()).sendBroadcast(intent);
                ChatSessionUtils.setLeaveMessagePending(false);
            }
            // Logged for every response code; an exception skips this log, the broadcast and the
            // flag reset, and is only logged by the catch.
            ChatUtils.log("Mobilisten LeaveMessage API - Code = " + responseCode +"Response = "+responseBody);
        }catch (Exception e){
            ChatUtils.logException(e);
        }
    }
}
