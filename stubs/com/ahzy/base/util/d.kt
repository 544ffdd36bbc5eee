// Stand-in for the ahzy framework's activity starter (not the real library): starts a screen with the given intent flags.
package com.ahzy.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class d(private val activity: Activity) {
    var d_3: Int = 0

    fun startActivity(clazz: Class<out Activity>, options: Bundle?) {
        activity.startActivity(Intent(activity, clazz).addFlags(d_3), options)
    }
}
