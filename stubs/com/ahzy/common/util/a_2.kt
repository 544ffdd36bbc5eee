// Stand-in for the ahzy framework's config switch reader (not the real library): a config value is on when it is "true".
package com.ahzy.common.util

object a_2 {
    fun a(key: String): Boolean = AhzyUtil.getConfigString(key) == "true"
}
