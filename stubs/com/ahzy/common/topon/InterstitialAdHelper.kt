// Stand-in for the ahzy framework's interstitial ad helper (not the real library): there are no ads, so nothing is shown.
package com.ahzy.common.topon

import android.app.Activity
import android.util.Log

object InterstitialAdHelper {
    fun show(activity: Activity, id: String, name: String, callback: (Float) -> Unit, interval: Int) {
        Log.d("InterstitialAdHelper", "no interstitial ad for $name ($id) in ${activity.javaClass.simpleName}")
    }
}
