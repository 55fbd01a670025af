/*
 * Reads and writes values in the app's default SharedPreferences, with the overload picked by the
 * type of the default or value. Doubles are kept as the long bit pattern of the number. Any other
 * object is stored as a JSON string through one shared Gson instance, and storing null removes the
 * key. Object reads fall back to the given default when the key is missing.
 */
package com.cydenia.kids.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;

public class PreferencesUtils {
    private static final Gson GSON = new Gson();

    public static boolean hasValue(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException from
     * SharedPreferences rather than returning the default.
     */
    public static boolean getValue(Context context, String key, boolean def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, def);
    }

    public static void putValue(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        // apply writes to disk in the background and returns at once.
        editor.apply();
    }

    public static long getValue(Context context, String key, long def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, def);
    }

    public static void putValue(Context context, String key, long value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static double getValue(Context context, String key,double def){
        // The default is converted to bits as well, so a missing key gives it back exactly: def
        // 1.5 becomes its long bits and decodes to 1.5 again. A key written by the long overload
        // would be reinterpreted as a double.
        return Double.longBitsToDouble(PreferenceManager.getDefaultSharedPreferences(context).getLong(key, Double.doubleToLongBits(def)));
    }

    public static void putValue(Context context, String key,double value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(key, Double.doubleToLongBits(value));
        editor.apply();
    }

    public static String getValue(Context context, String key, String def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, def);
    }

    public static void putValue(Context context, String key, String value, boolean isSync) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, for callers that need the value
        // persisted before going on.
        if (isSync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static void putValue(Context context, String key, Object object, boolean isSync) {
        String value = serializableValue(object);
        if (value != null) {
            putValue(context, key, value, isSync);
        } else {
            // A null object clears the key instead of storing the JSON text null.
            removeValue(context, key, isSync);
        }
    }

    public static <T> T getValue(Context context, String key, T def, Class<T> typeClass) {
        // A missing key reads as the empty string, which the deserializer turns into null, so def
        // comes back.
        String valueString = getValue(context, key, "");
        T value = deserializableClassValue(valueString, typeClass);
        return (value != null) ? value : def;
    }

    /**
     * Takes a reflection Type for generic targets such as a list of objects, where a Class cannot
     * carry the element type.
     */
    public static <T> T getValue(Context context, String key, T def, Type type) {
        String valueString = getValue(context, key, "");
        T value = deserializableTypeValue(valueString, type);
        return (value != null) ? value : def;
    }

    public static <T> T deserializableClassValue(String value, Class<T> typeClass) {
        T result = null;
        if (value != null && !value.isEmpty()) {
            try {
                TypeAdapter<T> typeAdapter = GSON.getAdapter(typeClass);
                result = typeAdapter.fromJson(value);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static <T> T deserializableTypeValue(String value, Type type) {
        T result = null;
        if (value != null && !value.isEmpty()) {
            // No exception is caught here, so JSON that does not parse propagates as Gson's
            // unchecked exception.
            result = GSON.fromJson(value, type);
        }
        return result;
    }

    public static String serializableValue(Object object) {
        String result = null;
        if (object != null) {
            result = GSON.toJson(object);
        }
        return result;
    }

    public static void removeValue(Context context, String key, boolean isSync) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.remove(key);
        if (isSync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
