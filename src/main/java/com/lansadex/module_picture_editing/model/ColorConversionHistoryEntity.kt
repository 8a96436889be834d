/*
 * Stores one hex string per row; a null id lets Room generate it.
 */
package com.lansadex.module_picture_editing.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "color_history")
data class ColorConversionHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val hex: String,
)
