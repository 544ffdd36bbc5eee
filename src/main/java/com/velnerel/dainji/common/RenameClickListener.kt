/*
 * Renames a script using the text typed into a rename popup. A click launches a main-thread
 * coroutine that writes the new name into the entity and saves it through the DAO. On success it
 * posts ScriptChangedEvent, shows a toast and dismisses the dialog. On any failure it restores the
 * previous name and shows a different toast.
 */
package com.velnerel.dainji.common

import android.app.Application
import android.app.Dialog
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.room.Room

import com.velnerel.dainji.data.db.ClickRobotDataBase
import com.velnerel.dainji.data.db.entity.AutoScriptEntity
import com.velnerel.dainji.databinding.PopupEditRenameBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus as EventBusHelper
import event.ScriptChangedEvent
import toast.ToastHelper

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

class RenameClickListener(
    val entity: AutoScriptEntity,
    val binding: PopupEditRenameBinding,
    val activity: FragmentActivity,
    val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        MainScope().launch {
            val newName = binding.etInput.text.toString()
            val oldName = entity.name
            // The entity is changed before the update because the DAO writes the entity as given.
            // For example, with old name "A" and input "B", the row is updated with "B", and if
            // that throws the entity is set back to "A".
            entity.name = newName

            // runCatching turns any thrown exception, including one from building the database,
            // into a failed Result instead of crashing the coroutine.
            val result = kotlin.runCatching {
                // Lazily create the shared database instance with double-checked locking
                if (ClickRobotDataBase.instance == null) {
                    synchronized(ClickRobotDataBase::class.java) {
                        if (ClickRobotDataBase.instance == null) {
                            ClickRobotDataBase.instance = Room.databaseBuilder(
                                KoinJavaComponent.inject<Application>(Application::class.java).value,
                                ClickRobotDataBase::class.java,
                                "database_click_robot"
                            ).allowMainThreadQueries().build()
                        }
                    }
                }
                val database = ClickRobotDataBase.instance!!
                database.autoScriptDao().update(entity)
            }
            if (result.isSuccess) {
                EventBusHelper.getDefault().post(ScriptChangedEvent())
                ToastHelper.show(activity, "修改成功")
                dialog?.dismiss()
            }

            // Exactly one of the two branches runs, since a Result is either a success or a
            // failure. Every failure shows the same toast text, whatever the exception was.
            if (result.exceptionOrNull() != null) {
                entity.name = oldName
                ToastHelper.show(activity, "已存在同名的连点记录")
            }
        }
        // Runs before the coroutine body, because launch on MainScope dispatches the block to the
        // main dispatcher rather than running it in place.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
