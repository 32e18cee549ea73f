package com.zoho.livechat.android.api2;

import com.zoho.livechat.android.api.request.ApiError;
import com.zoho.livechat.android.api.request.BaseRequest;
import com.zoho.livechat.android.api.request.ChatCommand;
import com.zoho.livechat.android.api.request.CommandRequest;
import com.zoho.livechat.android.api.request.Payload;
import com.zoho.livechat.android.api.request.RequestListener;
import com.zoho.livechat.android.api.request.ResponseHeader;
import com.zoho.livechat.android.utils.ChatUtils;

import java.util.Hashtable;

public class ChatIdsSender implements RequestListener {

    public ChatIdsSender() {
    }


    @Override
    public void onConnected(Payload response) {

    }

    @Override
    public void onResponse(ResponseHeader responseHeader) {

    }

    @Override
    public void onPayloadUpdated(Payload refreshed_session_value,boolean confirm) {

    }

    @Override
    public void onDisconnected(Payload response) {

    }

    @Override
    public void onRequest(BaseRequest req) {

    }

    @Override
    public void onRequestCompleted(BaseRequest request) {

    }

    public void sendChatIds(String chids) {
        Hashtable<String, String> paramsTable = new Hashtable<String, String>();
        paramsTable.put("chids", chids);
        CommandRequest tr = new CommandRequest(ChatCommand.CLEAR_UNREAD_CHATS, paramsTable);
        tr.setListener(this);
        try {
            PexConnectionManager.sendMessage(tr);
        } catch (ApiError e) {
            ChatUtils.log(e + "");
        }
    }
}
