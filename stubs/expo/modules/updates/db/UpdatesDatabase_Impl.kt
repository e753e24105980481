// Stands in for the Room implementation expo-updates generates for its database (npm only), over
// one real SQLite table of updates and their launch counts; Room's builders load it by this name.
package expo.modules.updates.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import updatesdb.UpdateDao
import updatesdb.UpdateDaoImpl

class UpdatesDatabase_Impl : UpdatesDatabase() {
    private val dao by lazy { UpdateDaoImpl(this) }

    override fun e(): UpdateDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS updates (id BLOB NOT NULL PRIMARY KEY, " +
                                "successful_launch_count INTEGER NOT NULL DEFAULT 0, " +
                                "failed_launch_count INTEGER NOT NULL DEFAULT 0)",
                        )
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build(),
        )

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "updates")

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM updates")
    }
}
