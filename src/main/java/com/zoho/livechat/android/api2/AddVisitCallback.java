package com.zoho.livechat.android.api2;

import android.content.ContentResolver;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.api.LeaveMessageTask;
import com.zoho.livechat.android.core.ChatConstants;
import com.zoho.livechat.android.core.Clock;
import com.zoho.livechat.android.messaging.client.api.Endpoint;
import com.zoho.livechat.android.messaging.pex.client.JsonUtils;
import com.zoho.livechat.android.api.error.HeaderException;
import com.zoho.livechat.android.api.request.ApiError;
import com.zoho.livechat.android.api.request.BaseRequest;
import com.zoho.livechat.android.api.request.HttpRequest;
import com.zoho.livechat.android.api.request.Payload;
import com.zoho.livechat.android.api.request.RequestListener;
import com.zoho.livechat.android.api.request.ResponseHeader;
import com.zoho.livechat.android.model.ChatMessage;
import com.zoho.livechat.android.model.ChatSession;
import com.zoho.livechat.android.provider.ChatContract;
import com.zoho.livechat.android.provider.ChatDatabase;
import com.zoho.livechat.android.utils.ChatSessionUtils;
import com.zoho.livechat.android.utils.ChatUtils;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONObject;

public class AddVisitCallback implements RequestListener {

    private ChatSession session;
    private ChatMessage message;
    private boolean shouldPersist;
    private boolean autoTrigger;

    public AddVisitCallback(ChatSession session, ChatMessage message, boolean autoTrigger, boolean shouldPersist) {
        this.session = session;
        this.message = message;
        this.autoTrigger = autoTrigger;
        this.shouldPersist = shouldPersist;
    }

    @Override
    public void onConnected(Payload response) {
    }

    @Override
    public void onRequest(BaseRequest request) {
        if (!shouldPersist) {
            ContentResolver cr = LiveChatSdk.getInstance().getContext().getContentResolver();
            message.setStatus(ChatContract.MessageStatus.NOTSENT.getValue());
            ChatDatabase.INSTANCE.updateMessage(cr, message);
        }
    }


    @Override
    public void onPayloadUpdated(Payload refreshed_session_value,boolean confirm) {
        if (refreshed_session_value != null && confirm) {
            ChatUtils.log("Mobilisten AddVisit API - "+ confirm+" Response = " + refreshed_session_value);
            Hashtable responseData = (Hashtable) refreshed_session_value.getCurrent();
            ArrayList<Hashtable> responses = (ArrayList<Hashtable>) responseData.get("d");

            Hashtable resp = responses.get(0);
            Hashtable objString = (Hashtable) resp.get("objString");
            if (objString.containsKey("CU_ID")) {
                Clock.getInstance().handleAddVisitResponse(resp, session.getChatId(), autoTrigger);
            } else if (objString.containsKey("exception")) {
                if (!shouldPersist) {
                    message.setStatus(ChatContract.MessageStatus.FAILURE.getValue());
                    ContentResolver cr = LiveChatSdk.getInstance().getContext().getContentResolver();
                    ChatDatabase.INSTANCE.updateMessage(cr, message);
                }
                Intent intent = new Intent("receivelivechat");
                intent.putExtra("message", "onInvalidOperation");
                LocalBroadcastManager.getInstance(LiveChatSdk.getInstance().getContext()).sendBroadcast(intent);
                ChatSessionUtils.setRequestInProgress(false);
            } else if (objString.containsKey("ERROR")) {
                if (ChatUtils.getStringValue(objString.get("ERROR")).equalsIgnoreCase("EMBEDOFFLINE")) {
                    ChatSessionUtils.setRequestInProgress(false);
                    LeaveMessageTask leaveMessageTask = new LeaveMessageTask(ChatUtils.getAnonId(), session.getQuestion(), session.getDeptId(), session.getChatId());
                    leaveMessageTask.start();
                }
            }
        }
    }

    @Override
    public void onDisconnected(Payload response) {

    }


