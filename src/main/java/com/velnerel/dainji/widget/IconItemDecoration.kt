/*
 * Draws the ic_item_icon bitmap at the canvas origin. On construction it writes the bitmap's size
 * into the companion-level CanvasItem.itemWidth and itemHeight, so creating an instance changes
 * those shared values.
 */
package com.velnerel.dainji.widget

import android.content.Context
import android.graphics.Canvas
import androidx.core.graphics.drawable.toBitmap
import com.velnerel.dainji.R
import drawing.CanvasItem
import util.DensityUtil

class IconItemDecoration(context: Context) : CanvasItem(context) {
    private val iconBitmap = context.getDrawable(R.drawable.ic_item_icon)!!.toBitmap()

    init {
        CanvasItem.itemWidth = iconBitmap.width
        CanvasItem.itemHeight = DensityUtil.dp2px(context, 0) + iconBitmap.height
    }

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(iconBitmap, 0f, 0f, paint)
    }
}
