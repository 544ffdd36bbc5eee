/*
 * Handles the edit actions on a saved script: renaming it through a bound dialog, copying it
 * straight into the database, or deleting it through a confirm dialog. Each click first dismisses
 * the popup, then branches on clickType, and finally passes the view to
 * SensorsDataAutoTrackHelper. A copy is announced with ScriptChangedEvent so that open lists
 * reload.
 */
package com.velnerel.dainji.autoscript

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.AttachPopupView
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import com.velnerel.dainji.R
import com.velnerel.dainji.common.ConfirmDialogConfig
import com.velnerel.dainji.common.DialogCloseClickListener
import com.velnerel.dainji.common.RenameClickListener
import com.velnerel.dainji.data.db.ClickRobotDataBase
import com.velnerel.dainji.data.db.entity.AutoClickEventEntity
import com.velnerel.dainji.data.db.entity.AutoMoveEventEntity
import com.velnerel.dainji.data.db.entity.AutoScriptEntity
import com.velnerel.dainji.databinding.PopupEditRenameBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import event.ScriptChangedEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastHelper

/**
 * Edits a saved script from its list item or popup: 0 renames, 1 copies, 2 asks before deleting.
 * The popup, when there is one, closes first.
 */
class EditScriptClickListener(
    val clickType: Int,
    val popup: AttachPopupView?,
    val activity: FragmentActivity,
    val entity: AutoScriptEntity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        popup?.dismiss()
        when (clickType) {
            0 -> DialogFactory.create { dialog: CommonBindDialog<PopupEditRenameBinding> ->
                dialog.t = R.layout.popup_edit_rename
                dialog.j(0.8f)
                // Fills the input with the current name. Cancel closes with type 0, so no settings
                // page opens, and confirm hands the binding to RenameClickListener.
                dialog.s = { binding, d ->
                    binding.etInput.setText(entity.name)
                    binding.tvCancel.setOnClickListener(DialogCloseClickListener(d, 0))
                    binding.tvConfirm.setOnClickListener(RenameClickListener(entity, binding, activity, d))
                }
            }.show(activity)
            1 -> copy()
            else -> DialogFactory.create(ConfirmDialogConfig(activity, entity)).show(activity)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /** Stores a copy under a new unique name, with copies of the events. */
    private fun copy() {
        // These database calls run on the calling thread, which ClickRobotDataBase allows on the
        // main thread.
        val database = ClickRobotDataBase.get(activity)
        val copy = AutoScriptEntity()
        // For a script named "A" this tries "A副本1", then "A副本2", and so on, so the name differs
        // from every stored name when saveScript runs.
        copy.name = database.uniqueName(entity.name + "副本")
        copy.loop = entity.loop
        // Each event is a fresh entity with only its type and coordinates copied; id, scriptId and
        // sort are left for saveScript to set, so the original script's rows are not touched.
        copy.events = entity.events.mapTo(mutableListOf()) { event ->
            when (event) {
                is AutoMoveEventEntity -> AutoMoveEventEntity().also { it.o = event.o; it.p = event.p }
                else -> AutoClickEventEntity()
            }.also { it.m = event.m; it.n = event.n }
        }
        database.saveScript(copy)
        EventBus.getDefault().post(ScriptChangedEvent())
        ToastHelper.show(activity, "复制成功")
    }
}
