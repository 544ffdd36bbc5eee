/*
 * Binds the permission dialog. The root and three views sit in slots 0 to 3 and are found by their
 * binding tags, since no id table is given. Each setter stores its value, sets one dirty bit,
 * notifies observers and schedules a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the views whose own bit, or the full-rebind bit, is set.
 */
package com.velnerel.dainji.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.velnerel.dainji.BR

/**
 * The permission dialog: close in slot 1, the granted state in slot 2, "去开启" in slot 3.
 */
class DialogPermissionBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DialogPermissionBinding(component, view, 0) {

    /**
     * Four slots and no id table, so every slot is a tagged view; the fields below cast each slot
     * to a fixed type, which must match the layout.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null))

    // 0x1 autoPermissionGranted, 0x2 onClickClose, 0x4 onClickGrantAutoPermission, 0x8 full rebind
    private var mDirtyFlags: Long = -1L

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: ImageView = bindings[1] as ImageView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: TextView = bindings[3] as TextView

    /**
     * Clears each view's layout-set tag, then marks all dirty so the first pass applies every
     * variable, even unset ones as null.
     */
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
        when (variableId) {
            BR.autoPermissionGranted -> setAutoPermissionGranted(variable as Boolean?)
            BR.onClickClose -> setOnClickClose(variable as View.OnClickListener?)
            BR.onClickGrantAutoPermission -> setOnClickGrantAutoPermission(variable as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    override fun setAutoPermissionGranted(autoPermissionGranted: Boolean?) {
        mAutoPermissionGranted = autoPermissionGranted
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.autoPermissionGranted)
        super.requestRebind()
    }

    override fun setOnClickClose(onClickClose: View.OnClickListener?) {
        mOnClickClose = onClickClose
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.onClickClose)
        super.requestRebind()
    }

    override fun setOnClickGrantAutoPermission(onClickGrantAutoPermission: View.OnClickListener?) {
        mOnClickGrantAutoPermission = onClickGrantAutoPermission
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.onClickGrantAutoPermission)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observableField: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copies and clears the bits in one locked step, so the bit from a setter that runs
        // meanwhile lands in the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // A null state counts as not granted.
        if ((dirtyFlags and 0x9L) != 0L) mboundView2.text = if (mAutoPermissionGranted == true) "已开启" else "未开启"
        // Each mask pairs a variable bit with 0x8. For example, after only setOnClickClose the
        // bits are 0x2: 0x2 and 0x9 is 0, so the text stays; 0x2 and 0xa is 0x2, so the close
        // listener is set; 0x2 and 0xc is 0, so slot 3 keeps its listener.
        if ((dirtyFlags and 0xaL) != 0L) mboundView1.setOnClickListener(mOnClickClose)
        if ((dirtyFlags and 0xcL) != 0L) mboundView3.setOnClickListener(mOnClickGrantAutoPermission)
    }
}
