// Stand-in for the ahzy framework's visibility switch (not the real library): account entries are always shown.
package com.ahzy.common.util

object VisibilityUtil {
    fun isShown(): Boolean = true
}
