// Stand-in for the XPopup library's attached popup (not the real library): a view shown in a PopupWindow below an anchor.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

abstract class AttachPopupView(context: Context) : FrameLayout(context) {
    private var window: PopupWindow? = null

    val isShow: Boolean
        get() = window?.isShowing == true

    abstract fun getImplLayoutId(): Int

    protected open fun onCreate() {}

    /**
     * XPopup's own show() takes no anchor, which is set through XPopup.Builder's atView; this stub
     * takes the anchor here and drops the view below it.
     */
    fun show(anchor: View): AttachPopupView {
        val popup = window ?: createWindow()
        if (!popup.isShowing) popup.showAsDropDown(anchor)
        return this
    }

    fun dismiss() {
        window?.dismiss()
    }

    private fun createWindow(): PopupWindow {
        LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
        onCreate()
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        return PopupWindow(this, wrap, wrap, true).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window = this
        }
    }
}
