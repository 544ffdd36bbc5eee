// Stand-in for the ahzy framework's login result handler (not the real library): reports the result, then drops its helper fragment.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class LoginResultCallback(
    private val fragment: Fragment,
    private val fm: FragmentManager,
    private val success: () -> Unit,
    private val fail: (() -> Unit)?
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) success() else fail?.invoke()
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
