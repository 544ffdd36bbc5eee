// Stand-in for the ahzy framework's remote config (not the real library): values live in the "ahzy_config" preferences.
package com.ahzy.common.util

import android.content.Context
import android.widget.Toast
import com.ahzy.common.AhzyUtils

object AhzyUtil {
    fun getConfigString(key: String): String? =
        AhzyUtils.app.getSharedPreferences("ahzy_config", Context.MODE_PRIVATE).getString(key, null)

    fun isVipHidden(): Boolean = getConfigString("vip_hidden") == "true"

    fun checkUpdate(context: Context) {
        val current = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val latest = getConfigString("latest_version")
        val message = if (!latest.isNullOrEmpty() && latest != current) "发现新版本 $latest" else "已是最新版本"
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
