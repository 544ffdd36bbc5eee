/*
 * Entry points for binding adapters: loadImage fills an ImageView from a url string, and the other
 * two pass straight to ViewUtil, so layouts and code share one visibility rule and one click rule.
 */
package binding

import adapter.ViewUtil
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

object BindingAdapters {
    /**
     * Shows the placeholder while there is no url; a url is handed to the view as a uri, and the
     * error drawable stands in when it can't be read.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        view.setImageDrawable(placeholder)
        if (!url.isNullOrEmpty()) {
            view.setImageURI(Uri.parse(url))
            // A null drawable after setImageURI is taken to mean the url could not be read;
            // without an error drawable the placeholder shows again.
            if (view.drawable == null) view.setImageDrawable(error ?: placeholder)
        }
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = ViewUtil.setVisible(view, visible)

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = ViewUtil.setOnClick(view, listener)
}
