/*
 * Two helpers that show or fully collapse a view, and set or clear its click listener.
 */
package adapter

import android.view.View

object ViewUtil {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
