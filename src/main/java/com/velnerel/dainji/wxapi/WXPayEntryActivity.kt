/*
 * The pay counterpart of the login entry activity: on creation it likewise sets no layout and
 * passes itself to d.a.a.
 */
package com.velnerel.dainji.wxapi

import android.app.Activity
import android.os.Bundle
import com.ahzy.wechatloginpay.d

class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d.a.a(this)
    }

}
