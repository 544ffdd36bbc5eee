/*
 * Reads and writes boolean and long settings by key, and returns the caller's default for a
 * missing key.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own settings, kept in one SharedPreferences file.
 */
object PrefsUtil {
    /**
     * The file is looked up again on each call, in private mode.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("dainji_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(context: Context, key: String, default: Boolean): Boolean =
        prefs(context).getBoolean(key, default)

    @JvmStatic
    fun getLong(context: Context, key: String, default: Long): Long = prefs(context).getLong(key, default)

    @JvmStatic
    fun put(context: Context, key: String, value: Boolean) {
        // apply updates the in-memory values at once and writes the file in the background.
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun put(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }
}
