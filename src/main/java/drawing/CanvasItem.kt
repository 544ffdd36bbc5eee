/*
 * Base for items drawn on a canvas, each with its own anti-aliased paint.
 */
package drawing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

/**
 * Something drawn straight onto a canvas. The item size is shared by all items.
 */
abstract class CanvasItem(val context: Context) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    abstract fun draw(canvas: Canvas)

    companion object {
        // Both values stay 0 until something sets them.
        var itemWidth = 0
        var itemHeight = 0
    }
}
