/*
 * Checks one system setting to decide whether the user has enabled this app's accessibility
 * service, using the Application taken from Koin.
 */
package com.velnerel.dainji.autoscript

import android.app.Application
import android.content.ComponentName
import android.provider.Settings
import org.koin.java.KoinJavaComponent

object AutoPermissionHelper {
    /** True while the user has WorkAccessibilityService turned on in the system settings. */
    @JvmStatic
    fun isAutoPermissionGranted(): Boolean {
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value
        val enabled = Settings.Secure.getString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?: return false
        val service = ComponentName(app, WorkAccessibilityService::class.java)
        // The setting holds flattened component names joined by ':'. Each part is unflattened and
        // compared with this app's service. A null setting returns false early, and a part that
        // can't be parsed never matches.
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == service }
    }
}
