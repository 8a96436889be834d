/*
 * Room access to the color_history table, read as a live Flow and changed through suspending add
 * and delete calls.
 */
package com.lansadex.module_picture_editing.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ColorConversionHistoryDao{

    @Query("SELECT * FROM color_history")
    fun getAll(): Flow<List<ColorConversionHistoryEntity>>

    /**
     * REPLACE overwrites any row that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entity: ColorConversionHistoryEntity)

    @Delete
    suspend fun delete(entity: ColorConversionHistoryEntity)

}
