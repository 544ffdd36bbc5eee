/*
 * Fills one point window from an event. The root's selected state follows the event's observable
 * isSelected, and the text shows the event's sort number, marked when the point is not the first.
 * Setters mark 0x2 and 0x4, while a change inside isSelected arrives through onFieldChange and
 * marks 0x1. executeBindings takes the bits and updates only the views whose mask they touch, with
 * 0x8 in both masks for the first full pass.
 */
package com.velnerel.dainji.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.velnerel.dainji.BR
import com.velnerel.dainji.data.db.entity.AutoEventEntity
import com.velnerel.dainji.widget.DragFrameLayout

/**
 * One point window: the event's number in slot 1, the root selected while the event is. The
 * event's isSelected is the one observed field (id 0).
 */
class WindowEventPointBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : WindowEventPointBinding(component, view, 1) {

    /**
     * The super call reserves one local field, id 0, used for isSelected, and mapBindings fills
     * two view slots.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null))

    // 0x1 viewModel.isSelected, 0x2 viewModel, 0x4 firstPoint, 0x8 full rebind
    private var mDirtyFlags: Long = -1L

    private val mboundView0: DragFrameLayout = bindings[0] as DragFrameLayout
    private val mboundView1: TextView = bindings[1] as TextView

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        // This sets only the full-rebind bit, which falls inside both masks, so every view is set.
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.firstPoint -> setFirstPoint(variable as Boolean?)
            BR.viewModel -> setViewModel(variable as AutoEventEntity?)
            else -> return false
        }
        return true
    }

    override fun setFirstPoint(firstPoint: Boolean?) {
        mFirstPoint = firstPoint
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.firstPoint)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AutoEventEntity?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observableField: Any?, fieldId: Int): Boolean {
        // isSelected is registered at id 0 and reports its own changes with BR._all. Returning
        // true makes the framework schedule a rebind, and any other id or field is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        if ((dirtyFlags and 0xbL) != 0L) {
            // Registered again on each pass, so only the current event's flag is observed.
            val isSelected = viewModel?.isSelected
            // A null flag, as when no event is set, drops the earlier registration.
            updateRegistration(0, isSelected)
            // Without an event or a flag, the window shows as not selected.
            mboundView0.isSelected = isSelected?.get() ?: false
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // "3" for a tap or a swipe's first point, "3'" for the swipe's second point
            val sort = viewModel?.sort
            mboundView1.text = when {
                sort == null -> null
                // Only an explicit false adds the mark, so sort 7 with a null firstPoint shows
                // plain 7.
                mFirstPoint == false -> "$sort'"
                else -> sort.toString()
            }
        }
    }
}
