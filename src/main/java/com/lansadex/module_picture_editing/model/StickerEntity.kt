/*
 * Sticker row whose primary key is classfy, so each classfy value appears only once.
 */
package com.lansadex.module_picture_editing.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sticker_item")
data class StickerEntity(
    val idx: Int,
    val img: String,
    @PrimaryKey
    val classfy: String,

)
