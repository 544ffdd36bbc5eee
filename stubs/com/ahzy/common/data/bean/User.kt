// Stand-in for the ahzy framework's signed-in user (not the real library); stored by SpFactory.
package com.ahzy.common.data.bean

data class User(
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var expireTime: String? = null,
    var mStatus: Boolean = false
)
