/*
 * Can be called from anywhere, because it takes the Application from Koin, where App registered it
 * with androidContext.
 */
package com.velnerel.dainji.autoscript

import android.app.Application
import android.content.Intent
import android.provider.Settings
import org.koin.java.KoinJavaComponent

/** Opens the system's accessibility settings, where the user turns the service on. */
class AccessibilitySettingsOpener {
    companion object {
        @JvmStatic
        fun open() {
            val app = KoinJavaComponent.inject<Application>(Application::class.java).value
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an Application
            // context, which belongs to no task.
            app.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
