/*
 * Configures a CommonBindDialog as a confirmation dialog for one script entity. An instance is
 * passed to the dialog as a configuration function and invoked with it. It sets the
 * dialog_common_confirm layout and supplies a binding lambda that wires the two cancel controls
 * and the confirm button.
 */
package com.velnerel.dainji.common

import android.app.Dialog

import androidx.fragment.app.FragmentActivity

import com.velnerel.dainji.R
import com.velnerel.dainji.data.db.entity.AutoScriptEntity
import com.velnerel.dainji.databinding.DialogCommonConfirmBinding
import com.rainy.dialog.CommonBindDialog

import listener.ConfirmClickListener

class ConfirmDialogConfig(
    private val activity: FragmentActivity,
    private val entity: AutoScriptEntity,

    ) : Function1<CommonBindDialog<DialogCommonConfirmBinding>, Unit> {
    override fun invoke(confirmDialog: CommonBindDialog<DialogCommonConfirmBinding>) {
        confirmDialog.j(0.8f)
        confirmDialog.f(false)
        confirmDialog.g(false)
        confirmDialog.t = R.layout.dialog_common_confirm

        // Both cancel controls share close code 0, and only tvConfirm carries the activity and
        // entity, through ConfirmClickListener with code 1. The dialog may be null and is passed
        // on unchanged.
        confirmDialog.s = { binding, dialog: Dialog? ->
            binding.cancelTop.setOnClickListener(DialogCloseClickListener(dialog, 0))
            binding.tvCancel.setOnClickListener(
                DialogCloseClickListener(
                    dialog, 0
                )
            )
            binding.tvConfirm.setOnClickListener(
                ConfirmClickListener(
                    1, dialog, activity, entity
                )
            )
        }
    }

}
