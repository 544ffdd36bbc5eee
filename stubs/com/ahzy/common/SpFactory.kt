// Stand-in for the ahzy framework's user store (not the real library): keeps the signed-in user on the device as JSON.
package com.ahzy.common

import android.content.Context
import com.ahzy.common.data.bean.User
import org.json.JSONObject

object SpFactory {
    private const val KEY_USER = "user"

    private fun prefs(context: Context) = context.getSharedPreferences("ahzy_user", Context.MODE_PRIVATE)

    fun getUser(context: Context): User? {
        val json = prefs(context).getString(KEY_USER, null) ?: return null
        return runCatching {
            val o = JSONObject(json)
            fun str(key: String) = if (o.isNull(key)) null else o.getString(key)
            User(str("nickName"), str("avatarUrl"), str("expireTime"), o.optBoolean("mStatus"))
        }.getOrNull()
    }

    fun saveUser(context: Context, user: User) {
        val o = JSONObject()
            .put("nickName", user.nickName)
            .put("avatarUrl", user.avatarUrl)
            .put("expireTime", user.expireTime)
            .put("mStatus", user.mStatus)
        prefs(context).edit().putString(KEY_USER, o.toString()).apply()
    }

    fun logout(context: Context) {
        prefs(context).edit().remove(KEY_USER).apply()
    }

    fun isVip(context: Context): Boolean = getUser(context)?.mStatus == true
}
