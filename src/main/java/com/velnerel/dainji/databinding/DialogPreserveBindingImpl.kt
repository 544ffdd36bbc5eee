/*
 * Binds the keep-running overlay: a FrameLayout root and two text views in slots 0 to 2, found by
 * tag. Each of the two setters sets its own dirty bit and schedules a rebind. executeBindings
 * clears the bits and sets a text view's listener only when that view's bit, or the full-rebind
 * bit 0x4, is set.
 */
package com.velnerel.dainji.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.velnerel.dainji.BR

/**
 * The keep-running tip overlay: "取消" in slot 1 runs onClickClose, "去设置" in slot 2 onClickConfirm.
 */
class DialogPreserveBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DialogPreserveBinding(component, view, 0) {

    /**
     * Three slots and no id table: 0 is the root, and 1 and 2 are the two tagged texts.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null))

    // 0x1 onClickClose, 0x2 onClickConfirm, 0x4 full rebind
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout = bindings[0] as FrameLayout
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Pending while any bit is set, including the full rebind set at construction.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * Returns true only for the two listener ids; other ids are refused and change nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickClose -> setOnClickClose(variable as View.OnClickListener?)
            BR.onClickConfirm -> setOnClickConfirm(variable as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    override fun setOnClickClose(onClickClose: View.OnClickListener?) {
        mOnClickClose = onClickClose
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.onClickClose)
        super.requestRebind()
    }

    override fun setOnClickConfirm(onClickConfirm: View.OnClickListener?) {
        mOnClickConfirm = onClickConfirm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.onClickConfirm)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observableField: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Each mask pairs a listener bit with 0x4: 0x5 for close and 0x6 for confirm. For example,
        // after setOnClickConfirm alone the bits are 0x2; 0x2 and 0x5 is 0, so only slot 2 is
        // updated.
        if ((dirtyFlags and 0x5L) != 0L) mboundView1.setOnClickListener(mOnClickClose)
        if ((dirtyFlags and 0x6L) != 0L) mboundView2.setOnClickListener(mOnClickConfirm)
    }
}
