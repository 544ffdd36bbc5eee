// Stand-in for the ahzy framework's WeChat login screen (not the real library): signs in locally with a nickname.
package com.ahzy.common.module.wechatlogin

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.common.SpFactory
import com.ahzy.common.data.bean.User

class WeChatLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = EditText(this).apply { hint = "昵称" }
        val login = Button(this).apply {
            text = "登录"
            setOnClickListener {
                val nickName = name.text.toString().trim().ifEmpty { "用户" }
                SpFactory.saveUser(this@WeChatLoginActivity, User(nickName = nickName, mStatus = false))
                setResult(RESULT_OK)
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(name)
            addView(login)
        })
    }
}
