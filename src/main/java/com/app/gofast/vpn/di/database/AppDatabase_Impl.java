/*
 * Supplies the concrete Room database behind AppDatabase, holding a single CacheModel table of
 * text columns keyed by id. createOpenHelper builds a RoomOpenHelper whose delegate creates,
 * drops, opens and checks the schema at version 1. It then hands that helper to the configured
 * SQLite open-helper factory. The identity hash written into room_master_table on creation is the
 * same one given to RoomOpenHelper, which compares the two when the database opens. The
 * invalidation tracker watches CacheModel, and clearAllTables empties it.
 */
package com.app.gofast.vpn.di.database;

import android.content.Context;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The schema version is 1 and no migrations are listed here; RoomOpenHelper calls these
        // hooks as the file is created, opened, migrated or checked.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // All four columns are NOT NULL text and id is the primary key, so a second row
                // with the same id conflicts with the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CacheModel` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `last_updated` TEXT NOT NULL, `expired` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema hash; it matches the first hash passed to
                // RoomOpenHelper, which reads it back when the database opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f70fd4c61482d803c99cfa824208e594')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only CacheModel is dropped; room_master_table stays in place.
                db.execSQL("DROP TABLE IF EXISTS `CacheModel`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int x_size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int x_index = 0; x_index < x_size; x_index++) {
                        RoomDatabase.Callback callback = AppDatabase_Impl.this.mCallbacks.get(x_index);
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int x_size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int x_index = 0; x_index < x_size; x_index++) {
                        RoomDatabase.Callback callback = AppDatabase_Impl.this.mCallbacks.get(x_index);
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored before the invalidation tracker is set up, and
                // registered callbacks get onOpen last.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int x_size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int x_index = 0; x_index < x_size; x_index++) {
                        AppDatabase_Impl.this.mCallbacks.get(x_index).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected schema: each column is TEXT and not null, id has primary-key position 1
                // and the others 0, and no foreign keys or indices are expected.
                HashMap<String, TableInfo.Column> _columns = new HashMap<>(4);
                _columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columns.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                _columns.put("last_updated", new TableInfo.Column("last_updated", "TEXT", true, 0, null, 1));
                _columns.put("expired", new TableInfo.Column("expired", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet<>(0);
                HashSet _indices = new HashSet<>(0);
                TableInfo _info = new TableInfo("CacheModel", _columns, hashSet, _indices);
                TableInfo _existing = TableInfo.read(db, "CacheModel");
                // Any difference from the table read from the file fails validation, and the
                // message shows both the expected and the found layout.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "CacheModel(com.app.gofast.vpn.data.db.CacheModel).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, delegate, "f70fd4c61482d803c99cfa824208e594", "74b5593b4deb33206a2ca426b1901f39");
        Context context = configuration.context;
        String name = configuration.name;
        // Checked after the RoomOpenHelper is built but before the SQLite configuration that needs
        // the context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are given, so only changes to CacheModel are tracked.
        HashMap hashMap = new HashMap<>(0);
        HashMap hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "CacheModel");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are supplied.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public void clearAllTables() {
        // Throws when run on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so the table is emptied all at once or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `CacheModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run only after endTransaction; VACUUM is skipped while an
            // outer transaction is still open, because SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The schema needs no type converters, so the map stays empty.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }
}
