/*
 * The Room database of scripts and their events, with tap and swipe events in separate tables
 * linked by scriptId. loadScripts and saveScript turn the two tables into one ordered events list
 * and back again, using sort as the shared order. get builds a single instance for the process and
 * allows queries on the main thread, which callers here rely on.
 */
package com.velnerel.dainji.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velnerel.dainji.data.db.dao.AutoClickEventDao
import com.velnerel.dainji.data.db.dao.AutoMoveEventDao
import com.velnerel.dainji.data.db.dao.AutoScriptDao
import com.velnerel.dainji.data.db.entity.AutoClickEventEntity
import com.velnerel.dainji.data.db.entity.AutoMoveEventEntity
import com.velnerel.dainji.data.db.entity.AutoScriptEntity

@Database(
    entities = [AutoScriptEntity::class, AutoClickEventEntity::class, AutoMoveEventEntity::class],
    version = 1,
    exportSchema = false
)
abstract class ClickRobotDataBase : RoomDatabase() {
    abstract fun autoScriptDao(): AutoScriptDao
    abstract fun autoClickEventDao(): AutoClickEventDao
    abstract fun autoMoveEventDao(): AutoMoveEventDao

    /** Every script, newest first, each with its events in their order. */
    fun loadScripts(): List<AutoScriptEntity> = autoScriptDao().getAll().onEach { script ->
        script.events = (autoClickEventDao().getByScriptId(script.id) +
                autoMoveEventDao().getByScriptId(script.id)).sortedBy { it.sort }.toMutableList()
    }

    /** The first of prefix1, prefix2, ... that no script has. */
    fun uniqueName(prefix: String): String {
        // With "A副本1" already taken, the prefix "A副本" gives "A副本2"; the set of names is finite, so
        // the search always ends.
        val names = autoScriptDao().getAll().map { it.name }.toSet()
        return generateSequence(1) { it + 1 }.map { "$prefix$it" }.first { it !in names }
    }

    /**
     * Inserts a new script or updates a stored one, then stores its events afresh, numbered in
     * their order. Throws, and stores nothing, when another script has the name.
     */
    fun saveScript(script: AutoScriptEntity) = runInTransaction(Runnable {
        // An id of 0 marks an unsaved script; insert returns the new row id, which is written back
        // so the events below point to it.
        if (script.id == 0L) script.id = autoScriptDao().insert(script) else autoScriptDao().update(script)
        // All old events of both kinds are deleted, so removed or reordered events leave no stale
        // rows.
        autoClickEventDao().deleteByScriptId(script.id)
        autoMoveEventDao().deleteByScriptId(script.id)
        script.events.forEachIndexed { index, event ->
            event.scriptId = script.id
            // sort restarts at 1 in list order, so [tap, swipe, tap] get 1, 2 and 3, and
            // loadScripts sorts them back into the same order.
            event.sort = index + 1
            // id is set to 0 before each insert and then replaced by the row id that insert
            // returns.
            event.id = when (event) {
                is AutoClickEventEntity -> autoClickEventDao().insert(event.apply { id = 0 })
                is AutoMoveEventEntity -> autoMoveEventDao().insert(event.apply { id = 0 })
                else -> event.id
            }
        }
    })

    companion object {
        // Volatile, so the first read outside the lock sees an instance that another thread has
        // fully built.
        @Volatile
        var instance: ClickRobotDataBase? = null

        /** The shared database, made on first use. */
        fun get(context: Context): ClickRobotDataBase = instance ?: synchronized(ClickRobotDataBase::class.java) {
            // Checked again under the lock, so two first calls racing each other build only one
            // instance; the application context keeps no activity alive.
            instance ?: Room.databaseBuilder(
                context.applicationContext, ClickRobotDataBase::class.java, "database_click_robot"
            ).allowMainThreadQueries().build().also { instance = it }
        }
    }
}
