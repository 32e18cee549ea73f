/*
 * Keeps one static PEX websocket connection for the chat SDK. connect() builds a pconnect request
 * from stored preferences and opens it through RequestManager, whose callbacks come back into
 * ConnectionCallbacks. Those callbacks update the shared static state, session id, token and retry
 * fields, and route each incoming message by its mtype to PexMessageHandler. After an error, a
 * Timer-driven loop retries with growing delays until a connected message arrives or disconnect,
 * hold or suspendReconnect sets disconnectRequested.
 */
package com.zoho.livechat.android.api2;

import android.content.SharedPreferences;
import android.util.Log;

import com.zoho.livechat.android.LiveChatSdk;
import com.zoho.livechat.android.api.request.BaseRequest;
import com.zoho.livechat.android.api.request.ApiError;
import com.zoho.livechat.android.api.request.RequestManager;
import com.zoho.livechat.android.api.request.ResponseHandler;
import com.zoho.livechat.android.api.pex.client.request.model.PconnectRequest;
import com.zoho.livechat.android.common.ChatConstants;
import com.zoho.livechat.android.utils.ChatUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PexConnectionManager {

  /**
   * CONNECTING is set by connect(), RECONNECT by onError when no disconnect was asked, and
   * CONNECTED by onConnect or mtype -3 and -4.
   */
  public enum ConnectionState {
    CONNECTING, DISCONNECTED, RECONNECT, CONNECTED
  }

  /**
   * Registered once by connect() as the RequestManager response handler; it reads and writes the
   * outer static fields directly.
   */
  static class ConnectionCallbacks implements ResponseHandler {


    /**
     * Each timer run calls reconnect, advances retryIndex, and reschedules itself for as long as
     * state is not CONNECTED.
     */
    private void scheduleReconnect() {

      if (reconnectTimer != null) {
        reconnectTimer.cancel();
        reconnectTimer.purge();
      }
      // A cancelled Timer cannot schedule new tasks, so a fresh one is created on every call.
      reconnectTimer = new Timer();
      // delay grows with each attempt until the last entry of retryDelays
      reconnectTimer.schedule(new TimerTask() {
        @Override
        public void run() {
          PexConnectionManager.reconnect();
          // Capping at 4, the last index of retryDelays, keeps get in range; delays run 5000,
          // 15000, 30000, 60000 ms, then 900000 ms for every later attempt.
          if (retryIndex < 4) {
            retryIndex++;
          }
          if (state != ConnectionState.CONNECTED) {
            scheduleReconnect();
          }
        }
      }, retryDelays.get(retryIndex));
    }

    @Override
    public void onConnect() {
      // Resetting retryIndex means the next failure starts again at the 5000 ms delay.
      PexConnectionManager.state = ConnectionState.CONNECTED;
      retryScheduled = false;
      if (reconnectTimer != null) {
        reconnectTimer.cancel();
        reconnectTimer.purge();
      }
      retryIndex = 0;
      ChatUtils.log("PEX | CONNECT");
    }

    @Override
    public void onResponse(Hashtable data) {
      ChatUtils.log("PEX | Data: mtype " + data.get("mtype"));

      // mtype arrives as an object whose string form is parsed; if the key is absent, toString
      // throws before any dispatch.
      int type = Integer.parseInt(data.get("mtype").toString());
      if (type == 0) { // session details sent by the server

        // The type 0 payload carries xa, sid, zuid, an optional t, accesskey and screenname.
        Hashtable msg = (Hashtable) data.get("msg");

        // These in-memory values are what reconnect() later sends.
        xaToken = (String) msg.get("xa");
        sessionId = (String) msg.get("sid");

        SharedPreferences sharedPreferences = ChatConstants.getPreferences();
        SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();

        if (sharedPreferences.contains("sid")) {
          sharedPreferencesEdit.remove("sid");
        }

        String timeStamp = null;

        if (msg.containsKey("t")) {
          timeStamp = (String) msg.get("t");
        }

        // stime holds the local clock minus the server time, e.g. local 1000500 and t "1000000"
        // store "500"; a non-numeric t makes Long.valueOf throw.
        if (timeStamp != null && timeStamp.trim().length() > 0) {
          sharedPreferencesEdit.putString("stime", String.valueOf(System.currentTimeMillis() - Long.valueOf(timeStamp)));
        }

        sharedPreferencesEdit.putString("sid", PexConnectionManager.getSessionId());
        // zuid is required here, since toString on an absent value throws.
        sharedPreferencesEdit.putString("wmsid", msg.get("zuid").toString());
        sharedPreferencesEdit.apply();

        String embedUname = (String) msg.get("accesskey");
        String screenName = (String) msg.get("screenname");

        // A second editor is applied separately, after the first batch has been queued.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("screenname", screenName);
        editor.putString("embeduname", embedUname);
        editor.apply();

        // The handler is told after the session fields and preferences are set.
        PexConnectionManager.messageHandler.onSessionStarted();
      } else if (type == -3) {
        PexConnectionManager.state = ConnectionState.CONNECTED;
        retryScheduled = false;
        if (reconnectTimer != null) {
          reconnectTimer.cancel();
          reconnectTimer.purge();
        }
        retryIndex = 0;
        PexConnectionManager.messageHandler.onConnectionRestored();
      } else if (type == -4) {
        PexConnectionManager.state = ConnectionState.CONNECTED;
        retryScheduled = false;
        if (reconnectTimer != null) {
          reconnectTimer.cancel();
          reconnectTimer.purge();
        }
        retryIndex = 0;
        PexConnectionManager.messageHandler.onConnectionResumed();
      } else if (type == -5) {

        disconnectRequested = true;
        if (reconnectTimer != null) {
          reconnectTimer.cancel();
          reconnectTimer.purge();
        }
        retryIndex = 0;
        PexConnectionManager.messageHandler.onDisconnected();

      } else if (type == 2) {
        Hashtable msg = (Hashtable) data.get("msg");
        PexConnectionManager.messageHandler.handleType2(msg);
      } else if (type == 12) {
        Hashtable msg = (Hashtable) data.get("msg");
        PexConnectionManager.messageHandler.handleType12(msg);
      } else if (type == 20) {
        Hashtable msg = (Hashtable) data.get("msg");
        PexConnectionManager.messageHandler.handleType20(msg);
      } else if (type == 104) {
        Hashtable msg = (Hashtable) data.get("msg");
        PexConnectionManager.messageHandler.handleType104(msg);
      } else if (type == 105) {
        Hashtable msg = (Hashtable) data.get("msg");
        PexConnectionManager.messageHandler.handleType105(msg);
      } else if (type == 110) {
        Hashtable msg = (Hashtable) data.get("msg");
        PexConnectionManager.messageHandler.handleType110(msg);
      } else {
        // Any other mtype reaches the generic handler only when msg is a Hashtable; otherwise the
        // message is dropped.
        Object msg = data.get("msg");
        if (msg instanceof Hashtable) {
          PexConnectionManager.messageHandler.handleMessage(type, (Hashtable) msg);
        }
      }
    }

    @Override
    public void onError() {

      // The handler hears onDisconnected on every error, before the code decides whether to retry.
      PexConnectionManager.state = ConnectionState.DISCONNECTED;
      ChatUtils.log("PEX | DISCONNECTED");
      PexConnectionManager.messageHandler.onDisconnected();

      try {
        if (!disconnectRequested) {
          PexConnectionManager.state = ConnectionState.RECONNECT;
        }
        // retryScheduled stops repeated errors from starting a second retry chain; it is cleared
        // again by onConnect, mtype -3 or -4, and connect().
        if (!retryScheduled && !disconnectRequested) {
          if (!connection.isConnected()) {
            retryScheduled = true;
            scheduleReconnect();
          }
        }
      } catch (Exception e) {
        ChatUtils.logException(e);
      }
    }

    @Override
    public void onDisconnect() {

    }
  }

  /**
   * Replaced rather than reused, because cancel leaves a Timer unusable.
   */
  private static Timer reconnectTimer;

  /**
   * Set lazily by the first connect() call.
   */
  private static RequestManager connection;

  private static PexMessageHandler messageHandler = new PexMessageHandler();

  private static ConnectionState state = ConnectionState.DISCONNECTED;

  /**
   * Set by mtype -5 and cancelReconnectTimer; cleared by connect() and resume().
   */
  private static boolean disconnectRequested = false;

  /**
   * Index into retryDelays, kept between 0 and 4.
   */
  private static int retryIndex = 0;

  private static String sessionId = null;

  private static String xaToken = null;

  static String getSessionId() {
    return sessionId;
  }

  /**
   * Clears only the in-memory values and system properties; the sid stored in preferences stays.
   */
  public static void clearSession() {
    sessionId = null;
    xaToken = null;
    System.clearProperty("sid");
    System.clearProperty("xa");
    System.clearProperty("insid");
    System.clearProperty("pnskey");
  }

  private static boolean retryScheduled = false;

  /**
   * Retry delays in milliseconds, picked by retryIndex.
   */
  private static List<Long> retryDelays = Arrays.asList(5000L, 15000L, 30000L, 60000L, 900000L);

  /**
   * Sent as the x-pex-bw header on pconnect.
   */
  private static final Long maxBandwidth = 2097152L;

  public static void connect() {

    if(connection == null) {
      connection = RequestManager.getInstance();
      connection.setResponseHandler(new ConnectionCallbacks());
    }

    if(reconnectTimer == null) {
      reconnectTimer = new Timer();
    }

    // A live connection makes the call a no-op.
    if (isConnectionActive()) {
      return;
    }

    // From CONNECTING, only this flag is reset; the pconnect below runs only from DISCONNECTED.
    if (PexConnectionManager.state == ConnectionState.CONNECTING) {
        disconnectRequested = false;
    }

    // A pending retry chain is stopped and state falls back to DISCONNECTED, so a fresh pconnect
    // replaces the timed reconnects.
    if (PexConnectionManager.state == ConnectionState.RECONNECT) {
      retryScheduled = false;
      if (reconnectTimer != null) {
        reconnectTimer.cancel();
        reconnectTimer.purge();
      }
      retryIndex = 0;
      PexConnectionManager.state = ConnectionState.DISCONNECTED;
    }

    SharedPreferences sharedPreferences = ChatConstants.getPreferences();
    String annonId;

    System.setProperty("enablelog", "false");

    // Without a stored annonid nothing is sent and state stays as it was.
    if (PexConnectionManager.state == ConnectionState.DISCONNECTED && sharedPreferences.contains("annonid")) {

      PexConnectionManager.state = ConnectionState.CONNECTING;

      retryScheduled = false;
      disconnectRequested = false;
      annonId = sharedPreferences.getString("annonid", null);
      System.setProperty("pex.prd", "LD");
      System.setProperty("pex.config", "15");

      HashMap<String, String> headers = new HashMap<>();
      headers.put("X-Pex-Agent", ChatConstants.getPexAgent());
      headers.put("x-pex-bw", String.valueOf(maxBandwidth));
      headers.put("x-appkey", ChatUtils.getAppKey());

      // insid and pnskey are passed through system properties, which clearSession removes again.
      if (sharedPreferences.contains("insid")) {
        System.setProperty("insid", sharedPreferences.getString("insid", null));
      }

      if (sharedPreferences.contains("pnskey")) {
        System.setProperty("pnskey", sharedPreferences.getString("pnskey", null));
      }

      PconnectRequest request = new PconnectRequest(ChatUtils.getConnectionKey());

      request.setPackageName(LiveChatSdk.getInstance().getContext().getPackageName());
      request.setClientInfo(ChatConstants.getClientInfo());
      request.setAnonymousId(annonId);
      request.setDeviceInfo(ChatUtils.getDeviceInfo());

      connection.setTimeout(60);

      try {
        if (getServerUrl() != null) {
          connection.connect(getServerUrl() + "/pconnect", request, headers);
          ChatUtils.log("PEX | PCONNECT INIT");
        }
      } catch (Exception e) {
        ChatUtils.logException(e);
      }
    }

  }

  /**
   * Marking the disconnect as requested keeps onError from starting new retries; disconnect, hold
   * and suspendReconnect share this step.
   */
  private static void cancelReconnectTimer() {
    disconnectRequested = true;
    if (reconnectTimer != null) {
      reconnectTimer.cancel();
      reconnectTimer.purge();
    }
    retryIndex = 0;
  }

  public static void disconnect() {
    cancelReconnectTimer();

    try {
      state = ConnectionState.DISCONNECTED;
      connection.disconnect();
    } catch (Exception e) {
      ChatUtils.logException(e);
    }
  }

  public static PexMessageHandler getMessageHandler() {
    return messageHandler;
  }

  public static ConnectionState getState() {
    return PexConnectionManager.state;
  }

  private static String getServerUrl() {
    String url = null;
    if (ChatConstants.getPreferences() != null) {
      url = "wss://" + ChatConstants.getPreferences().getString("wms_server_url", "");
    }
    return url;
  }

  /**
   * Uses the sid and xa from the last type 0 message, which are null before one arrives or after
   * clearSession.
   */
  private static void reconnect() {
    try {
      connection.reconnect(sessionId, xaToken);
      ChatUtils.log("PEX | RECONNECT");
    } catch (Exception e) {
      ChatUtils.logException(e);
    }
  }

  public static boolean isConnectionActive() {
    try {
      return connection != null && connection.isConnected();
    } catch (Exception e) {
      ChatUtils.logException(e);
    }
    return false;
  }

  /**
   * Retries are cancelled in every state, but the hold request goes out only while CONNECTED.
   */
  public static void hold() {
    cancelReconnectTimer();
    if (state == ConnectionState.CONNECTED) {
      try {
        connection.hold();
        ChatUtils.log("PEX | HOLD");
      } catch (Exception e) {
        Log.e(ChatConstants.getLogTag(), e.toString());
      }
    }
  }

  /**
   * Clearing disconnectRequested lets later errors schedule retries again.
   */
  public static void resume() {
    try {
      if (state != ConnectionState.DISCONNECTED) {
        disconnectRequested = false;
        connection.resume();
        ChatUtils.log("PEX | RESUME");
      }
    } catch (Exception e) {
      Log.e(ChatConstants.getLogTag(), e.toString());
    }
  }

  public static void suspendReconnect() {
    cancelReconnectTimer();
  }

  /**
   * Requests are dropped unless state is CONNECTED, and send failures are logged rather than
   * thrown.
   */
  public static void sendMessage(BaseRequest request) throws ApiError {
    if (state == ConnectionState.CONNECTED) {
      try {
        connection.send(request);
      } catch (Exception e) {
        ChatUtils.logException(e);
      }
    }
  }
}
