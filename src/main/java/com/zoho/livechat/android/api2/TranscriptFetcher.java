package com.zoho.livechat.android.api2;

import android.content.SharedPreferences;
import android.util.Log;

import com.zoho.livechat.android.LiveChatSdk;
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
import com.zoho.livechat.android.model.ChatSession;
import com.zoho.livechat.android.utils.ChatUtils;

import java.util.ArrayList;
import java.util.Hashtable;

public class TranscriptFetcher implements RequestListener {

    private String chatId;
    private String sessionId;

    private String visitorId;
    private String uniqueVisitorId;
    private long fromTime;

    public TranscriptFetcher(String chatId, String sessionId, String visitorId, String uniqueVisitorId, long fromTime) {
        this.chatId = chatId;
        this.sessionId = sessionId;
        this.visitorId = visitorId;
        this.uniqueVisitorId = uniqueVisitorId;
        this.fromTime = fromTime;
    }

    @Override
    public void onConnected(Payload response) {

    }

    @Override
    public void onResponse(ResponseHeader responseHeader) {

    }

    @Override
    public void onPayloadUpdated(Payload refreshed_session_value,boolean confirm) {
        if (confirm && refreshed_session_value != null) {
            Hashtable response = (Hashtable) JsonUtils.fromJson(JsonUtils.toJson(refreshed_session_value.getCurrent()));
            ArrayList<Hashtable<String, String>> messageArray = (ArrayList<Hashtable<String, String>>) response.get("d");
            if (messageArray != null && !messageArray.isEmpty()) {
                if (chatId != null) {
                    Clock.getInstance().handleTranscriptResponse(chatId, sessionId, messageArray, false);
                } else {
                    ChatSession session = ChatUtils.getChatSession(sessionId);
                    Clock.getInstance().handleTranscriptResponse(session.getChatId(), sessionId, messageArray, false);
                }
            }
        }
    }

    public void fetchTranscript() {

        SharedPreferences prefs = ChatConstants.getPreferences();
        Hashtable<String, String> paramsTable = new Hashtable<String, String>();
        if (visitorId != null) {
            paramsTable.put("visitorid", visitorId);
        }
        if (uniqueVisitorId != null) {
            paramsTable.put("uvid", uniqueVisitorId);
        }

        paramsTable.put("uid", prefs.getString("annonid", null));
        paramsTable.put("tzoffset", "330");
        paramsTable.put("type", "mobile");

        if (fromTime > 0) {
            paramsTable.put("ftime", String.valueOf(fromTime));
        }
        if (PexConnectionManager.getState() == PexConnectionManager.ConnectionState.CONNECTED) {
            HttpRequest httpRequest = new HttpRequest(Endpoint.MOBILISTEN,ChatUtils.getPortalPath() + "/getvisitortranscript.mls", paramsTable);
            httpRequest.setMethod("GET");
            httpRequest.setListener(this);
            try {
                httpRequest.addHeader("X-Pex-Agent", ChatConstants.getUserAgent());
                httpRequest.addHeader("X-Mobilisten-Version-Name", ChatUtils.getVersionName());
                httpRequest.addHeader("X-Mobilisten-Platform", ChatUtils.getPlatform());
                String appKey = prefs.getString("salesiq_appkey", null);
                String accessKey = prefs.getString("salesiq_accesskey", null);
                httpRequest.addHeader("X-appkey", appKey);
                httpRequest.addHeader("X-accesskey", accessKey);
                httpRequest.addHeader("X-bundleid", LiveChatSdk.getInstance().getContext().getPackageName());
                PexConnectionManager.sendMessage(httpRequest);
            } catch (ApiError apiError) {
                Log.e(ChatConstants.getTag(), apiError.getMessage());
            } catch (HeaderException e) {
                Log.e(ChatConstants.getTag(), e.getMessage());
            }
        }
    }

    @Override
    public void onDisconnected(Payload response) {
    }

    @Override
    public void onRequest(BaseRequest request) {

    }

    @Override
    public void onRequestCompleted(BaseRequest request) {

    }
}
