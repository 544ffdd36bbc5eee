/*
 * Deletes a script row and its recorded events from the Room database, then notifies subscribers
 * through the default EventBus. It is invoked from a coroutine. The database is built on first use
 * from the Koin-provided Application and then kept in ClickRobotDataBase.instance for every later
 * call.
 */
package com.velnerel.dainji.common

import android.app.Application

import androidx.room.Room

import com.velnerel.dainji.data.db.ClickRobotDataBase
import com.velnerel.dainji.data.db.entity.AutoClickEventEntity
import com.velnerel.dainji.data.db.entity.AutoMoveEventEntity
import com.velnerel.dainji.data.db.entity.AutoScriptEntity

import org.greenrobot.eventbus.EventBus as EventBusHelper
import event.ScriptChangedEvent

import org.koin.java.KoinJavaComponent

class DeleteScriptAndEventsAction(private val entity: AutoScriptEntity) {

    suspend operator fun invoke() {
        database().autoScriptDao().delete(entity)
        // Each event is deleted through the DAO matching its concrete type. An event that is
        // neither a click nor a move event matches no branch and is left in place.
        entity.events.forEach { event ->
            when (event) {
                is AutoClickEventEntity -> {
                    database().autoClickEventDao().delete(event)
                }

                is AutoMoveEventEntity -> {
                    database().autoMoveEventDao().delete(event)
                }
            }
        }
        // Posted only after every delete has returned, so a delete that throws means no
        // ScriptChangedEvent is sent.
        EventBusHelper.getDefault().post(ScriptChangedEvent())
    }

    // Lazily creates the shared database instance with double-checked locking
    private fun database(): ClickRobotDataBase {
        if (ClickRobotDataBase.instance == null) {
            synchronized(ClickRobotDataBase::class.java) {
                // The second null check under the lock keeps two threads that both saw null from
                // each building a database.
                if (ClickRobotDataBase.instance == null) {
                    ClickRobotDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        ClickRobotDataBase::class.java,
                        "database_click_robot"
                    ).allowMainThreadQueries().build()
                }
            }
        }
        return ClickRobotDataBase.instance!!
    }
}
