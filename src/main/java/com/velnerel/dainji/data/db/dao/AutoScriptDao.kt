/*
 * Room access to the script rows. getAll feeds both loadScripts and uniqueName. Here insert and
 * update are called only inside saveScript's transaction, so a name clash there also rolls back
 * the events.
 */
package com.velnerel.dainji.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.velnerel.dainji.data.db.entity.AutoScriptEntity

@Dao
interface AutoScriptDao {
    /** Newest first. */
    @Query("SELECT * FROM auto_script ORDER BY createTime DESC, id DESC")
    fun getAll(): List<AutoScriptEntity>

    /** Throws when another script has the name. */
    @Insert
    fun insert(entity: AutoScriptEntity): Long

    /** Throws when another script has the name. */
    @Update
    fun update(entity: AutoScriptEntity)

    @Delete
    fun delete(entity: AutoScriptEntity)
}
