// Stand-in for the ahzy framework's navigator (not the real library): starts screens from a fragment with extras.
package com.ahzy.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable

class Navigator(private val fragment: Fragment) {
    var requestCode: Int = -1
    private val params = Bundle()

    fun putParams(key: String, value: Serializable) {
        params.putSerializable(key, value)
    }

    @Suppress("DEPRECATION")
    fun startActivity(clazz: Class<out Activity>, options: Bundle?) {
        val intent = Intent(fragment.requireContext(), clazz).putExtras(params)
        if (requestCode >= 0) fragment.startActivityForResult(intent, requestCode, options)
        else fragment.startActivity(intent, options)
    }

    companion object {
        @JvmStatic
        fun startFragment(navigator: Navigator, clazz: Class<out Fragment>) {
            IntentStarter(navigator.fragment).startFragment(clazz, navigator.params)
        }
    }
}
