/*
 * Connects a script entity and an event click listener to the event-list RecyclerView by passing
 * all three to SuspendViewModel.bindEventList. Each setter stores its value in the base class
 * field, ORs its dirty bit under the lock and asks for a rebind. executeBindings later takes and
 * clears the bits in one locked step. No field is observed on its own, so the list is refreshed
 * only through a setter or invalidateAll.
 */
package com.velnerel.dainji.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.dainji.BR
import com.velnerel.dainji.autoscript.AutoScriptViewModel
import com.velnerel.dainji.autoscript.SuspendViewModel
import com.velnerel.dainji.data.db.entity.AutoScriptEntity

/**
 * The event list included twice in window_suspend: the script's events in the RecyclerView of
 * slot 1, taps going to eventClickListener.
 */
class LayoutSuspendEventListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : LayoutSuspendEventListBinding(component, view, 0, bindings[1] as RecyclerView) {

    /**
     * mapBindings collects the root and the tagged RecyclerView into slots 0 and 1 of the array
     * that the private constructor reads.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null))

    // 0x1 eventClickListener, 0x2 viewModel, 0x4 full rebind
    private var mDirtyFlags: Long = -1L

    init {
        (bindings[0] as FrameLayout).tag = null
        eventListRecyclerView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        // This assigns instead of OR-ing, and dropping pending bits is harmless because 0x4 lies
        // inside the 0x7 mask.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.eventClickListener -> setEventClickListener(variable as AutoScriptViewModel.EventClickListener?)
            // viewModel carries the script entity itself, and a value of any other type fails the
            // cast.
            BR.viewModel -> setViewModel(variable as AutoScriptEntity?)
            else -> return false
        }
        return true
    }

    override fun setEventClickListener(eventClickListener: AutoScriptViewModel.EventClickListener?) {
        mEventClickListener = eventClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.eventClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AutoScriptEntity?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observableField: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing together means a setter that runs during the pass leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            SuspendViewModel.bindEventList(eventListRecyclerView, mViewModel, mEventClickListener)
        }
    }
}
