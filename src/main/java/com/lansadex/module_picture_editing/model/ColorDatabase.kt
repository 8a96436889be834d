/*
 * Room database holding the color history table, opened lazily as a single cached instance.
 */
package com.lansadex.module_picture_editing.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(
    entities = [
        ColorConversionHistoryEntity::class,
    ],
    version = 1,
    exportSchema = true
)
abstract class ColorDatabase: RoomDatabase() {

    abstract fun colorDao(): ColorConversionHistoryDao


    companion object{
        /**
         * Cached after the first getInstance call and reused for every later one.
         */
        private var db: ColorDatabase? = null

        fun getInstance(): ColorDatabase {
            db?.let {
                return it
            }
            synchronized(this){
                // Needs BaseApplication.application set before the first call; schema version
                // changes drop and recreate the data instead of migrating it.
                val instance = Room.databaseBuilder(
                    BaseApplication.application!!,
                    ColorDatabase::class.java,
                    "color.db"
                ).fallbackToDestructiveMigration().build()
                db = instance
                return instance
            }
        }

    }



}
