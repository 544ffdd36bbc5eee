// Stand-in for the ahzy framework's app parameters interface (not the real library): implemented by the Application.
package com.ahzy.common

interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
