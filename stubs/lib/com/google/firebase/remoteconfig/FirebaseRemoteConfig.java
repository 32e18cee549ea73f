// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): a key-value config with defaults from an XML resource; no server, so a fetch brings the values that the run sets in the system property belnoro.remoteConfig ("key=value,key=value").
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;
  private final Map<String, String> defaults = new LinkedHashMap<>();
  private final Map<String, String> activated = new LinkedHashMap<>();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /** Reads a defaults map: entries of key and value under defaultsMap. */
  public Task<Void> setDefaultsAsync(int resourceId) {
    // Parses on the calling thread and returns a finished task, where the library loads defaults
    // in the background.
    try {
      XmlResourceParser parser = context().getResources().getXml(resourceId);
      String tag = null;
      String key = null;
      String value = null;
      Map<String, String> read = new HashMap<>();
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT && tag != null) {
          if (tag.equals("key")) key = parser.getText().trim();
          if (tag.equals("value")) value = parser.getText().trim();
        } else if (event == XmlPullParser.END_TAG) {
          if (parser.getName().equals("entry") && key != null) {
            read.put(key, value == null ? "" : value);
            key = null;
            value = null;
          }
          tag = null;
        }
      }
      parser.close();
      synchronized (this) {
        defaults.putAll(read);
      }
      return Tasks.forResult(null);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }

  public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
    }
    return Tasks.forResult(null);
  }

  /** No backend is reached: the run's values (belnoro.remoteConfig) are fetched and activated. */
  public synchronized Task<Boolean> fetchAndActivate() {
    Map<String, String> fetched = new LinkedHashMap<>();
    for (String pair : System.getProperty("belnoro.remoteConfig", "").split(",")) {
      String[] kv = pair.split("=", 2);
      if (kv.length == 2) fetched.put(kv[0].trim(), kv[1].trim());
    }
    boolean changed = !fetched.equals(activated);
    activated.clear();
    activated.putAll(fetched);
    return Tasks.forResult(changed);
  }

  public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
    Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
    for (Map.Entry<String, String> entry : defaults.entrySet()) {
      all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue()));
    }
    for (Map.Entry<String, String> entry : activated.entrySet()) {
      all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue()));
    }
    return all;
  }

  public synchronized String getString(String key) {
    String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
    return value == null ? "" : value;
  }

  /**
   * Throws IllegalArgumentException for a value such as "maybe", whereas the library returns false
   * for a value that is not a boolean.
   */
  public boolean getBoolean(String key) {
    String value = getString(key);
    return !value.isEmpty() && new FirebaseRemoteConfigValue(value).asBoolean();
  }

  private static Context context() throws Exception {
    try {
      return FirebaseApp.getInstance().getApplicationContext();
    } catch (IllegalStateException notInitialized) {
      return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
  }
}
