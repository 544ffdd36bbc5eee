package com.velnerel.dainji.common

import com.velnerel.dainji.R
import com.velnerel.dainji.databinding.DialogPermissionBinding
import com.rainy.dialog.CommonBindDialog

object PermissionDialogConfig : Function1<CommonBindDialog<DialogPermissionBinding>, Unit> {
    override fun invoke(RainbowDialog: CommonBindDialog<DialogPermissionBinding>) {
        RainbowDialog.t = R.layout.dialog_permission

        RainbowDialog.j(0.8f)
        RainbowDialog.f(false)
        RainbowDialog.g(false)
        RainbowDialog.s = PermissionDialogBinder
    }
}
