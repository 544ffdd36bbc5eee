/*
 * Room table of swipe events: the shared event columns plus the end point, tied to one script and
 * deleted along with it.
 */
package com.velnerel.dainji.data.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/** A swipe from (m, n) to (o, p). */
@Entity(
    tableName = "auto_move_event",
    foreignKeys = [ForeignKey(
        entity = AutoScriptEntity::class, parentColumns = ["id"], childColumns = ["scriptId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("scriptId")]
)
class AutoMoveEventEntity : AutoEventEntity() {
    var o: Int = 0
    var p: Int = 0
}
