/*
 * Fills the permission dialog's binding. The granted flag is read from AutoPermissionHelper every
 * time the binding is applied. Both buttons get a DialogCloseClickListener, with code 0 for close
 * and code 1 for granting.
 */
package com.velnerel.dainji.common

import android.app.Dialog

import com.velnerel.dainji.autoscript.AutoPermissionHelper
import com.velnerel.dainji.databinding.DialogPermissionBinding

object PermissionDialogBinder : Function2<DialogPermissionBinding, Dialog?, Unit> {
    override fun invoke(view: DialogPermissionBinding, dialog: Dialog?) {
        view.autoPermissionGranted = AutoPermissionHelper.isAutoPermissionGranted()
        view.onClickClose = DialogCloseClickListener(dialog, 0)
        view.onClickGrantAutoPermission = DialogCloseClickListener(dialog, 1)
    }

}
