/*
 * Configures a CommonBindDialog with the dialog_reward layout and binds three handlers. Close uses
 * DialogCloseClickListener with code 0. Watch uses WatchRewardClickListener. VIP uses
 * DialogClickListener with code 2 and the host activity.
 */
package com.velnerel.dainji.common

import android.app.Dialog

import androidx.fragment.app.FragmentActivity

import com.velnerel.dainji.R
import com.velnerel.dainji.autoscript.DialogClickListener
import com.velnerel.dainji.databinding.DialogRewardBinding
import com.velnerel.dainji.module.main.home.HomeViewModel
import com.rainy.dialog.CommonBindDialog

class RewardDialogConfig(
    private val activity: FragmentActivity,
    private val viewModel: HomeViewModel,
    private val rewardCallback: () -> Unit
) :
    Function1<CommonBindDialog<DialogRewardBinding>, Unit> {
    /**
     * A fixed tag handed to WatchRewardClickListener, which forwards it unchanged to its d.a call.
     */
    private val actionSwitcher = "create_reward_ad"
    override fun invoke(rewardDialog: CommonBindDialog<DialogRewardBinding>) {
        rewardDialog.t = R.layout.dialog_reward
        rewardDialog.i(0f)
        rewardDialog.j(0.8f)
        rewardDialog.s = { view, dialog: Dialog? ->
            view.onClickClose = DialogCloseClickListener(dialog, 0)
            view.onClickWatchReward =
                WatchRewardClickListener(
                    dialog,
                    viewModel,
                    rewardDialog,
                    actionSwitcher,
                    rewardCallback,
                )
            view.onClickVip = DialogClickListener(
                2, dialog, activity
            )

        }
    }
}
