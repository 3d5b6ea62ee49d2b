/*
 * Reads and writes single values in the private preferences file named touping, choosing the
 * Boolean or String accessor from the runtime type of the value passed in.
 */
package com.dalvifen.touping.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    // Reads key as the default's type (Boolean or String).
    public static Object getSP(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences("touping", Context.MODE_PRIVATE);
        // Any default that is not a Boolean is cast to String, so an Integer default throws
        // ClassCastException, while a null default goes to getString.
        return defaultObject instanceof Boolean ? sp.getBoolean(key, (Boolean) defaultObject) : sp.getString(key, (String) defaultObject);
    }

    public static void setSP(Context context, String key, Object object) {
        // apply() updates memory at once and writes to disk in the background, so a getSP right
        // after sees the new value. A null object is stored through putString, which removes the
        // key.
        SharedPreferences.Editor editor = context.getSharedPreferences("touping", Context.MODE_PRIVATE).edit();
        (object instanceof Boolean ? editor.putBoolean(key, (Boolean) object) : editor.putString(key, (String) object)).apply();
    }
}
