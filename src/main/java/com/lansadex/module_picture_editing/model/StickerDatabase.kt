/*
 * Room database for stickers whose file is copied from the bundled asset sticker.db when first
 * created, opened lazily and cached.
 */
package com.lansadex.module_picture_editing.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(
    entities = [
        StickerEntity::class,
    ],
    version = 1,
    exportSchema = true
)
abstract class StickerDatabase: RoomDatabase() {

    abstract fun stickerDao(): StickerDao

    companion object{
        /**
         * Set once the database is built; later getInstance calls return it directly.
         */
        private var db: StickerDatabase? = null

        fun getInstance() : StickerDatabase {
            db?.let {
                    return it
            }

            // Requires BaseApplication.application before first use; on a version mismatch Room
            // discards the data rather than migrating it.
            synchronized(this) {
                // Prepopulated from the database bundled in the app's assets
                val instance = Room.databaseBuilder(
                    BaseApplication.application!!,
                    StickerDatabase::class.java,
                    "sticker.db"
                ).createFromAsset("sticker.db")
                .fallbackToDestructiveMigration()
                    .build()
                db = instance
                return instance
            }
        }
    }

}
