/*
 * Room table of tap events; each row belongs to one script and is removed with it when that script
 * row is deleted.
 */
package com.velnerel.dainji.data.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/** A tap at (m, n). */
@Entity(
    tableName = "auto_click_event",
    foreignKeys = [ForeignKey(
        entity = AutoScriptEntity::class, parentColumns = ["id"], childColumns = ["scriptId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("scriptId")]
)
class AutoClickEventEntity : AutoEventEntity()
