// Stand-in for the ahzy framework's login channels (not the real library).
package com.ahzy.common.data.bean

enum class LoginChannel { WECHAT, QQ, HUAWEI }
