/*
 * Room table of scripts; both event tables point at its id and lose their rows when a script is
 * deleted.
 */
package com.velnerel.dainji.data.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A saved script: a unique name, whether its events run again as a group until stopped (loop),
 * and its events in their order.
 */
@Entity(tableName = "auto_script", indices = [Index(value = ["name"], unique = true)])
class AutoScriptEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var name: String = ""
    var loop: Boolean = false
    var createTime: Long = System.currentTimeMillis()

    /**
     * Not a column, so a script read back from the database starts with an empty list.
     */
    @Ignore
    var events: MutableList<AutoEventEntity> = mutableListOf()
}
