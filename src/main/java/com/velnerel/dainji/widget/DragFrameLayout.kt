/*
 * Turns touches on this layout into position updates without moving the view itself. On each move
 * past a small threshold, a getter supplies the current position, the finger's travel is added to
 * it, and the update listener receives the result and must do the actual repositioning. A gesture
 * that never crosses the threshold ends in the click listener instead. Every callback is optional
 * and set through its setter. With setTouchable(false), events go straight to FrameLayout.
 */
package com.velnerel.dainji.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import util.DensityUtil
import kotlin.math.abs

/**
 * 可拖动布局
 */
class DragFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /** 拖动开始时的坐标 */
    private var downRawX = 0f
    private var downRawY = 0f

    /** 记录拖动前的位置 */
    private var viewX = 0
    private var viewY = 0

    /** 是否正在拖动 */
    private var isDragging = false

    /** 判定为拖动的最小移动距离 */
    private val moveThreshold by lazy { DensityUtil.dp2px(context, 4) }

    /** 是否响应触摸拖动 */
    private var touchable = true

    /** 当被拖动悬浮框进入点击时，回调 */
    private var viewClickListener: (() -> Unit)? = null

    /** 拖动更新悬浮框位置回调 */
    private var positionUpdateListener: ((x: Int, y: Int) -> Unit)? = null

    /** 获取拖动悬浮框位置回调 */
    private var viewPositionGetter: (() -> Pair<Int, Int>)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchable) return super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                // A drag starts once the finger has moved more than 4 dp, as converted by
                // DensityUtil, from the down point on either axis. Anything smaller is still
                // treated as a tap when ACTION_UP arrives.
                if (!isDragging && (abs(event.rawX - downRawX) > moveThreshold || abs(event.rawY - downRawY) > moveThreshold)) {
                    isDragging = true
                }
                if (!isDragging) return super.onTouchEvent(event)

                // 获取拖动图标的原坐标，拖动的时候，改变这个坐标的值即可，view本身不移动
                viewPositionGetter?.invoke()?.let {
                    viewX = it.first
                    viewY = it.second
                }

                val dx = event.rawX - downRawX // 实时位移差 x
                val dy = event.rawY - downRawY // 实时位移差 y
                if (dx == 0f && dy == 0f) return super.onTouchEvent(event)

                val x = viewX + dx // 拖动后实时的 x 主要用于回调
                val y = viewY + dy // 拖动后实时的 y 主要用于回调
                // A step is dropped only when both axes end at 0 or below; one negative axis alone
                // still passes. For example, viewX 5 with dx -8 gives x -3, which is applied
                // unless y is also at or below 0.
                if (x <= 0f && y <= 0f) return super.onTouchEvent(event)

                // toInt truncates the fraction, and because downRaw is reset just below, the
                // truncated part of each step is not carried into the next one.
                viewX = x.toInt() // 仅记录位置
                viewY = y.toInt() // 仅记录位置
                // 更新此刻下拖动坐标，这样拖动的时候，下面的 dx、dy会实时更新
                downRawX = event.rawX
                downRawY = event.rawY
                positionUpdateListener?.invoke(viewX, viewY)
            }

            // A release counts as a click only if the gesture never crossed the drag threshold.
            MotionEvent.ACTION_UP -> if (!isDragging) viewClickListener?.invoke()
        }
        return super.onTouchEvent(event)
    }

    fun setTouchable(touchable: Boolean) {
        this.touchable = touchable
    }

    fun setViewClickListener(listener: () -> Unit) {
        viewClickListener = listener
    }

    fun setViewPositionGetFun(viewPositionGetFun: () -> Pair<Int, Int>) {
        viewPositionGetter = viewPositionGetFun
    }

    fun setViewPositionUpdateListener(listener: (x: Int, y: Int) -> Unit) {
        positionUpdateListener = listener
    }
}
