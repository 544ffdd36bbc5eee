/*
 * Room queries for tap events by their script. getByScriptId returns rows in no set order, so
 * loadScripts sorts them by sort, and saveScript deletes a script's rows before inserting them
 * again.
 */
package com.velnerel.dainji.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.velnerel.dainji.data.db.entity.AutoClickEventEntity

@Dao
interface AutoClickEventDao {
    @Query("SELECT * FROM auto_click_event WHERE scriptId = :scriptId")
    fun getByScriptId(scriptId: Long): List<AutoClickEventEntity>

    @Query("DELETE FROM auto_click_event WHERE scriptId = :scriptId")
    fun deleteByScriptId(scriptId: Long)

    @Insert
    fun insert(entity: AutoClickEventEntity): Long

    @Delete
    fun delete(entity: AutoClickEventEntity)
}
