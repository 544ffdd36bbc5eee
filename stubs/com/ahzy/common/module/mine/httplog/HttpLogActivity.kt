// Stand-in for the ahzy framework's HTTP log screen (not the real library): the app makes no HTTP calls.
package com.ahzy.common.module.mine.httplog

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class HttpLogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "暂无网络日志"
            setPadding(32, 32, 32, 32)
        })
    }
}
