// Stand-in for the ahzy framework's billing page (not the real library): lists plans, but buying always fails.
package com.ahzy.common.module.mine.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ahzy.common.AhzyUtils
import com.ahzy.common.SpFactory

open class AhzyVipFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        listOf("开通会员", "月度会员 ¥15", "年度会员 ¥68").forEach { line ->
            root.addView(TextView(context).apply {
                text = line
                textSize = 18f
                setPadding(0, 16, 0, 16)
            })
        }
        root.addView(Button(context).apply {
            text = "立即购买"
            setOnClickListener { buy() }
        })
        return root
    }

    private fun buy() {
        Toast.makeText(requireContext(), "支付失败", Toast.LENGTH_SHORT).show()
        activity?.setResult(Activity.RESULT_CANCELED)
    }

    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : LifecycleEventObserver {
        var mSuccessCallback: (() -> Unit)? = null
        var mFailCallback: (() -> Unit)? = null
        lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>

        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            if (event != Lifecycle.Event.ON_CREATE) return
            mGetResultLauncher = registry.register("ahzy_vip_result", owner, ActivityResultContracts.StartActivityForResult()) {
                val callback = if (SpFactory.isVip(AhzyUtils.app)) mSuccessCallback else mFailCallback
                mSuccessCallback = null
                mFailCallback = null
                callback?.invoke()
            }
        }
    }
}
