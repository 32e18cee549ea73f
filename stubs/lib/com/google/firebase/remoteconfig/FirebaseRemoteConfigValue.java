// Stand-in for Firebase Remote Config's value type (not served): a string read as the types asked for.
package com.google.firebase.remoteconfig;

import java.util.Locale;

public class FirebaseRemoteConfigValue {
  private final String value;

  FirebaseRemoteConfigValue(String value) {
    this.value = value;
  }

  public String asString() {
    return value;
  }

  public boolean asBoolean() {
    String v = value.trim().toLowerCase(Locale.ROOT);
    if (v.equals("1") || v.equals("true") || v.equals("t") || v.equals("yes") || v.equals("y") || v.equals("on")) return true;
    if (v.equals("0") || v.equals("false") || v.equals("f") || v.equals("no") || v.equals("n") || v.equals("off") || v.isEmpty()) return false;
    throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
  }

  public long asLong() {
    return Long.parseLong(value.trim());
  }

  public double asDouble() {
    return Double.parseDouble(value.trim());
  }
}
