/*
 * Holds the one editable script and the panel's flags as LiveData, and is shared through Koin by
 * the service and the screens. The service sets mAction when it opens the panel, and the panel's
 * edits come back through it. A run goes through mAutoScriptManager, whose job exit cancels. Each
 * tip is shown at most once, guarded by a flag in the preferences.
 */
package com.velnerel.dainji.autoscript

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velnerel.dainji.data.db.entity.AutoEventEntity
import com.velnerel.dainji.data.db.entity.AutoScriptEntity
import prefs.PrefsUtil
import toast.ToastHelper

/**
 * State of the floating panel and the script it edits; one for the whole app.
 */
class AutoScriptViewModel(val context: Context) {

    /**
     * The service and the panel edit this object in place; events are added, removed and selected
     * on it directly.
     */
    var currentScript = AutoScriptEntity()

    val eventListIsShow = MutableLiveData(false)
    val scriptIsRunning = MutableLiveData(false)
    val pointIsHide = MutableLiveData(false)
    val suspendIsFold = MutableLiveData(false)
    val eventListIsLeft = MutableLiveData(false)
    val dragging = MutableLiveData(false)

    /** The panel button used last: 2 events, 3 add, 4 delete, 5 group setting, 6 show/hide points. */
    val lastClickAction = MutableLiveData(0)

    /** Shows a tip window (title, message); set by the panel. */
    var action: ((String, String) -> Unit)? = null

    lateinit var mAction: Action

    val mAutoScriptManager = AutoScriptManager(context)

    init {
        // Each panel action's tip shows only the first time that action is used.
        lastClickAction.observeForever { clickAction ->
            val tip = TIPS[clickAction] ?: return@observeForever
            // Clicking add (3) checks and then sets "tips_shown_3", so later adds show no tip.
            val key = "tips_shown_$clickAction"
            if (!PrefsUtil.getBoolean(context, key, false)) {
                PrefsUtil.put(context, key, true)
                action?.invoke(tip.first, tip.second)
            }
        }
    }

    fun clearSelection() {
        // Clears every event first, so a following set leaves at most one event selected;
        // EventSelectionLambda relies on this.
        currentScript.events.forEach { it.isSelected.set(false) }
    }

    /** Removes the event at index with its windows; -1 (none selected) only says so. */
    fun deleteEvent(index: Int) {
        if (index < 0) {
            ToastHelper.show(context, "请先选中要删除的事件")
            return
        }
        // mAction must already be set, which openPanel does; the event is removed from the list
        // before its windows are removed.
        currentScript.events.removeAt(index)
        mAction.onDelete(index)
    }

    /** Stops a run and closes the panel. */
    fun exit() {
        // Cancelling ends runScript's wait, and its finally clears scriptIsRunning as well;
        // setting running to false makes the service close the panel.
        mAutoScriptManager.job?.cancel()
        scriptIsRunning.value = false
        WorkAccessibilityService.running.value = false
    }

    interface EventClickListener {
        fun onEventClick(event: AutoEventEntity)
    }

    /** What the panel's buttons ask of the service that shows it. */
    interface Action {
        fun getPosition(): Pair<Int, Int>
        fun onAdd()
        fun onDelete(index: Int)
        fun onSave()
        fun onGroupSetting()
    }

    companion object {
        private val TIPS = mapOf(
            2 to ("事件列表" to "点击列表中的事件可以选中它，再点一次按钮收起列表"),
            3 to ("添加事件" to "点击添加一个点击事件，长按添加一个滑动事件，拖动圆点调整位置"),
            4 to ("删除事件" to "先点选一个事件，再点删除"),
            5 to ("组设置" to "两个或以上事件可以设为一组，循环执行直到停止"),
            6 to ("隐藏/显示" to "隐藏屏幕上的点，再点一次显示")
        )
    }
}
