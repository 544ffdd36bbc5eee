/*
 * The dialog is dismissed before the settings page opens, a null dialog only skips the dismiss,
 * and every click is then passed to SensorsDataAutoTrackHelper.
 */
package com.velnerel.dainji.common

import android.app.Dialog
import android.view.View
import com.velnerel.dainji.autoscript.AccessibilitySettingsOpener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Closes a dialog; type 1 then opens the system accessibility settings.
 */
class DialogCloseClickListener(val dialog: Dialog?, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog?.dismiss()
        if (type == 1) {
            AccessibilitySettingsOpener.open()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
