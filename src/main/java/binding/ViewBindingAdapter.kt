/*
 * Binding helpers: bindVisibleOrGone frees the view's space when it is hidden,
 * bindVisibleOrInvisible keeps that space, and bindClick sets the click listener or clears it with
 * null.
 */
package binding

import android.view.View

object ViewBindingAdapter {
    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun bindVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
