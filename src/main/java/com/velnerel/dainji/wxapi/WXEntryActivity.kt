/*
 * An activity with no layout of its own that, in onCreate and right after the superclass call,
 * passes itself to d.a.a from com.ahzy.wechatloginpay.
 */
package com.velnerel.dainji.wxapi

import android.app.Activity
import android.os.Bundle
import com.ahzy.wechatloginpay.d

// 第三方登录，微信登录
class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d.a.a(this)
    }
}
