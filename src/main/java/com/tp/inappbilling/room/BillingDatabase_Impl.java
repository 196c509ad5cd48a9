/*
 * Room implementation of the billing database, with a single subscriptions table at schema version
 * 4. createOpenHelper wraps a RoomOpenHelper delegate in the configured SQLite open helper
 * factory. The delegate creates and drops the table, checks an existing table against the expected
 * columns, and forwards create, open and destructive-migration events to the registered callbacks.
 * onOpen stores the database and starts invalidation tracking on the subscriptions table.
 * clearAllTables empties the table off the main thread. subscriptionDao lazily builds one DAO per
 * database instance.
 */
package com.tp.inappbilling.room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.subscription.SubscriptionStatusDao;
import app.subscription.SubscriptionStatusDaoImpl;

public final class BillingDatabase_Impl extends BillingDatabase {
   /**
    * Volatile so that the unlocked first check in subscriptionDao sees a fully built DAO once
    * another thread has published it.
    */
   public volatile SubscriptionStatusDaoImpl subscriptionDaoInstance;

   /**
    * Builds the delegate, then asks the configured factory for the real helper; a configuration
    * without a context throws IllegalArgumentException instead of creating a helper.
    */
   @Override
   protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Schema version 4.
      RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
         @Override
         public final void createAllTables(SupportSQLiteDatabase db) {
            // Column names, types and NOT NULL flags must match the expected columns in onValidateSchema, or
            // validation fails.
            db.execSQL("CREATE TABLE IF NOT EXISTS `subscriptions` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionStatusJson` TEXT, `isLocalPurchase` INTEGER NOT NULL, `email` TEXT, `sku` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `isEntitlementActive` INTEGER NOT NULL, `willRenew` INTEGER NOT NULL, `activeUntilMillisec` INTEGER NOT NULL, `isFreeTrial` INTEGER NOT NULL, `isGracePeriod` INTEGER NOT NULL, `isAccountHold` INTEGER NOT NULL, `isPaused` INTEGER NOT NULL, `autoResumeTimeMillis` INTEGER NOT NULL)");
            // IF NOT EXISTS leaves an existing metadata table alone, and INSERT OR REPLACE on id
            // 42 keeps exactly one hash row however often this runs.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the first hash passed to RoomOpenHelper below.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e087c03eccfab81b692c5385221d6422')");
         }

         // Drops only the subscriptions table, then tells each callback about the destructive
         // migration; a null callback list skips the notification.
         @Override
         public final void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `subscriptions`");
            if (BillingDatabase_Impl.this.mCallbacks != null) {
               int size = BillingDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  BillingDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
               }
            }

         }

         // Forwards first-time creation to every registered callback, in list order.
         @Override
         public final void onCreate(SupportSQLiteDatabase db) {
            if (BillingDatabase_Impl.this.mCallbacks != null) {
               int size = BillingDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  BillingDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
               }
            }

         }

         @Override
         public final void onOpen(SupportSQLiteDatabase db) {
            // The database is stored in mDatabase and passed to the invalidation tracker before the callbacks run, so they see
            // the opened database.
            BillingDatabase_Impl.this.mDatabase = db;
            BillingDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (BillingDatabase_Impl.this.mCallbacks != null) {
               int size = BillingDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  BillingDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
               }
            }

         }

         // Nothing runs after a migration.
         @Override
         public final void onPostMigrate(SupportSQLiteDatabase db) {
         }

         // Removes FTS sync triggers before migrations run.
         @Override
         public final void onPreMigrate(SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
         }

         // Builds the expected TableInfo from 14 columns, with no foreign keys or indices, reads
         // the actual subscriptions table, and compares the two. Any difference, such as a
         // nullable sku column, makes the result invalid.
         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // primaryKey is the only column with primary key position 1; the third argument
            // matches NOT NULL in the create statement.
            HashMap columns = new HashMap<>(14);
            columns.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("subscriptionStatusJson", new TableInfo.Column("subscriptionStatusJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("isLocalPurchase", new TableInfo.Column("isLocalPurchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("isEntitlementActive", new TableInfo.Column("isEntitlementActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("willRenew", new TableInfo.Column("willRenew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("activeUntilMillisec", new TableInfo.Column("activeUntilMillisec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("isFreeTrial", new TableInfo.Column("isFreeTrial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("isGracePeriod", new TableInfo.Column("isGracePeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("isAccountHold", new TableInfo.Column("isAccountHold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("isPaused", new TableInfo.Column("isPaused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("autoResumeTimeMillis", new TableInfo.Column("autoResumeTimeMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            HashSet foreignKeys = new HashSet<>(0);
            HashSet indices = new HashSet<>(0);
            TableInfo expected = new TableInfo("subscriptions", columns, foreignKeys, indices);
            TableInfo existing = TableInfo.read(db, "subscriptions");
            if (!expected.equals(existing)) {
               // The failure message shows the expected and found table descriptions one after the
               // other, so a schema mismatch can be diagnosed from the message alone.
               return new RoomOpenHelper.ValidationResult(false, "subscriptions(com.tp.inappbilling.model.SubscriptionStatus).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
            } else {
               return new RoomOpenHelper.ValidationResult(true, null);
            }
         }
      }, "e087c03eccfab81b692c5385221d6422", "e31a56fe690159679f6fce0e8287d4df");
      Context context = configuration.context;
      String name = configuration.name;
      // The context is checked here, after the delegate is built, so a missing context fails
      // before any database file is touched.
      if (context != null) {
         return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, helper, false, false));
      } else {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
   }

   /**
    * Throws if called on the main thread. Rows are deleted in a transaction. The finally block
    * always ends that transaction, then forces a full WAL checkpoint and runs VACUUM only when no
    * transaction is still open, because SQLite refuses VACUUM inside one.
    */
   @Override
   public final void clearAllTables() {
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `subscriptions`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // The cursor is closed at once because only the checkpoint side effect matters.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   /**
    * Lists the DAO with an empty list, meaning it needs no type converters.
    */
   @Override
   protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap map = new HashMap<>();
      // SubscriptionStatusDao is registered with an empty list.
      map.put(SubscriptionStatusDao.class, Collections.emptyList());
      return map;
   }

   /**
    * Tracks only the subscriptions table, with no shadow or view tables, so observers are
    * invalidated only by writes to that table.
    */
   @Override
   protected final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTables, viewTables, "subscriptions");
   }

   /**
    * No auto migrations are declared, so schema changes depend on the migrations supplied in the
    * configuration.
    */
   @Override
   public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return Arrays.asList(new Migration[0]);
   }

   /**
    * No auto-migration specs are required, matching the empty migration list above.
    */
   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   /**
    * Double-checked lazy creation: the unlocked read serves the common case, and the second check
    * under the lock stops two racing threads from each creating a DAO.
    */
   @Override
   public final SubscriptionStatusDao subscriptionDao() {
      if (this.subscriptionDaoInstance != null) {
         return this.subscriptionDaoInstance;
      }
      synchronized(this) {
         if (this.subscriptionDaoInstance == null) {
            this.subscriptionDaoInstance = new SubscriptionStatusDaoImpl(this);
         }

         return this.subscriptionDaoInstance;
      }
   }
}
