/*
 * Binds a panel layout to an AutoScriptViewModel. Five Boolean LiveData fields of the view model
 * drive button labels, top icons, toolbar visibility and which of two included event-list panels
 * is visible, while nine click listeners pass button taps to the view model. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later
 * snapshots those bits, reads current values and updates only the views whose bits are set. The
 * two included event-list bindings share the current script, the event click listener and the
 * lifecycle owner, and are rebound at the end of every pass.
 */
package com.velnerel.dainji.databinding

import adapter.ViewUtil
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.velnerel.dainji.R
import com.velnerel.dainji.BR
import com.velnerel.dainji.autoscript.AutoScriptViewModel
import com.velnerel.dainji.autoscript.EventSelectionLambda
import com.velnerel.dainji.autoscript.FinishCallback
import com.velnerel.dainji.data.db.entity.AutoScriptEntity
import com.velnerel.dainji.widget.SuspendFrameLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import ext.LiveDataToggleUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import log.AppLogger
import toast.ToastHelper
import util.ScreenUtils

/**
 * The 5 passed to the superclass is the number of observed local fields, matching slots 0 to 4 in
 * onFieldChange; bindings[1] and bindings[12] are the two FrameLayouts that host the included
 * event lists.
 */
class WindowSuspendBindingImpl private constructor(
    root: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : WindowSuspendBinding(
    root,
    view,
    5,
    bindings[1] as FrameLayout,
    bindings[12] as FrameLayout
) {
    /**
     * Root view of the layout, taken from bindings[0].
     */
    private val mboundView0: SuspendFrameLayout
    /**
     * Included event-list binding mapped to bindings[13]; sIncludes places it inside the view at
     * index 1.
     */
    private val mboundView1: LayoutSuspendEventListBinding
    private val mboundView10: TextView
    private val mboundView11: TextView
    /**
     * Second included event-list binding, mapped to bindings[14] inside the view at index 12.
     */
    private val mboundView12: LayoutSuspendEventListBinding
    private val mboundView2: TextView
    private val mboundView3: LinearLayout
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView
    /**
     * Each cached listener below is created on the first bind that has a view model. setValue
     * re-points it at each later view model, so repeated rebinds reuse one instance per button.
     */
    private var mViewModelOnClickExitAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mViewModelOnClickGroupSettingAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null

    private var mViewModelOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    private var mViewModelOnClickAddAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mViewModelOnClickEventAndroidViewViewOnClickListener: OnClickListenerImpl5? = null

    private var mViewModelOnClickDeleteAndroidViewViewOnClickListener: OnClickListenerImpl8? = null
    private var mViewModelOnClickToggleFoldAndroidViewViewOnClickListener: OnClickListenerImpl6? =
        null
    private var mViewModelOnClickSwitcherAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mViewModelOnClickToggleShowAndroidViewViewOnClickListener: OnClickListenerImpl3? =
        null
    /**
     * Pending-change bit set, read and written only inside synchronized(this); the bit meanings
     * are listed at the top of executeBindings.
     */
    private var mDirtyFlags: Long

    /**
     * mapBindings walks the inflated view tree into an array of 15 entries: indices 0 to 12 are
     * views, and 13 and 14 are the bindings of the two includes declared in sIncludes.
     */
    constructor(root: DataBindingComponent?, view: View) : this(
        root,
        view,
        ViewDataBinding.mapBindings(
            root,
            view,
            15,
            sIncludes,
            sViewsWithIds
        )
    )

    init {
        // Marks everything dirty while fields are being assigned; invalidateAll at the end
        // replaces this with 0x80.
        mDirtyFlags = -0x1
        this.leftEventListLayout.tag = null
        mboundView0 = bindings[0] as SuspendFrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[13] as LayoutSuspendEventListBinding
        // Registers the include as a child of this binding, so its pending state is tied to this
        // one.
        setContainedBinding(mboundView1)
        mboundView10 = bindings[10] as TextView
        mboundView10.tag = null
        mboundView11 = bindings[11] as TextView
        mboundView11.tag = null
        mboundView12 = bindings[14] as LayoutSuspendEventListBinding
        setContainedBinding(mboundView12)
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView8 = bindings[8] as TextView
        mboundView8.tag = null
        mboundView9 = bindings[9] as TextView
        mboundView9.tag = null
        this.rightEventListLayout.tag = null
        // Tags the root view so the binding can later be found from it.
        setRootTag(view)
        // Schedules the first full bind; until it runs, no view shows view-model state.
        invalidateAll()
    }

    /**
     * Reports pending work if this binding's own bits are non-zero or if either include still has
     * pending bindings; the own-bits check takes the same lock that writers use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }

        if (mboundView1.hasPendingBindings()) {
            return true
        }
        if (mboundView12.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x80 is included in every mask that executeBindings tests, so the next pass
            // refreshes every view.
            mDirtyFlags = 128
        }
        // Included bindings are invalidated as well, so a full refresh reaches both event lists.
        mboundView1.invalidateAll()
        mboundView12.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 eventListIsShow, 1
     * scriptIsRunning, 2 pointIsHide, 3 suspendIsFold, 4 eventListIsLeft. An unknown slot returns
     * false and marks nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOEventListIsShow(
                `object` as MutableLiveData<Boolean>,
                fieldId
            )

            1 -> return onChangeViewModelOScriptIsRunning(
                `object` as MutableLiveData<Boolean>,
                fieldId
            )

            2 -> return onChangeViewModelOPointIsHide(`object` as MutableLiveData<Boolean>, fieldId)
            3 -> return onChangeViewModelOSuspendIsFold(
                `object` as MutableLiveData<Boolean>,
                fieldId
            )

            4 -> return onChangeViewModelOEventListIsLeft(
                `object` as MutableLiveData<Boolean>,
                fieldId
            )
        }
        return false
    }

    /**
     * Only a whole-object change (BR._all) counts. It sets 0x1, which falls in the 0xd1 mask that
     * recomputes panel visibility.
     */
    private fun onChangeViewModelOEventListIsShow(
        ViewModelOEventListIsShow: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x2, which falls in the 0xc2 mask that relabels the start/stop button.
     */
    private fun onChangeViewModelOScriptIsRunning(
        ViewModelOScriptIsRunning: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x4, which falls in the 0xc4 mask that relabels the show/hide button.
     */
    private fun onChangeViewModelOPointIsHide(
        ViewModelOPointIsHide: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x8, which falls in the 0xc8 mask that relabels the fold button and toggles the
     * toolbar.
     */
    private fun onChangeViewModelOSuspendIsFold(
        ViewModelOSuspendIsFold: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x10, which is inside 0xd1. A side change therefore also re-reads eventListIsShow,
     * because the side is only read while the list is shown.
     */
    private fun onChangeViewModelOEventListIsLeft(
        ViewModelOEventListIsLeft: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 is tested only by the 0xa0 mask. A new listener is handed to both includes without
     * recomputing any view-model value, since 0xdf leaves 0x20 out.
     */
    override fun setEventClickListener(eventClickListener: AutoScriptViewModel.EventClickListener?) {
        this.mEventClickListener = eventClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Passes the owner down to both includes so their LiveData observations follow the same
     * lifecycle as this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView1.setLifecycleOwner(lifecycleOwner)
        mboundView12.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Variable id 2 is the event click listener and 23 is the view model; any other id returns
     * false. A value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            setEventClickListener(variable as AutoScriptViewModel.EventClickListener?)
        } else {
            if (23 != variableId) {
                return false
            }
            setViewModel(variable as AutoScriptViewModel?)
        }
        return true
    }

    /**
     * Bit 0x40 is in every mask except 0xa0, so a new view model re-registers all five LiveData
     * fields, rebuilds listeners and rebinds the script.
     */
    override fun setViewModel(viewModel: AutoScriptViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Bits 0x1-0x10: observed LiveData fields, 0x20: eventClickListener, 0x40: viewModel, 0x80: invalidate all
        var dirtyFlags = 0L
        // Snapshot and clear happen under one lock. A change that arrives during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val eventClickListener = mEventClickListener
        val viewModel = mViewModel
        var viewModelScript: AutoScriptEntity? = null
        var viewModelOnClickExitAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewModelOnClickGroupSettingAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var viewModelOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var viewModelOnClickToggleShowAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var viewModelOnClickAddAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        var viewModelOnClickEventAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
        var viewModelOnClickToggleFoldAndroidViewViewOnClickListener: OnClickListenerImpl6? =
            null
        var viewModelOnClickSwitcherAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
        var viewModelOnClickDeleteAndroidViewViewOnClickListener: OnClickListenerImpl8? = null
        // These defaults are what the views receive when the view model is null: false for flags
        // and null for text, icons and listeners.
        var viewModelOEventListIsShowGet = false
        var switcherText: String? = null
        var switcherDrawable: Drawable? = null
        var pointText: String? = null
        var pointDrawable: Drawable? = null
        var foldText: String? = null
        var foldDrawable: Drawable? = null
        var toolbarVisible = false
        // 0xdf covers every stored bit except 0x20, so a pass caused only by a new event click
        // listener skips all view-model reads.
        if ((dirtyFlags and 0xdfL) != 0L) {
            // Listeners and the script are refreshed only for a new view model or a full
            // invalidate. With a null view model they stay null, so every button is left without a
            // click listener.
            if ((dirtyFlags and 0xc0L) != 0L && viewModel != null) {
                viewModelScript = viewModel.currentScript
                val exitListener = mViewModelOnClickExitAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl().also {
                        mViewModelOnClickExitAndroidViewViewOnClickListener = it
                    }
                // setValue returns the same instance for a non-null view model, so the local and
                // the cached field refer to one listener.
                viewModelOnClickExitAndroidViewViewOnClickListener = exitListener.setValue(viewModel)
                val groupSettingListener = mViewModelOnClickGroupSettingAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl1().also {
                        mViewModelOnClickGroupSettingAndroidViewViewOnClickListener = it
                    }
                viewModelOnClickGroupSettingAndroidViewViewOnClickListener =
                    groupSettingListener.setValue(viewModel)
                val saveListener = mViewModelOnClickSaveAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl2().also {
                        mViewModelOnClickSaveAndroidViewViewOnClickListener = it
                    }
                viewModelOnClickSaveAndroidViewViewOnClickListener = saveListener.setValue(viewModel)
                val toggleShowListener = mViewModelOnClickToggleShowAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl3().also {
                        mViewModelOnClickToggleShowAndroidViewViewOnClickListener = it
                    }
                viewModelOnClickToggleShowAndroidViewViewOnClickListener =
                    toggleShowListener.setValue(viewModel)
                val addListener = mViewModelOnClickAddAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl4().also {
                        mViewModelOnClickAddAndroidViewViewOnClickListener = it
                    }
                viewModelOnClickAddAndroidViewViewOnClickListener = addListener.setValue(viewModel)
                val eventListener = mViewModelOnClickEventAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl5().also {
                        mViewModelOnClickEventAndroidViewViewOnClickListener = it
                    }
                viewModelOnClickEventAndroidViewViewOnClickListener = eventListener.setValue(viewModel)
                val toggleFoldListener = mViewModelOnClickToggleFoldAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl6().also {
                        mViewModelOnClickToggleFoldAndroidViewViewOnClickListener = it
                    }
                viewModelOnClickToggleFoldAndroidViewViewOnClickListener =
                    toggleFoldListener.setValue(viewModel)
                val switcherListener = mViewModelOnClickSwitcherAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl7().also {
                        mViewModelOnClickSwitcherAndroidViewViewOnClickListener = it
                    }
                viewModelOnClickSwitcherAndroidViewViewOnClickListener =
                    switcherListener.setValue(viewModel)
                val deleteListener = mViewModelOnClickDeleteAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl8().also {
                        mViewModelOnClickDeleteAndroidViewViewOnClickListener = it
                    }
                viewModelOnClickDeleteAndroidViewViewOnClickListener = deleteListener.setValue(viewModel)
            }
            // Example: after setViewModel the bits are 0x40, and 0x40 and 0xd1 overlap, so this
            // block runs. Registering slot 0 routes later changes to onFieldChange, and safeUnbox
            // turns a null value into false.
            if ((dirtyFlags and 0xd1L) != 0L) {
                val viewModelOEventListIsShow = viewModel?.eventListIsShow
                updateLiveDataRegistration(0, viewModelOEventListIsShow)
                viewModelOEventListIsShowGet = safeUnbox(viewModelOEventListIsShow?.value)
                // Adds branch bits that live only in this local copy: 0x800 and 0x800000 when the
                // list is shown, 0x400 and 0x400000 when it is hidden. Only 0x800 and 0x800000 are
                // tested later, to decide whether the side is read.
                if ((dirtyFlags and 0xd1L) != 0L) {
                    dirtyFlags = if (viewModelOEventListIsShowGet) {
                        dirtyFlags or 0x800L or 0x800000L
                    } else {
                        dirtyFlags or 0x400L or 0x400000L
                    }
                }
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val viewModelOScriptIsRunning = viewModel?.scriptIsRunning
                updateLiveDataRegistration(1, viewModelOScriptIsRunning)
                val viewModelOScriptIsRunningGet = safeUnbox(viewModelOScriptIsRunning?.value)
                if ((dirtyFlags and 0xc2L) != 0L) {
                    dirtyFlags = if (viewModelOScriptIsRunningGet) {
                        dirtyFlags or 0x8000L or 0x80000L
                    } else {
                        dirtyFlags or 0x4000L or 0x40000L
                    }
                }
                // One of two label literals is chosen by the running flag. The icon beside it is
                // the stop icon while running and the start icon otherwise.
                switcherText = if (viewModelOScriptIsRunningGet)
                    "停止"
                else
                    "启动"
                switcherDrawable = AppCompatResources.getDrawable(
                    mboundView2.context,
                    if (viewModelOScriptIsRunningGet) R.drawable.ic_suspend_stop else R.drawable.ic_suspend_start
                )
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val viewModelOPointIsHide = viewModel?.pointIsHide
                updateLiveDataRegistration(2, viewModelOPointIsHide)
                val viewModelOPointIsHideGet = safeUnbox(viewModelOPointIsHide?.value)
                if ((dirtyFlags and 0xc4L) != 0L) {
                    dirtyFlags = if (viewModelOPointIsHideGet) {
                        dirtyFlags or 0x2000L or 0x20000L
                    } else {
                        dirtyFlags or 0x1000L or 0x10000L
                    }
                }
                // A hidden point gets the show icon, and a visible one gets the hide icon, each
                // with its matching label.
                pointDrawable = AppCompatResources.getDrawable(
                    mboundView8.context,
                    if (viewModelOPointIsHideGet) R.drawable.ic_suspend_show else R.drawable.ic_suspend_hide
                )
                pointText = if (viewModelOPointIsHideGet)
                    "显示"
                else
                    "隐藏"
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val viewModelOSuspendIsFold = viewModel?.suspendIsFold
                updateLiveDataRegistration(3, viewModelOSuspendIsFold)
                val viewModelOSuspendIsFoldGet = safeUnbox(viewModelOSuspendIsFold?.value)
                if ((dirtyFlags and 0xc8L) != 0L) {
                    dirtyFlags = if (viewModelOSuspendIsFoldGet) {
                        dirtyFlags or 0x200L or 0x200000L
                    } else {
                        dirtyFlags or 0x100L or 0x100000L
                    }
                }
                foldText = if (viewModelOSuspendIsFoldGet) "展开" else "折叠"
                foldDrawable = AppCompatResources.getDrawable(
                    mboundView11.context,
                    if (viewModelOSuspendIsFoldGet) R.drawable.ic_suspend_unfold else R.drawable.ic_suspend_fold
                )
                // The button row in mboundView3 is visible only while the panel is unfolded.
                toolbarVisible = !viewModelOSuspendIsFoldGet
            }
        }
        var viewModelOEventListIsLeftGet = false
        var viewModelOEventListIsRight = false
        // The side is read and registered only when the shown-branch bits were added above. While
        // the list is hidden, the left value stays false.
        if ((dirtyFlags and 0x800800L) != 0L) {
            val viewModelOEventListIsLeft = viewModel?.eventListIsLeft
            updateLiveDataRegistration(4, viewModelOEventListIsLeft)
            viewModelOEventListIsLeftGet = safeUnbox(viewModelOEventListIsLeft?.value)
            if ((dirtyFlags and 0x800000L) != 0L) {
                // The right flag is derived only in the shown branch; otherwise it keeps its false
                // default.
                viewModelOEventListIsRight = !viewModelOEventListIsLeftGet
            }
        }
        var leftListVisible = false
        var rightListVisible = false
        if ((dirtyFlags and 0xd1L) != 0L) {
            // Example: shown and left gives left visible and right hidden; shown and not left
            // gives the reverse; not shown hides both panels whatever the side.
            leftListVisible = if (viewModelOEventListIsShowGet) viewModelOEventListIsLeftGet else false
            rightListVisible = if (viewModelOEventListIsShowGet) viewModelOEventListIsRight else false
        }
        if ((dirtyFlags and 0xd1L) != 0L) {
            ViewUtil.setVisible(this.leftEventListLayout, leftListVisible)
            ViewUtil.setVisible(this.rightEventListLayout, rightListVisible)
        }
        if ((dirtyFlags and 0xc0L) != 0L) {
            // Under 0xc0 both includes get the current script, and the nine buttons at indices 2
            // and 4 to 11 get their listeners, or null when there is no view model.
            mboundView1.setViewModel(viewModelScript)
            ViewUtil.setOnClick(this.mboundView10, viewModelOnClickExitAndroidViewViewOnClickListener)
            ViewUtil.setOnClick(this.mboundView11, viewModelOnClickToggleFoldAndroidViewViewOnClickListener)
            mboundView12.setViewModel(viewModelScript)
            ViewUtil.setOnClick(this.mboundView2, viewModelOnClickSwitcherAndroidViewViewOnClickListener)
            ViewUtil.setOnClick(this.mboundView4, viewModelOnClickEventAndroidViewViewOnClickListener)
            ViewUtil.setOnClick(this.mboundView5, viewModelOnClickAddAndroidViewViewOnClickListener)
            ViewUtil.setOnClick(this.mboundView6, viewModelOnClickDeleteAndroidViewViewOnClickListener)
            ViewUtil.setOnClick(this.mboundView7, viewModelOnClickGroupSettingAndroidViewViewOnClickListener)
            ViewUtil.setOnClick(this.mboundView8, viewModelOnClickToggleShowAndroidViewViewOnClickListener)
            ViewUtil.setOnClick(this.mboundView9, viewModelOnClickSaveAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0xa0L) != 0L) {
            // Runs for a new event click listener (0x20) or a full invalidate (0x80), giving both
            // lists the same listener.
            this.mboundView1.setEventClickListener(eventClickListener)
            this.mboundView12.setEventClickListener(eventClickListener)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, foldText)
            TextViewBindingAdapter.setDrawableTop(this.mboundView11, foldDrawable)
            ViewUtil.setVisible(this.mboundView3, toolbarVisible)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, switcherText)
            TextViewBindingAdapter.setDrawableTop(this.mboundView2, switcherDrawable)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, pointText)
            TextViewBindingAdapter.setDrawableTop(this.mboundView8, pointDrawable)
        }
        // The includes run their own pending bindings after this pass, so they apply the script
        // and listener set above in the same frame.
        executeBindingsOn(mboundView1)
        executeBindingsOn(mboundView12)
    }

    /**
     * Delete button: records action code 4, then deletes using the first selected event's index.
     */
    class OnClickListenerImpl8 : View.OnClickListener {
        private var value: AutoScriptViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // value is non-null here, because setValue attaches this listener only for a non-null
            // view model.
            val value = this.value!!
            value.lastClickAction.value = 4
            // Deletes the first selected event, or passes -1 when none is selected
            value.deleteEvent(value.currentScript.events.indexOfFirst { it.isSelected.get() })
            // The click is reported to the analytics auto-track helper after the action has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Returns null for a null view model, so the button gets no listener instead of one that
         * would fail on click.
         */
        fun setValue(value: AutoScriptViewModel?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Start/stop button with three cases: while running it cancels the job and clears the flag;
     * with no events it shows a toast; otherwise it folds the panel, marks the script as running
     * and launches it.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: AutoScriptViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            val scriptIsRunning = value.scriptIsRunning
            if (scriptIsRunning.value == true) {
                value.mAutoScriptManager.job?.cancel()
                scriptIsRunning.value = false
            } else if (value.currentScript.events.isEmpty()) {
                ToastHelper.show(value.context, "请先添加事件")
            } else {
                // The fold and running flags are set before launching. Their LiveData slots 3 and
                // 1 rebind the fold button, the toolbar and the start/stop label.
                value.suspendIsFold.value = true
                scriptIsRunning.value = true
                AppLogger.debug("start run script")
                val autoScriptManager = value.mAutoScriptManager
                val autoScriptEntity = value.currentScript
                val autoEventRunCallback = EventSelectionLambda(value)
                val finishCallback = FinishCallback(value)
                // Any earlier job is cancelled first, and the new job is stored on the manager so
                // a later click can cancel this run.
                autoScriptManager.job?.cancel()
                // runScript runs in a new MainScope on the main dispatcher, receiving the finish
                // callback and the per-event callback built from the view model.
                autoScriptManager.job = MainScope().launch {
                    autoScriptManager.runScript(autoScriptEntity, finishCallback, autoEventRunCallback)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: AutoScriptViewModel?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Fold button: flips suspendIsFold, and slot 3 then rebinds the fold label and icon and the
     * toolbar visibility.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: AutoScriptViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            LiveDataToggleUtil.toggle(value.suspendIsFold)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: AutoScriptViewModel?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Event-list button: records action code 2, sets the side from the first component of
     * mAction.getPosition(), then toggles visibility.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: AutoScriptViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            value.lastClickAction.value = 2
            // Example: with a screen width of 1080 the half is 540. A value of 700 sets left to
            // true, while exactly 540 sets it false, so the list goes on the right.
            value.eventListIsLeft.value =
                value.mAction.getPosition().first > ScreenUtils.getScreenWidth(value.context) / 2
            // The side is written before the toggle, so the rebind that follows the toggle already
            // uses the new side.
            LiveDataToggleUtil.toggle(value.eventListIsShow)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: AutoScriptViewModel?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Add button: records action code 3 and delegates to mAction.onAdd.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: AutoScriptViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            value.lastClickAction.value = 3
            value.mAction.onAdd()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: AutoScriptViewModel?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Show/hide button: records action code 6 and flips pointIsHide, and slot 2 then rebinds that
     * button's label and icon.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: AutoScriptViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            value.lastClickAction.value = 6
            LiveDataToggleUtil.toggle(value.pointIsHide)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: AutoScriptViewModel?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Save button: calls mAction.onSave and records no action code.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: AutoScriptViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            value.mAction.onSave()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: AutoScriptViewModel?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Group button: records action code 5. With fewer than two events (0 or 1) it only shows a
     * toast; with two or more it opens the group settings.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: AutoScriptViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            value.lastClickAction.value = 5
            if (value.currentScript.events.size < 2) {
                ToastHelper.show(value.context, "只有两个或两个以上事件才能自动成为组")
            } else {
                value.mAction.onGroupSetting()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: AutoScriptViewModel?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Exit button: calls exit on the view model and records no action code.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: AutoScriptViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            value.exit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: AutoScriptViewModel?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * sIncludes is sized 15 to match the array built by mapBindings. The null sViewsWithIds means
     * no extra id-only views are mapped.
     */
    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(15)
        private val sViewsWithIds: SparseIntArray? = null

        init {
            // Both event list panels include layout_suspend_event_list
            sIncludes.setIncludes(
                1,
                arrayOf("layout_suspend_event_list"),
                intArrayOf(13),
                intArrayOf(R.layout.layout_suspend_event_list)
            )
            // The second panel, at index 12, includes the same layout, and its binding is stored
            // at index 14.
            sIncludes.setIncludes(
                12,
                arrayOf("layout_suspend_event_list"),
                intArrayOf(14),
                intArrayOf(R.layout.layout_suspend_event_list)
            )
        }
    }
}
