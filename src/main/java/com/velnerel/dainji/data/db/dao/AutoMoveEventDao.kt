/*
 * Room queries for swipe events by their script. getByScriptId returns rows in no set order, so
 * loadScripts sorts them by sort, and saveScript deletes a script's rows before inserting them
 * again.
 */
package com.velnerel.dainji.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.velnerel.dainji.data.db.entity.AutoMoveEventEntity

@Dao
interface AutoMoveEventDao {
    @Query("SELECT * FROM auto_move_event WHERE scriptId = :scriptId")
    fun getByScriptId(scriptId: Long): List<AutoMoveEventEntity>

    @Query("DELETE FROM auto_move_event WHERE scriptId = :scriptId")
    fun deleteByScriptId(scriptId: Long)

    @Insert
    fun insert(entity: AutoMoveEventEntity): Long

    @Delete
    fun delete(entity: AutoMoveEventEntity)
}
