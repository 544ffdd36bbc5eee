/*
 * Fulfils the rename popup binding without any bound values. The three views are found through an
 * id-to-slot table and then left to the caller. Its dirty flag only records that the one pending
 * pass has not run yet, and that pass just clears it.
 */
package com.velnerel.dainji.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.velnerel.dainji.R

/**
 * Nothing is bound in the rename popup: its three views are found by id (slots 1-3) and wired by the caller.
 */
class PopupEditRenameBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : PopupEditRenameBinding(component, view, 0, bindings[1] as EditText, bindings[2] as TextView, bindings[3] as TextView) {

    /**
     * There are four slots: the root in 0, and 1 to 3 filled from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds))

    // 0x1 full rebind
    private var mDirtyFlags: Long = -1L

    init {
        (bindings[0] as LinearLayout).tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    /**
     * This binding takes no variables, so every id is refused.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, observableField: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        /**
         * Keys are view ids, and values are the slot each view fills in the mapBindings array.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.etInput, 1)
            put(R.id.tvCancel, 2)
            put(R.id.tvConfirm, 3)
        }
    }
}
