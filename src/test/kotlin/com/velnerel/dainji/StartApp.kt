/*
 * Walks the launch chain: it builds the launcher activity from the package's launch intent, saves
 * a PNG of its window and lets delayed work run. If the activity has finished, it follows the
 * intent that activity started. It stops at the first activity still running, or when a finished
 * one started nothing.
 */
package com.velnerel.dainji

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as the system would and saves each screen it reaches (README: "Start the app").
 * Not a test of its own: it runs only when asked for by name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {

    private fun screenshot(activity: Activity, name: String) {
        idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.name} -> $file")
    }

    @Test
    fun start() {
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var index = 0
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            screenshot(activity, "${index++}-${type.simpleName}")
            // The splash base posts q() and finish() 1000 ms after onCreate, so the activity must
            // be given time before isFinishing is read.
            idle(2000)
            if (!activity.isFinishing) {
                println("Top activity: ${type.name}")
                return
            }
            // nextStartedActivity takes the next intent the shadow recorded; null ends the walk.
            intent = shadowOf(activity).nextStartedActivity ?: return
        }
    }
}
