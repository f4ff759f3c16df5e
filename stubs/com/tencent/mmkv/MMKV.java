// Stands in for MMKV (com.tencent:mmkv), whose native library does not load on this JVM.
// Only the members the code calls; values are stored for real on SharedPreferences named by the MMKV id, kept apart
// (an "mmkv." prefix) from the app's own SharedPreferences, as MMKV keeps its own files.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context appContext;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context, String rootDir) {
        appContext = context.getApplicationContext();
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        return new MMKV(appContext.getSharedPreferences("mmkv." + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }
    public boolean encode(String key, Set<String> value) { return prefs.edit().putStringSet(key, value).commit(); }

    public boolean encode(String key, byte[] value) {
        return encode(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    // Like MMKV, a key read as another type than it was written answers the default instead of failing.
    private <T> T read(java.util.concurrent.Callable<T> get, T defaultValue) {
        try {
            T value = get.call();
            return value == null ? defaultValue : value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) { return read(() -> prefs.getBoolean(key, defaultValue), defaultValue); }
    public int decodeInt(String key, int defaultValue) { return read(() -> prefs.getInt(key, defaultValue), defaultValue); }
    public long decodeLong(String key, long defaultValue) { return read(() -> prefs.getLong(key, defaultValue), defaultValue); }
    public String decodeString(String key, String defaultValue) { return read(() -> prefs.getString(key, defaultValue), defaultValue); }
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Set<String> set = read(() -> prefs.getStringSet(key, null), null);
        return set == null ? defaultValue : new HashSet<>(set);
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String text = read(() -> prefs.getString(key, null), null);
        return text == null ? defaultValue : Base64.decode(text, Base64.NO_WRAP);
    }

    public boolean containsKey(String key) { return prefs.contains(key); }
    public void removeValueForKey(String key) { prefs.edit().remove(key).commit(); }
    public void clearAll() { prefs.edit().clear().commit(); }
}
