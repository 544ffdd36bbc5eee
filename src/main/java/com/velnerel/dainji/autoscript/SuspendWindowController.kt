/*
 * Places and maintains floating overlay windows over other apps: a control panel, full-screen help
 * dialogs, and draggable markers for the click and move events of the current script. Each event's
 * windows are kept as one entry of eventViews, so showing, hiding and removing act on whole
 * events. A click event owns one marker, and a move event owns an arrow layer plus a start and an
 * end marker. A marker drag moves its window through WindowManager and writes the marker centre
 * back into the entity, redrawing the arrow for move events. The lazy suspendBinding registers
 * LiveData observers on the shared AutoScriptViewModel, so marker visibility and the event list
 * follow the model only once the binding is first read.
 */
package com.velnerel.dainji.autoscript

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.dainji.R
import com.velnerel.dainji.data.db.entity.AutoClickEventEntity
import com.velnerel.dainji.data.db.entity.AutoMoveEventEntity
import com.velnerel.dainji.databinding.WindowEventPointBinding
import com.velnerel.dainji.databinding.WindowHelpTipsDialogBinding
import com.velnerel.dainji.databinding.WindowSuspendBinding
import com.velnerel.dainji.widget.DragFrameLayout
import log.AppLogger
import org.koin.java.KoinJavaComponent
import util.ScreenUtils
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.atan
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class SuspendWindowController(
    val context: Context,
    private val lifecycleOwner: LifecycleOwner
) {

    /**
     * One entry per event, in insertion order: a one-element list for a click event, or arrow
     * layer, start marker and end marker for a move event. The outer index is what
     * removeEventViews takes, and removing an entry shifts later events down by one.
     */
    private val eventViews: ArrayList<List<View>> = ArrayList()

    /**
     * Resolved from Koin once, when the controller is built; the same instance drives the panel
     * binding, selection clearing and the help-dialog action.
     */
    private val viewModel: AutoScriptViewModel =
        KoinJavaComponent.inject(AutoScriptViewModel::class.java).value

    val windowManager: WindowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Marker size in pixels, from the intrinsic bitmap width of the marker drawable, or 0 if it
     * can't be loaded. Windows are offset by half of it so that m/n and o/p name the marker
     * centre: with a width of 60, a centre at 300 puts the window at 270.
     */
    val pointWidth by lazy {
        context.getDrawable(R.drawable.bg_point)?.toBitmap()?.width ?: 0
    }
    /**
     * Used both as the arrow's layout width and to centre the arrow horizontally on the line
     * between markers.
     */
    private val arrowWidth by lazy {
        context.getDrawable(R.drawable.ic_point_move_arrow)?.toBitmap()?.width ?: 0
    }
    /**
     * Status bar height in pixels, or 0 whenever it can't be read.
     */
    private val statusBarHeight by lazy {
        // On this manufacturer the height comes from the public dimen identifier; an identifier of
        // 0 means it was not found.
        if (Build.MANUFACTURER.lowercase(Locale.getDefault()) == "xiaomi") {
            val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
        } else {
            // Elsewhere the id is read from the framework's internal dimen class by reflection;
            // any failure, such as a missing class or field, is caught and yields 0.
            try {
                // read the internal dimen id through reflection
                val dimenClass = Class.forName("com.android.internal.R\$dimen")
                val dimen = dimenClass.newInstance()
                val resId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString())
                if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }

    /**
     * Reading this the first time also registers every panel observer, and they stay active as
     * long as lifecycleOwner does.
     */
    val suspendBinding: WindowSuspendBinding by lazy {
        DataBindingUtil.inflate<WindowSuspendBinding>(
            LayoutInflater.from(context),
            R.layout.window_suspend, null, true
        ).apply {
            lifecycleOwner = this@SuspendWindowController.lifecycleOwner
            viewModel = this@SuspendWindowController.viewModel

            // When dragging turns true, markers are made visible again 500 ms later; a false value
            // changes nothing.
            this@SuspendWindowController.viewModel.dragging.observe(this@SuspendWindowController.lifecycleOwner) { dragging ->
                if (dragging) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        showViews()
                    }, 500)
                }
            }

            eventClickListener = EventClickListener(this@SuspendWindowController, this)

            // Each call to the model's action opens a new full-screen help dialog; its close
            // button removes exactly that dialog's window, so several dialogs can be open and each
            // closes on its own.
            this@SuspendWindowController.viewModel.action = { title: String, msg: String ->
                addOverlayView(DataBindingUtil.inflate<WindowHelpTipsDialogBinding>(
                    LayoutInflater.from(context),
                    R.layout.window_help_tips_dialog, null, true
                ).apply {
                    lifecycleOwner = this@SuspendWindowController.lifecycleOwner
                    this.title = title
                    this.msg = msg
                    onClickClose = View.OnClickListener {
                        removeOverlayView(this)
                    }
                })
            }

            // The list is rebound every time it is shown, so it always reflects the model's
            // current script.
            this@SuspendWindowController.viewModel.eventListIsShow.observe(this@SuspendWindowController.lifecycleOwner) {
                //event adapter初始化
                if (it) {
                    updateEventList(root)
                }
            }

            // Markers are hidden while a script runs and shown when it stops; only visibility
            // changes, the windows stay attached.
            this@SuspendWindowController.viewModel.scriptIsRunning.observe(this@SuspendWindowController.lifecycleOwner) { running ->
                when (running) {
                    true -> {
                        hideViews()
                    }
                    false -> {
                        showViews()
                    }
                }
            }

        }
    }

    fun showViews() {
        for (listItem in eventViews) {
            for (view in listItem) {
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * GONE rather than removal keeps each window and its layout params, so showViews brings
     * markers back where they were.
     */
    fun hideViews() {
        for (listItem in eventViews) {
            for (view in listItem) {
                view.visibility = View.GONE
            }
        }
    }

    /** Removes every window of the event at index, in the order the events were added. */
    fun removeEventViews(index: Int) {
        // removeAt throws for an out-of-range index before any window is removed.
        eventViews.removeAt(index).forEach { windowManager.removeView(it) }
    }

    /**
     * Meant for roots added through addOverlayView; WindowManager throws if the view is not
     * attached.
     */
    fun removeOverlayView(binding: ViewDataBinding) {
        windowManager.removeView(binding.root)
    }

    /**
     * The dialog window fills the screen and, unlike marker windows, lacks FLAG_NOT_FOCUSABLE, so
     * it can take input focus.
     */
    fun addOverlayView(binding: ViewDataBinding) {
        windowManager.addView(binding.root, WindowManager.LayoutParams().apply {
            // From Android O apps may only add overlays of the application-overlay type, so older
            // releases use the system-alert type; from P the window may also extend into
            // short-edge display cutouts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            } else {
                type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            flags = (
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            or WindowManager.LayoutParams.FLAG_FULLSCREEN
                            or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    )
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.START or Gravity.TOP
            format = PixelFormat.TRANSLUCENT
        })
    }


    fun addClickPoint(autoEvent: AutoClickEventEntity) {
        val point = DataBindingUtil.inflate<WindowEventPointBinding>(
            LayoutInflater.from(context),
            R.layout.window_event_point,
            null,
            false
        ).apply {

            (root as DragFrameLayout).apply {
                // A tap clears every other selection in the shared model before selecting this
                // event.
                setViewClickListener {
                    this@SuspendWindowController.viewModel.clearSelection()
                    autoEvent.isSelected.set(true)
                }
                // The drag layout reads its starting position from the window params, so a drag
                // continues from where WindowManager last placed the window.
                setViewPositionGetFun {
                    (layoutParams as WindowManager.LayoutParams).let {
                        it.x to it.y
                    }
                }
                setViewPositionUpdateListener { x, y ->
                    updateViewPosition(this@SuspendWindowController, this, x, y)
                    // Stores the centre, not the corner, clamping a negative drag position to 0
                    // first: with width 60, a drop at x = -12 gives m = 30.
                    autoEvent.m = max(x, 0) + pointWidth.div(2)
                    autoEvent.n = max(y, 0) + pointWidth.div(2)
                }
            }
            viewModel = autoEvent

        }
        eventViews.add(listOf(point.root))

        windowManager.addView(
            point.root, createLayoutParams().apply {
                x = autoEvent.m - pointWidth.div(2)
                y = autoEvent.n - pointWidth.div(2)
            }
        )
    }

    /**
     * Builds a move event as three windows: a full-screen layer holding the arrow, then the start
     * marker at (m, n) and the end marker at (o, p).
     */
    fun addMovePoints(autoEvent: AutoMoveEventEntity) {
        val views = ArrayList<View>()
        val arrowLayer = FrameLayout(context)
        val arrowView = ImageView(context)
        arrowView.setImageResource(R.drawable.ic_point_move_arrow)
        arrowView.scaleType = ImageView.ScaleType.FIT_XY
        // Pivot at the top centre, so rotation turns the arrow about its start end while its
        // height stretches toward the end marker.
        arrowView.pivotX = arrowWidth / 2f
        arrowView.pivotY = 0f
        arrowLayer.addView(arrowView)
        // Sizes and places the arrow from the stored coordinates before the layer is shown.
        updateArrowView(autoEvent, this, arrowView)
        windowManager.addView(
            arrowLayer, createLayoutParams().apply {
                // FLAG_NOT_TOUCHABLE lets touches pass through the full-screen layer to the
                // markers and apps beneath; the layer sits at 0,0, so the arrow's x and y act as
                // screen coordinates.
                flags = flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                width = ScreenUtils.getScreenWidth(context)
                height = ScreenUtils.getScreenHeight(context)
                x = 0
                y = 0
            }
        )
        views.add(arrowLayer)

        val startPoint = DataBindingUtil.inflate<WindowEventPointBinding>(
            LayoutInflater.from(context),
            R.layout.window_event_point,
            null,
            false
        ).apply {

            (root as DragFrameLayout).apply {
                setViewClickListener {
                    this@SuspendWindowController.viewModel.clearSelection()
                    autoEvent.isSelected.set(true)
                }
                setViewPositionGetFun {
                    (layoutParams as WindowManager.LayoutParams).let {
                        it.x to it.y
                    }
                }
                setViewPositionUpdateListener { x, y ->
                    updateViewPosition(this@SuspendWindowController, this, x, y)
                    // The drag position plus half the marker width becomes the start centre, and
                    // the arrow is redrawn on every drag step.
                    autoEvent.m = x + pointWidth.div(2)
                    autoEvent.n = y + pointWidth.div(2)
                    updateArrowView(autoEvent, this@SuspendWindowController, arrowView)
                }
            }
            viewModel = autoEvent
            // Marks this as the start marker for the shared marker layout; the end marker sets it
            // false.
            firstPoint = true
        }
        views.add(startPoint.root)

        windowManager.addView(
            startPoint.root, createLayoutParams().apply {
                x = autoEvent.m - pointWidth.div(2)
                y = autoEvent.n - pointWidth.div(2)
            }
        )

        val endPoint = DataBindingUtil.inflate<WindowEventPointBinding>(
            LayoutInflater.from(context),
            R.layout.window_event_point,
            null,
            false
        ).apply {

            (root as DragFrameLayout).apply {
                setViewClickListener {
                    this@SuspendWindowController.viewModel.clearSelection()
                    autoEvent.isSelected.set(true)
                }
                setViewPositionGetFun {
                    (layoutParams as WindowManager.LayoutParams).let {
                        it.x to it.y
                    }
                }
                setViewPositionUpdateListener { x, y ->
                    updateViewPosition(this@SuspendWindowController, this, x, y)
                    // Dragging the end marker updates the end centre o/p and redraws the same
                    // arrow.
                    autoEvent.o = x + pointWidth.div(2)
                    autoEvent.p = y + pointWidth.div(2)
                    updateArrowView(autoEvent, this@SuspendWindowController, arrowView)
                }
            }
            viewModel = autoEvent
            firstPoint = false
        }
        views.add(endPoint.root)

        windowManager.addView(
            endPoint.root, createLayoutParams().apply {
                x = autoEvent.o - pointWidth.div(2)
                y = autoEvent.p - pointWidth.div(2)
            }
        )
        // Stored as a snapshot in arrow, start, end order, so removeEventViews removes the arrow
        // layer first.
        eventViews.add(views.toList())
    }

    /**
     * Picks the untouchable container when eventListIsLeft is true and the touchable one
     * otherwise, including null. It then hands that container's RecyclerView and the current
     * script to SuspendViewModel.bindEventList.
     */
    fun updateEventList(view: View) {
        (view.findViewById<FrameLayout>(
            if (viewModel.eventListIsLeft.value == true) R.id.layout_dialog_event_un_touchable
            else R.id.layout_dialog_event_touchable
        )
            .findViewById<View>(R.id.eventListRecyclerView) as RecyclerView).apply {
            SuspendViewModel.bindEventList(this, viewModel.currentScript)
        }
    }

    /**
     * Base params for marker and arrow windows: sized to content and anchored top-left, so x and y
     * are offsets from the screen's top-left corner. The default y of 100 dp is always overwritten
     * by the callers here.
     */
    fun createLayoutParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            } else {
                type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            // NOT_TOUCH_MODAL passes touches outside the small window to whatever lies below, and
            // NOT_FOCUSABLE leaves key input with the app underneath.
            flags = (
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    )
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.START or Gravity.TOP
            x = 0
            y = ScreenUtils.dp2px(context, 100)
            format = PixelFormat.TRANSLUCENT
        }
    }

    companion object {
        /**
         * Rewrites x and y on the view's own params and pushes them back; the view must already be
         * attached through windowManager.
         */
        private fun updateViewPosition(controller: SuspendWindowController, view: View, x: Int, y: Int) {
            AppLogger.e("updateViewPosition, x: $x, y: $y")
            controller.windowManager.updateViewLayout(
                view, (view.layoutParams as WindowManager.LayoutParams)
                    .apply {
                        this.x = x
                        this.y = y
                    }
            )
        }

        /**
         * Derives the arrow's rotation, offset and length from the start centre (m, n) and end
         * centre (o, p); the examples below use start (100,100), end (200,200), pointWidth 60 and
         * arrowWidth 20.
         */
        private fun updateArrowView(
            entity: AutoMoveEventEntity,
            controller: SuspendWindowController,
            view: ImageView
        ) {
            // Straight-line distance between the two centres, 141.42 in the example.
            val distance = sqrt(
                (entity.o - entity.m).absoluteValue.toDouble().pow(2.0) + (entity.p - entity.n).absoluteValue.toDouble()
                    .pow(2.0)
            )
            //tanX = (p2.y - p1.y)/(p2.x - p1.x)
            val degree = Math.toDegrees(
                atan(
                    (entity.p - entity.n).absoluteValue.toDouble() / (entity.o - entity.m).absoluteValue
                )
            ).toFloat()
            AppLogger.e("updateArrowView, degree: $degree")
            // At rotation 0 the arrow hangs straight down from its pivot; each branch turns it
            // clockwise by quadrant, with degree being the angle from horizontal (0 to 90). The
            // example gives degree 45 and the third branch, 315, pointing down-right. A vertical
            // line makes the ratio infinite, so atan yields 90.
            view.rotation = (if (entity.m > entity.o && entity.n > entity.p) {
                90f + degree
            } else if (entity.m <= entity.o && entity.n > entity.p) {
                270f - degree
            } else if (entity.m < entity.o) {
                270f + degree
            } else {
                90f - degree
            })
            // Shifts the arrow's top centre from the start centre along the line by half a marker
            // width, so it starts at the marker edge. The product and halving are integer
            // arithmetic before the Double division: 100*60/2 = 3000, 3000/141.42 ≈ 21.2, giving x
            // ≈ 111.2 and y ≈ 121.2.
            view.x =
                (entity.m + (entity.o - entity.m) * controller.pointWidth / 2 / distance - controller.arrowWidth / 2).toFloat()
            view.y =
                (entity.n + (entity.p - entity.n) * controller.pointWidth / 2 / distance).toFloat()
            view.layoutParams = view.layoutParams.apply {
                width = controller.arrowWidth
                // Length is the centre distance minus one full marker width, half at each end, so
                // the arrow runs edge to edge: 141.42 - 60 truncates to 81.
                height = (distance - controller.pointWidth).toInt()
            }
        }
    }
}
