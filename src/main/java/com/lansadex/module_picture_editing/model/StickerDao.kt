/*
 * Reads every row of the sticker_item table as a Room Flow.
 */
package com.lansadex.module_picture_editing.model

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface StickerDao{

    @Query("SELECT * FROM sticker_item")
    fun getAll() : Flow<List<StickerEntity>>

}
