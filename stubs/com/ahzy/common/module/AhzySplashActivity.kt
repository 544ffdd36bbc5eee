// Stand-in for the ahzy framework's splash screen (not the real library): shows the layout briefly, then calls q().
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {
    class a_2(val ids: Array<String>, val type: TopOnGlobalCallBack.AdType)

    private val handler = Handler(Looper.getMainLooper())
    private val next = Runnable {
        q()
        finish()
    }

    abstract fun t(): List<a_2>
    abstract fun k(): Int
    abstract fun r()
    abstract fun q()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(k())
        r()
        handler.postDelayed(next, 1000)
    }

    override fun onDestroy() {
        handler.removeCallbacks(next)
        super.onDestroy()
    }
}
