// Stand-in for the ahzy framework's sign-in entry (not the real library): opens the local login page unless a user is stored.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ahzy.common.AhzyUtils

class AhzyLoginActivity private constructor() {

    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : LifecycleEventObserver {
        var callback: (() -> Unit)? = null
        internal lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            if (event != Lifecycle.Event.ON_CREATE) return
            launcher = registry.register("ahzy_login_result", owner, ActivityResultContracts.StartActivityForResult()) {
                val done = callback
                callback = null
                if (it.resultCode == Activity.RESULT_OK) done?.invoke()
            }
        }
    }

    companion object {
        @JvmStatic
        fun startLogin(observer: LoginResultLauncherLifecycleObserver, context: Context, callback: () -> Unit) {
            if (AhzyUtils.isLogin(context)) {
                callback()
                return
            }
            observer.callback = callback
            observer.launcher.launch(Intent(context, WeChatLoginActivity::class.java))
        }
    }
}
