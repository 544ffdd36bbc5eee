// Stand-in for the ahzy framework's reward ad (not the real library): there are no ads, so no reward unless a test sets one.
package com.ahzy.common.topon

import androidx.fragment.app.FragmentActivity

object d {
    @JvmField
    var reward = false

    fun a(
        activity: FragmentActivity,
        placementId: String,
        actionSwitcher: String,
        p3: Any?,
        p4: Any?,
        p5: Boolean,
        p6: Any?,
        callback: (String?, Boolean) -> Unit
    ) {
        callback(placementId, reward)
    }
}
