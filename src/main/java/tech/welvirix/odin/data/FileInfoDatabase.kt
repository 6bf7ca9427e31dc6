/*
 * Gives Room the schema by hand: the open delegate creates or drops the single FileInfo table, the
 * invalidation tracker watches that table, and the dao is built on first use of fileInfoDao.
 */
package tech.welvirix.odin.data

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import model.FileInfoDao

/** The app's Room database, written by hand: one FileInfo table, read and written by FileInfoDaoImpl. */
class FileInfoDatabase : RoomDatabase() {
    val fileInfoDao: FileInfoDao by lazy { FileInfoDaoImpl(this) }

    /**
     * Lets Room re-run its observing queries when FileInfo is written.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap(), "FileInfo")

    override fun clearAllTables() = performClear(false, "FileInfo")

    /**
     * Version 1; both identity hashes are the same constant, so Room sees no schema change between
     * opens.
     */
    override fun createOpenDelegate() = object : RoomOpenDelegate(1, IDENTITY, IDENTITY) {
        override fun createAllTables(connection: SQLiteConnection) = connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `FileInfo` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `cid` INTEGER NOT NULL, `work` TEXT, " +
                "`size` INTEGER NOT NULL)"
        )

        override fun dropAllTables(connection: SQLiteConnection) = connection.execSQL("DROP TABLE IF EXISTS `FileInfo`")

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

        // Always reports the schema as valid, so Room doesn't compare it with the table on disk.
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    private companion object {
        const val IDENTITY = "FileInfo-1"
    }
}
