// Stand-in for the ahzy framework's click statistics (not the real library): writes each click to the log.
package com.ahzy.common.common

import android.util.Log
import android.view.View

object ClickTracker {
    fun track(view: View, name: String) {
        Log.d("ClickTracker", "click $name on ${view.javaClass.simpleName}")
    }
}
