/*
 * Configures a CommonBindDialog for the permission prompt by setting the dialog_permission layout.
 * It hands in the shared, stateless PermissionDialogBinder object as the binding function, so no
 * per-dialog binder is created.
 */
package com.velnerel.dainji.common

import com.velnerel.dainji.R
import com.velnerel.dainji.databinding.DialogPermissionBinding
import com.rainy.dialog.CommonBindDialog

object PermissionDialogConfig : Function1<CommonBindDialog<DialogPermissionBinding>, Unit> {
    override fun invoke(permissionDialog: CommonBindDialog<DialogPermissionBinding>) {
        permissionDialog.t = R.layout.dialog_permission

        permissionDialog.j(0.8f)
        permissionDialog.f(false)
        permissionDialog.g(false)
        permissionDialog.s = PermissionDialogBinder
    }
}
