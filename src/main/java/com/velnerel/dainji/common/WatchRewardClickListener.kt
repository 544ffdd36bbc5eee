/*
 * Handles the watch-reward button. It dismisses the dialog, calls BaseViewModel.h with the view
 * model, and then calls d.a with the dialog's host activity, the action tag and a result callback.
 */
package com.velnerel.dainji.common

import android.app.Dialog
import android.view.View

import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.topon.d
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WatchRewardClickListener(
    val dialog: Dialog?,
    val viewModel: AhzyViewModel,
    val bindDialog: CommonBindDialog<*>,
    val actionSwitcher: String,
    val rewardCallback: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog?.dismiss()
        BaseViewModel.h(viewModel)

        // The callback ignores the id and runs rewardCallback only when succeed is true, so
        // nothing is granted otherwise.
        d.a(
            bindDialog.requireActivity(),
            "YOUR_AD_PLACEMENT_ID",
            actionSwitcher,
            null,
            null,
            false,
            null
        ) { id, succeed -> if (succeed) rewardCallback() }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
