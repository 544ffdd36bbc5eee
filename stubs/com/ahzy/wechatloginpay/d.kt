// Stand-in for the WeChat SDK entry handler (not the real library): logs what WeChat sent and closes the entry screen.
package com.ahzy.wechatloginpay

import android.app.Activity
import android.util.Log

object d {
    object a {
        fun a(activity: Activity) {
            val intent = activity.intent
            Log.d("WeChatEntry", "action=${intent?.action} extras=${intent?.extras?.keySet()}")
            activity.finish()
        }
    }
}
