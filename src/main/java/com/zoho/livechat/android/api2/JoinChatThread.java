package com.zoho.livechat.android.api2;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zoho.livechat.android.config.ServerConfig;
import com.zoho.livechat.android.utils.ChatUtils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * Sends one form-encoded POST to joinchat.ls on its own thread. Failures are only logged, so
 * callers never learn whether the join succeeded.
 */
public class JoinChatThread extends Thread {
     private String channelId, visitorId;
     private String wmsId;
    private String sessionId;


    public JoinChatThread(String sessionId, String channelId, String visitorId, String zuid) {
        this.sessionId = sessionId;
        this.channelId = channelId;
        this.visitorId = visitorId;
        this.wmsId = zuid;
    }


    @Override
    public void run() {
        OutputStream os = null;
        try {

            String url = ServerConfig.getBaseUrl() + "/" + ChatUtils.getUrlPath() + "/joinchat.ls";
            URL obj = new URL(url);
            HttpURLConnection con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(obj.openConnection());

            con.setRequestMethod("POST");

            con.setDoInput(true);
            con.setDoOutput(true);
            con.setConnectTimeout(30000);
            con.setReadTimeout(30000);

            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("sid", sessionId);
            params.put("chid", channelId);
            params.put("visitorid", visitorId);
            params.put("wmsid", wmsId);

            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            con.setRequestProperty("Content-Length", "" + Integer.toString(ChatUtils.toQueryString(params).getBytes().length));


            os = con.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));

            writer.write(ChatUtils.toQueryString(params));
            writer.flush();
            writer.close();

            // Reading the status code is what makes the request complete. The code and the body
            // are not used.
            con.getResponseCode();

        } catch (Exception e) {
            Log.e("Mobilisten", e.getMessage(), e);
        } finally {
            try {
                if(os!=null) {
                    os.close();
                }
            } catch (IOException e) {
                Log.e("Mobilisten", e.getMessage(), e);
            }
        }
    }

}
