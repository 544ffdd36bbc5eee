/*
 * Links the accessibility service to the shared AutoScriptViewModel. On connect it moves its own
 * lifecycle to STARTED, gives itself to AutoScriptManager for gestures, and observes running and
 * pointIsHide. running opens or closes the panel and the event point windows through a
 * SuspendWindowController, which is made fresh each time the panel opens. As the panel's Action it
 * adds tap and swipe events at fixed screen positions, removes their windows, saves the script and
 * toggles looping. onDestroy undoes the connect steps in reverse.
 */
package com.velnerel.dainji.autoscript

import android.accessibilityservice.AccessibilityService
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.velnerel.dainji.R
import com.velnerel.dainji.data.db.ClickRobotDataBase
import com.velnerel.dainji.data.db.entity.AutoClickEventEntity
import com.velnerel.dainji.data.db.entity.AutoEventEntity
import com.velnerel.dainji.data.db.entity.AutoMoveEventEntity
import com.velnerel.dainji.databinding.DialogPreserveBinding
import com.velnerel.dainji.widget.SuspendFrameLayout
import event.ScriptChangedEvent
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent
import prefs.PrefsUtil
import toast.ToastHelper
import util.ScreenUtils

/**
 * The accessibility service: while it is connected and [running] is true it shows the floating
 * panel with the current script's points, and the run's gestures go through it.
 */
class WorkAccessibilityService : AccessibilityService(), LifecycleOwner, AutoScriptViewModel.Action {

    /**
     * The service is its own LifecycleOwner, so the observers below follow its connection instead
     * of living forever.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val viewModel: AutoScriptViewModel by lazy {
        KoinJavaComponent.inject<AutoScriptViewModel>(AutoScriptViewModel::class.java).value
    }
    /**
     * Non-null exactly while the panel is open; openPanel and closePanel test it, so repeated
     * calls do nothing.
     */
    private var controller: SuspendWindowController? = null
    private var panelParams: WindowManager.LayoutParams? = null
    private var preserveBinding: DialogPreserveBinding? = null

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onServiceConnected() {
        super.onServiceConnected()
        // LiveData delivers only to owners that are at least STARTED, so this must come before the
        // observe calls.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        viewModel.mAutoScriptManager.service = this
        // running lives in the companion object, so setting it anywhere in the app opens or closes
        // this panel; observing it also delivers its current value, which opens the panel at once
        // if it is already true.
        running.observe(this) { if (it) openPanel() else closePanel() }
        viewModel.pointIsHide.observe(this) { hide ->
            if (hide) controller?.hideViews() else controller?.showViews()
        }
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        // The windows are removed while the controller still exists; DESTROYED then drops this
        // owner's observers.
        closePanel()
        viewModel.mAutoScriptManager.service = null
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onDestroy()
    }

    private fun openPanel() {
        // A second true from running leaves the open panel as it is.
        if (controller != null) return
        val controller = SuspendWindowController(this, this)
        this.controller = controller
        // Set before any panel button can be pressed, because deleteEvent needs mAction.
        viewModel.mAction = this
        val params = controller.createLayoutParams()
        panelParams = params
        val panel = controller.suspendBinding.root as SuspendFrameLayout
        // Dragging reads and writes this same params object and sends each move to the window
        // manager.
        panel.setViewPositionGetFun { params.x to params.y }
        panel.setViewPositionUpdateListener { x, y ->
            params.x = x
            params.y = y
            controller.windowManager.updateViewLayout(panel, params)
        }
        panel.findViewById<View>(R.id.tvAdd).setOnLongClickListener {
            viewModel.lastClickAction.value = 3
            // A long press adds a vertical swipe down the middle of the screen: on 1080 x 2400 it
            // runs from (540, 800) to (540, 1600).
            addEvent(AutoMoveEventEntity().apply {
                m = ScreenUtils.getScreenWidth(this@WorkAccessibilityService) / 2
                n = ScreenUtils.getScreenHeight(this@WorkAccessibilityService) / 3
                o = m
                p = n * 2
            })
            true
        }
        controller.windowManager.addView(panel, params)
        // Every time the panel opens, it restores the point windows for events already in the
        // script.
        viewModel.currentScript.events.forEach { addPoints(controller, it) }
        // The keep-running-in-background tip shows the first time the panel opens.
        if (!PrefsUtil.getBoolean(this, "preserve_shown", false)) {
            PrefsUtil.put(this, "preserve_shown", true)
            // Inflated without a parent; addOverlayView attaches it.
            val binding = DataBindingUtil.inflate<DialogPreserveBinding>(
                LayoutInflater.from(this), R.layout.dialog_preserve, null, false
            )
            binding.onClickClose = DialogClickListener(1, controller, binding)
            binding.onClickConfirm = DialogClickListener(1, controller, binding)
            binding.executePendingBindings()
            controller.addOverlayView(binding)
            preserveBinding = binding
        }
    }

