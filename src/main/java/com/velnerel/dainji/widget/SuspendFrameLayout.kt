/*
 * Lets a press held for 200 ms become a drag that reports new positions through a callback, while
 * the layout itself stays in place. onInterceptTouchEvent watches events on their way to children.
 * Once the hold time has passed, it vibrates briefly on API 26 and later. On the next move with
 * travel, it reads the start position and begins intercepting, so later moves reach onTouchEvent.
 * There the travel since the last step is added to the position and passed to the update listener.
 */
package com.velnerel.dainji.widget

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import log.AppLogger

/**
 * 可拖动布局
 */
class SuspendFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /** 拖动开始时的坐标 */
    private var downRawX = 0f
    private var downRawY = 0f

    /** 记录拖动前的位置 */
    private var viewX = 0
    private var viewY = 0

    /** 按下的时间 */
    private var downTime = 0L

    /** 是否已经进入长按 */
    private var longPressed = false

    /** 是否开始拖动 */
    private var dragStarted = false

    /** 长按触发的时间 */
    private val longPressTimeout = 200

    /** 拖动更新悬浮框位置回调 */
    private var positionUpdateListener: ((x: Int, y: Int) -> Unit)? = null

    /** 获取拖动悬浮框位置回调 */
    private var viewPositionGetter: (() -> Pair<Int, Int>)? = null


    /**
     * 首先在这里处理长按的拖动
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                dragStarted = false
                downTime = System.currentTimeMillis()
                longPressed = false
            }

            MotionEvent.ACTION_MOVE -> {

                // The hold is measured from ACTION_DOWN but is only checked when a move event
                // arrives, so a press that produces no move events never enters the long-press
                // state here.
                if (!longPressed && System.currentTimeMillis() - downTime >= longPressTimeout) {
                    // 进入长按时震动，反馈
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
                    }

                    longPressed = true
                }

                // Before the hold time has passed, this returns dragStarted, which is false after
                // ACTION_DOWN, so the move goes on to the children.
                if (!longPressed) return dragStarted

                val dx = event.rawX - downRawX // 实时位移差 x
                val dy = event.rawY - downRawY // 实时位移差 y
                // A step with no change on both axes is ignored: it neither starts nor advances a drag.
                if (dx == 0f && dy == 0f) return dragStarted

                // 获取拖动图标位置
                viewPositionGetter?.invoke()?.let {
                    viewX = it.first
                    viewY = it.second
                }
                dragStarted = true // 标记为只接受onTouchEvent
            }
        }

        // Returning true makes FrameLayout send this gesture's later events to onTouchEvent and
        // send a cancel to the child that had them.
        return dragStarted
    }


    /**
     * 然后在这处理移动
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                AppLogger.log("onTouchEvent, rawX: ${event.rawX}, rawY: ${event.rawY}, downX: $downRawX, downY: $downRawY")
                val dx = event.rawX - downRawX // 实时位移差 x
                val dy = event.rawY - downRawY // 实时位移差 y
                if (dx == 0f && dy == 0f) return true

                val x = viewX + dx // 拖动后实时的 x 主要用于回调
                val y = viewY + dy // 拖动后实时的 y 主要用于回调
                // A step is dropped only when both axes end at 0 or below; a single negative axis
                // is still applied.
                if (x <= 0f && y <= 0f) return true

                // For example, viewX 100 and dx 12.6 give 112.6, which is stored as 112. downRaw
                // then moves to the current point, so the next dx is measured from here.
                viewX = x.toInt() // 仅记录位置
                viewY = y.toInt() // 仅记录位置
                // 更新此刻下拖动坐标，这样拖动的时候，下面的 dx、dy会实时更新
                downRawX = event.rawX
                downRawY = event.rawY
                positionUpdateListener?.invoke(viewX, viewY)
            }
        }
        // Returning true for every action keeps this view the target for the rest of the gesture.
        return true
    }

    fun setViewPositionGetFun(viewPositionGetFun: () -> Pair<Int, Int>) {
        viewPositionGetter = viewPositionGetFun
    }

    fun setViewPositionUpdateListener(listener: (x: Int, y: Int) -> Unit) {
        positionUpdateListener = listener
    }
}
