/*
 * Room database for a single cache table, whose rows hold an original URI, an optional cache URI,
 * a status and an update date, keyed by an auto-incremented id. createOpenHelper sets up a
 * RoomOpenHelper whose delegate creates, drops and validates that table and passes lifecycle
 * events to registered callbacks. createInvalidationTracker watches the same table, and
 * clearAllTables empties it. The schema is stated in the CREATE statement, in the expected
 * TableInfo and through the identity hash, and all three must change together.
 */
package com.priberio.player.sdk.android.defaultplayer;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.priberio.player.sdk.CacheDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SdkDataBase_Impl extends SdkDataBase {

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and only cache is watched
        // for changes.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "cache");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, because the delete
        // and the VACUUM below can block.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `cache`");
            setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws; if setTransactionSuccessful was never reached, the
            // delete is rolled back.
            endTransaction();
            // A full WAL checkpoint copies the committed delete into the main database file before
            // VACUUM; the returned cursor is closed at once.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, and one is still open here when
            // clearAllTables was called within an outer transaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfiguration) {
        // Delegate(1) declares schema version 1. The two hashes let Room detect a schema that
        // differs from the one this class expects; the first must equal the value stored in
        // room_master_table.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // cacheUri is the only nullable column. Every type and nullability here must match
                // onValidateSchema, or opening fails.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `manifestId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `originalUri` TEXT NOT NULL, `cacheUri` TEXT, `status` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under a fixed id, so each create rewrites
                // the stored identity hash instead of adding rows.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '883c6c240f6f95cf1839ba774a3bc600')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used when Room falls back to destroying data; after the table is dropped, each
                // callback receives onDestructiveMigration.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `cache`");
                if (SdkDataBase_Impl.this.mCallbacks != null) {
                    int size = SdkDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SdkDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Callbacks run after createAllTables, so they see the new, empty table.
                if (SdkDataBase_Impl.this.mCallbacks != null) {
                    int size = SdkDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SdkDataBase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored and invalidation tracking started before callbacks run,
                // so their queries work and are observed.
                SdkDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                SdkDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (SdkDataBase_Impl.this.mCallbacks != null) {
                    int size = SdkDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SdkDataBase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Before migrating, any FTS sync triggers are dropped so they cannot fire during
                // schema changes.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected columns, seven in all. Each entry gives the name, SQL type, not-null
                // flag and primary-key position, and the position is 1 only for id.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(7);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("manifestId", new TableInfo.Column("manifestId", "TEXT", true, 0, null, 1));
                hashMap.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, 1));
                hashMap.put("originalUri", new TableInfo.Column("originalUri", "TEXT", true, 0, null, 1));
                hashMap.put("cacheUri", new TableInfo.Column("cacheUri", "TEXT", false, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                hashMap.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("cache", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the table as it exists on disk; the equality check compares columns,
                // foreign keys and indices.
                TableInfo foundInfo = TableInfo.read(supportSQLiteDatabase, "cache");
                if (tableInfo.equals(foundInfo)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // A false result makes Room refuse to open the database and report this
                // expected-versus-found text.
                return new RoomOpenHelper.ValidationResult(false, "cache(com.priberio.player.sdk.android.defaultplayer.videoplayer.cache.db.CacheEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + foundInfo);
            }
        }, "883c6c240f6f95cf1839ba774a3bc600", "9ee92f77bc5d31093b72a82b3802b688")).build());
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations exist, so moving past version 1 needs manual migrations or the
        // destructive fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // CacheDao needs no type converters, so it maps to an empty list.
        map.put(CacheDao.class, Collections.emptyList());
        return map;
    }
}
