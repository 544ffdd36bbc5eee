/*
 * Binds activity_main. The constructor maps the inflated views into slots, hands the tab host to
 * the parent and marks everything dirty. Setting the page or the view model records a dirty bit,
 * notifies observers and schedules a rebind. The scheduled executeBindings then only clears the
 * bits, because no view reads either variable.
 */
package com.velnerel.dainji.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.velnerel.dainji.BR
import com.velnerel.dainji.R
import com.velnerel.dainji.module.main.MainActivity
import com.velnerel.dainji.module.main.MainViewModel

/**
 * Nothing in activity_main is bound to a view: the two variables are only kept. The tab host is
 * found by id and sits in slot 1.
 */
class ActivityMainBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivityMainBinding(component, view, 0, bindings[1] as StableFragmentTabHost) {

    /**
     * Collects two slots, the root at 0 and the view with id tabhost at 1; if that view is
     * missing, the slot is null and the cast in the parent call throws.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds))

    // 0x1 page, 0x2 viewModel, 0x4 full rebind
    private var mDirtyFlags: Long = -1L

    /**
     * Clears the root's layout-set tag, stores this binding on the root and then replaces the
     * initial all-ones flags with the full-rebind bit.
     */
    init {
        (bindings[0] as LinearLayout).tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Reports pending work from any setter or invalidateAll until executeBindings resets the bits;
     * the lock guards against a setter and a pass racing.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * Returns false for ids this layout does not declare, so a caller can tell the variable was
     * not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as MainActivity?)
            BR.viewModel -> setViewModel(variable as MainViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: MainActivity?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MainViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * No observable fields are watched here, so no field change ever triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observableField: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.tabhost, 1) }
    }
}
