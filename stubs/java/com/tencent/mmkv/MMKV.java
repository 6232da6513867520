// Stand-in for Tencent's MMKV (its native library does not load on a desktop JVM): the same calls,
// kept in one SharedPreferences file so what is stored survives a restart of the app.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
  private static MMKV defaultInstance;
  private final SharedPreferences prefs;

  private MMKV(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static void initialize(Context context) {
    defaultInstance = new MMKV(context.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE));
  }

  public static MMKV defaultMMKV() {
    // Before initialize this gives null, unlike MMKV, which throws an IllegalStateException.
    return defaultInstance;
  }

  public String getString(String key, String defaultValue) {
    return prefs.getString(key, defaultValue);
  }

  public boolean putString(String key, String value) {
    return prefs.edit().putString(key, value).commit();
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    return prefs.getBoolean(key, defaultValue);
  }

  public boolean putBoolean(String key, boolean value) {
    return prefs.edit().putBoolean(key, value).commit();
  }

  public void clearAll() {
    prefs.edit().clear().commit();
  }
}