    /** Removes the panel, the points and a tip still open. */
    private fun closePanel() {
        val controller = controller ?: return
        // Cleared first, so addEvent and a repeated close do nothing while the windows are taken
        // down.
        this.controller = null
        // Removes by index from the last one down, so no index still to be removed shifts before
        // its turn.
        viewModel.currentScript.events.indices.reversed().forEach { controller.removeEventViews(it) }
        // The tip is removed only while it is still attached to a parent.
        preserveBinding?.takeIf { it.root.parent != null }?.let { controller.removeOverlayView(it) }
        preserveBinding = null
        controller.removeOverlayView(controller.suspendBinding)
    }

    private fun addPoints(controller: SuspendWindowController, event: AutoEventEntity) {
        // Events of any other subclass get no point windows.
        when (event) {
            is AutoClickEventEntity -> controller.addClickPoint(event)
            is AutoMoveEventEntity -> controller.addMovePoints(event)
        }
    }

    private fun addEvent(event: AutoEventEntity) {
        val controller = controller ?: return
        // sort continues the count, so with 3 events the new one gets 4; saveScript renumbers all
        // events anyway.
        event.sort = viewModel.currentScript.events.size + 1
        viewModel.currentScript.events.add(event)
        addPoints(controller, event)
    }

    /**
     * (0, 0) while no panel is open.
     */
    override fun getPosition(): Pair<Int, Int> = panelParams?.let { it.x to it.y } ?: (0 to 0)

    /** A click point in the middle of the screen. */
    override fun onAdd() {
        addEvent(AutoClickEventEntity().apply {
            // The screen's center, for example (540, 1200) on a 1080 x 2400 screen.
            m = ScreenUtils.getScreenWidth(this@WorkAccessibilityService) / 2
            n = ScreenUtils.getScreenHeight(this@WorkAccessibilityService) / 2
        })
    }

    override fun onDelete(index: Int) {
        // When the panel is closed there is nothing to remove; the view model has already dropped
        // the event.
        controller?.removeEventViews(index)
    }

    override fun onSave() {
        // Any exception from saveScript, including the one it throws for a duplicate name, ends in
        // the failure toast, and the service keeps running.
        runCatching { ClickRobotDataBase.get(this).saveScript(viewModel.currentScript) }
            .onSuccess {
                EventBus.getDefault().post(ScriptChangedEvent())
                ToastHelper.show(this, "保存成功")
            }
            .onFailure { ToastHelper.show(this, "已存在同名的连点记录") }
    }

    override fun onGroupSetting() {
        val script = viewModel.currentScript
        // This only flips the flag in memory. It is stored with the next save, and runScript reads
        // it after each pass.
        script.loop = !script.loop
        ToastHelper.show(this, if (script.loop) "已设为一组，将循环执行直到停止" else "已取消组，事件只执行一遍")
    }

    companion object {
        /** True while the floating panel should be shown. */
        val running = MutableLiveData(false)
    }
}