    @Override
    public void onResponse(ResponseHeader responseHeader) {
        if (!shouldPersist) {
            ContentResolver cr = LiveChatSdk.getInstance().getContext().getContentResolver();
            message.setStatus(ChatContract.MessageStatus.FAILURE.getValue());
            ChatDatabase.INSTANCE.updateMessage(cr, message);
        }
        Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "onInvalidOperation");
        LocalBroadcastManager.getInstance(LiveChatSdk.getInstance().getContext()).sendBroadcast(intent);
        ChatSessionUtils.setRequestInProgress(false);
    }

    @Override
    public void onRequestCompleted(BaseRequest request) {
        if (!shouldPersist) {
            ContentResolver cr = LiveChatSdk.getInstance().getContext().getContentResolver();
            message.setStatus(ChatContract.MessageStatus.FAILURE.getValue());
            ChatDatabase.INSTANCE.updateMessage(cr, message);
        }
        ChatSessionUtils.setRequestInProgress(false);
    }

    public void addVisit() {
        Hashtable<String, String> paramsTable = new Hashtable<>();
        paramsTable.put("name", ChatUtils.getVisitorName());
        if (LiveChatSdk.VisitorDetails.getEmail() != null) {
            paramsTable.put("email", LiveChatSdk.VisitorDetails.getEmail());
        }
        if (LiveChatSdk.VisitorDetails.getPhone() != null) {
            paramsTable.put("phone", LiveChatSdk.VisitorDetails.getPhone());
        }
        paramsTable.put("deptid", session.getDeptId());
        paramsTable.put("ques", session.getQuestion());
        Hashtable<String, String> meta = message.getMeta();
        if (meta != null) {
            paramsTable.put("meta", new JSONObject(meta).toString());
        }
        paramsTable.put("annonid", ChatUtils.getAnonId());
        if (ChatUtils.getUvid() != null) {
            paramsTable.put("uvid", ChatUtils.getUvid());
        }
        if (ChatUtils.getEmbedUname() != null) {
            paramsTable.put("embeduname", ChatUtils.getEmbedUname());
        }
        if (ChatUtils.getLsid() != null) {
            paramsTable.put("lsid", ChatUtils.getLsid());
        }
        if (session.getVisitorId() != null) {
            paramsTable.put("visitorid", session.getVisitorId());
        }

        if (!LiveChatSdk.VisitorDetails.getCustomInfo().isEmpty()) {
            paramsTable.put("cinfo", JsonUtils.toJson(LiveChatSdk.VisitorDetails.getCustomInfo()));
        }


        if (session.getAttenderEmail() != null) {
            paramsTable.put("attenderemail", session.getAttenderEmail());
        } else if (LiveChatSdk.AttenderInfo.getEmail() != null) {
            paramsTable.put("attenderemail", LiveChatSdk.AttenderInfo.getEmail());
        }

        if (session.getAttender() != null) {
            paramsTable.put("attender", session.getAttender());
        }

        if (autoTrigger) {
            paramsTable.put("autotrigger", "true");
        }
        if (ChatUtils.getAvuid() != null) {
            paramsTable.put("avuid", ChatUtils.getAvuid());
        }
        if (ChatUtils.getCvuid() != null) {
            paramsTable.put("cvuid", ChatUtils.getCvuid());
        }
        if (ChatUtils.getZldp() != null) {
            paramsTable.put("_zldp", ChatUtils.getZldp());
        }
        if (ChatSessionUtils.shouldSubscribe()) {
            paramsTable.put("subscribe", String.valueOf(ChatSessionUtils.getSubscribe()));
            ChatSessionUtils.clearSubscribe();
        }
        paramsTable.put("includebots", "true");
        paramsTable.put("isbotchat", "true");

        paramsTable.put("msgid", message.getMessageId());
        paramsTable.put("questionasmessage", "true");
        paramsTable.put("ack_key", session.getChatId());

        if (LiveChatSdk.VisitorDetails.getUserMeta() != null) {
            // Fails with a NullPointerException whenever user meta is set
            LiveChatSdk.VisitorDetails.getUserMeta();
            new Hashtable<>();
            throw null;
        }

        if (PexConnectionManager.getState() == PexConnectionManager.ConnectionState.CONNECTED) {
            try {
                HttpRequest httpRequest = new HttpRequest(Endpoint.MOBILISTEN, ChatUtils.getPortalPath() + "/addvist.wms", paramsTable);
                httpRequest.addHeader("X-Pex-Agent", ChatConstants.getUserAgent());
                httpRequest.addHeader("X-appkey", ChatUtils.getAppKey());
                httpRequest.addHeader("X-accesskey", ChatUtils.getAccessKey());
                httpRequest.addHeader("X-bundleid", LiveChatSdk.getInstance().getContext().getPackageName());
                httpRequest.addHeader("X-Mobilisten-Version-Name", ChatUtils.getVersionName());
                httpRequest.addHeader("X-Mobilisten-Platform", ChatUtils.getPlatform());
                httpRequest.setMethod("POST");
                httpRequest.setListener(this);
                PexConnectionManager.sendMessage(httpRequest);
                ChatSessionUtils.setRequestInProgress(true);
            } catch (ApiError apiError) {
                ChatUtils.log(apiError.getMessage());
            } catch (HeaderException e) {
                ChatUtils.log(e.getMessage());
            }
        }
    }
}
