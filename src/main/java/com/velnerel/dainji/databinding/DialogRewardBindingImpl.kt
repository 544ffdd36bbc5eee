/*
 * Binds the reward dialog: slots 0 to 3 hold the root, the close image and two texts, found by
 * tag. Each setter stores a listener, sets its bit, notifies observers and schedules a rebind.
 * executeBindings clears the bits and attaches only the listeners whose own bit, or the
 * full-rebind bit 0x8, is set.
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
 * The reward dialog: close in slot 1, "观看视频" in slot 2, "开通会员" in slot 3.
 */
class DialogRewardBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DialogRewardBinding(component, view, 0) {

    /**
     * Four slots and no id table; the fields below cast each slot to a fixed type, which must
     * match the layout.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null))

    // 0x1 onClickClose, 0x2 onClickVip, 0x4 onClickWatchReward, 0x8 full rebind
    private var mDirtyFlags: Long = -1L

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: ImageView = bindings[1] as ImageView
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

    /**
     * Unknown ids return false without touching any state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickClose -> setOnClickClose(variable as View.OnClickListener?)
            BR.onClickVip -> setOnClickVip(variable as View.OnClickListener?)
            BR.onClickWatchReward -> setOnClickWatchReward(variable as View.OnClickListener?)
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

    override fun setOnClickVip(onClickVip: View.OnClickListener?) {
        mOnClickVip = onClickVip
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.onClickVip)
        super.requestRebind()
    }

    override fun setOnClickWatchReward(onClickWatchReward: View.OnClickListener?) {
        mOnClickWatchReward = onClickWatchReward
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.onClickWatchReward)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observableField: Any?, fieldId: Int): Boolean = false

    /**
     * Copies and clears the bits under the lock, so a concurrent setter's bit is not lost but is
     * handled in the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        if ((dirtyFlags and 0x9L) != 0L) mboundView1.setOnClickListener(mOnClickClose)
        // The bit order differs from the slot order: slot 2 follows 0x4, the watch listener, with
        // mask 0xc, and slot 3 follows 0x2, the vip listener, with mask 0xa. For example, after
        // setOnClickVip alone, 0x2 and 0xc is 0 and 0x2 and 0xa is 0x2, so only slot 3 changes.
        if ((dirtyFlags and 0xcL) != 0L) mboundView2.setOnClickListener(mOnClickWatchReward)
        if ((dirtyFlags and 0xaL) != 0L) mboundView3.setOnClickListener(mOnClickVip)
    }
}
