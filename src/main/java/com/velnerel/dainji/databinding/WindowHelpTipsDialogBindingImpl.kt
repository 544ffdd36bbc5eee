/*
 * Copies the title and the message into two text views and gives the close listener to a third
 * view. Each setter stores its value, ORs its own bit under the lock and requests a rebind.
 * executeBindings takes the bits and touches only the views whose mask is hit. Bit 0x8, set by
 * invalidateAll, lies in every mask, so the first pass after construction sets all three views. No
 * observable fields are watched, so the views change only through setters or invalidateAll.
 */
package com.velnerel.dainji.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.velnerel.dainji.BR

/**
 * The help tip overlay: title in slot 1, message in slot 2, the close button in slot 3.
 */
class WindowHelpTipsDialogBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : WindowHelpTipsDialogBinding(component, view, 0) {

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null))

    // 0x1 msg, 0x2 onClickClose, 0x4 title, 0x8 full rebind
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout = bindings[0] as FrameLayout
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: TextView = bindings[3] as TextView

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Unknown ids return false so a caller can tell the variable is not part of this layout.
        when (variableId) {
            BR.msg -> setMsg(variable as String?)
            BR.onClickClose -> setOnClickClose(variable as View.OnClickListener?)
            BR.title -> setTitle(variable as String?)
            else -> return false
        }
        return true
    }

    override fun setMsg(msg: String?) {
        mMsg = msg
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.msg)
        super.requestRebind()
    }

    override fun setOnClickClose(onClickClose: View.OnClickListener?) {
        mOnClickClose = onClickClose
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.onClickClose)
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        mTitle = title
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observableField: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // For example, after setTitle the bits are 0x4, so 0x4 and 0xc is non-zero and only the
        // title is rewritten, while 0x9 and 0xa give zero.
        if ((dirtyFlags and 0xcL) != 0L) mboundView1.text = mTitle
        if ((dirtyFlags and 0x9L) != 0L) mboundView2.text = mMsg
        // A null listener leaves the close view with no click handler.
        if ((dirtyFlags and 0xaL) != 0L) mboundView3.setOnClickListener(mOnClickClose)
    }
}
