/*
 * Holds the columns shared by the tap and swipe tables; each subclass table gets its own copy, so
 * ids can repeat across the two tables.
 */
package com.velnerel.dainji.data.db.entity

import androidx.databinding.ObservableBoolean
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * What every event of a script has: its place in the script (sort, from 1) and its first point
 * (m, n), a point centre on the screen.
 */
abstract class AutoEventEntity {
    /**
     * An id of 0 means not yet saved, and Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var scriptId: Long = 0
    var sort: Int = 0
    var m: Int = 0
    var n: Int = 0

    /** Selection on the floating panel; not stored. */
    @Ignore
    val isSelected = ObservableBoolean(false)
}
