/*
 * A thin logcat wrapper: e, log and debug write at error, info and debug priority.
 */
package log

import android.util.Log

/**
 * The app's one logger; every message goes to logcat under one tag.
 */
object AppLogger {
    private const val TAG = "dainji"

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }
}
