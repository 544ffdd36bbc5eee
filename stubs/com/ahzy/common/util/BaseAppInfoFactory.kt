// Stand-in for the ahzy framework's app info (not the real library): login is always required.
package com.ahzy.common.util

object BaseAppInfoFactory {
    fun canUseWithoutLogin(): Boolean = false
}
