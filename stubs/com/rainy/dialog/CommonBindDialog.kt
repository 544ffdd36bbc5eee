// Stand-in for the rainy dialog library's data-binding dialog (not the real library): a DialogFragment over a bound layout.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {
    var t: Int = 0
    var s: ((B, Dialog?) -> Unit)? = null
    private var widthRatio = 0f
    private var cancelOnTouchOutside = true
    private var dimAmount: Float? = null

    fun j(widthRatio: Float) {
        this.widthRatio = widthRatio
    }

    fun f(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun g(cancelOnTouchOutside: Boolean) {
        this.cancelOnTouchOutside = cancelOnTouchOutside
    }

    fun i(dimAmount: Float) {
        this.dimAmount = dimAmount
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // after recreation the config (layout and binder) is gone: close instead of inflating nothing
        if (t == 0) {
            dismissAllowingStateLoss()
            return null
        }
        val binding = DataBindingUtil.inflate<B>(inflater, t, container, false)
        s?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(isCancelable && cancelOnTouchOutside)
        val window = dialog.window ?: return
        if (widthRatio > 0f) {
            window.setLayout((resources.displayMetrics.widthPixels * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dimAmount?.let { window.setDimAmount(it) }
    }
}
