// Stand-in for the ahzy framework's app entry point (not the real library): keeps the app context and the login setup.
package com.ahzy.common

import android.app.Application
import android.content.Context

object AhzyUtils {
    lateinit var app: Application
    val config = AhzyConfig()

    fun init(app: Application) {
        this.app = app
    }

    fun isLogin(context: Context): Boolean = SpFactory.getUser(context) != null

    fun getChannel(app: Application): String =
        app.getSharedPreferences("ahzy_config", Context.MODE_PRIVATE).getString("channel", null) ?: "official"
}

class AhzyConfig {
    var loginProvider: LoginProvider? = null
}
