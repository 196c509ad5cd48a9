package com.tp.inappbilling.room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.observers.k0;
import app.ui.observers.n_2;
import app.ui.observers.u_2;

import app.subscription.SubscriptionRepository;
import app.subscription.SubscriptionStatusDaoImpl;

public final class BillingDatabase_Impl extends BillingDatabase {
   public volatile SubscriptionStatusDaoImpl subscriptionDaoInstance;

   @Override
   public final s1.b_2 e(n_2 configuration) {
      // Schema version 4.
      k0 helper = new k0(configuration, new k0.a_2(4) {
         @Override
         public final void a(t1.a_2 db) {
            // Column names, types and NOT NULL flags must match the expected columns in g, or
            // validation fails.
            db.p("CREATE TABLE IF NOT EXISTS `subscriptions` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionStatusJson` TEXT, `isLocalPurchase` INTEGER NOT NULL, `email` TEXT, `sku` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `isEntitlementActive` INTEGER NOT NULL, `willRenew` INTEGER NOT NULL, `activeUntilMillisec` INTEGER NOT NULL, `isFreeTrial` INTEGER NOT NULL, `isGracePeriod` INTEGER NOT NULL, `isAccountHold` INTEGER NOT NULL, `isPaused` INTEGER NOT NULL, `autoResumeTimeMillis` INTEGER NOT NULL)");
            db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the first hash passed to k0 below.
            db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e087c03eccfab81b692c5385221d6422')");
         }

         @Override
         public final void b(t1.a_2 db) {
            // getClass() on each entry only throws NullPointerException for a null entry; no
            // callback method runs.
            db.p("DROP TABLE IF EXISTS `subscriptions`");
            if (BillingDatabase_Impl.this.g != null) {
               int size = BillingDatabase_Impl.this.g.size();

               for(int i = 0; i < size; ++i) {
                  BillingDatabase_Impl.this.g.get(i).getClass();
               }
            }

         }

         @Override
         public final void c() {
            if (BillingDatabase_Impl.this.g != null) {
               int size = BillingDatabase_Impl.this.g.size();

               for(int i = 0; i < size; ++i) {
                  BillingDatabase_Impl.this.g.get(i).getClass();
               }
            }

         }

         @Override
         public final void d(t1.a_2 db) {
            // The database is stored in a and passed to k before the callbacks run, so they see
            // the opened database.
            BillingDatabase_Impl.this.a = db;
            BillingDatabase_Impl.this.k(db);
            if (BillingDatabase_Impl.this.g != null) {
               int size = BillingDatabase_Impl.this.g.size();

               for(int i = 0; i < size; ++i) {
                  BillingDatabase_Impl.this.g.get(i).a(db);
               }
            }

         }

         @Override
         public final void e() {
         }

         @Override
         public final void f(t1.a_2 db) {
            q1.c_2.a(db);
         }

         @Override
         public final k0.b_2 g(t1.a_2 db) {
            // primaryKey is the only column with 1 as the first argument; the last argument
            // matches NOT NULL in the create statement.
            HashMap columns = new HashMap<>(14);
            columns.put("primaryKey", new q1.d_2.a_2(1, 1, "primaryKey", "INTEGER", null, true));
            columns.put("subscriptionStatusJson", new q1.d_2.a_2(0, 1, "subscriptionStatusJson", "TEXT", null, false));
            columns.put("isLocalPurchase", new q1.d_2.a_2(0, 1, "isLocalPurchase", "INTEGER", null, true));
            columns.put("email", new q1.d_2.a_2(0, 1, "email", "TEXT", null, false));
            columns.put("sku", new q1.d_2.a_2(0, 1, "sku", "TEXT", null, true));
            columns.put("purchaseToken", new q1.d_2.a_2(0, 1, "purchaseToken", "TEXT", null, true));
            columns.put("isEntitlementActive", new q1.d_2.a_2(0, 1, "isEntitlementActive", "INTEGER", null, true));
            columns.put("willRenew", new q1.d_2.a_2(0, 1, "willRenew", "INTEGER", null, true));
            columns.put("activeUntilMillisec", new q1.d_2.a_2(0, 1, "activeUntilMillisec", "INTEGER", null, true));
            columns.put("isFreeTrial", new q1.d_2.a_2(0, 1, "isFreeTrial", "INTEGER", null, true));
            columns.put("isGracePeriod", new q1.d_2.a_2(0, 1, "isGracePeriod", "INTEGER", null, true));
            columns.put("isAccountHold", new q1.d_2.a_2(0, 1, "isAccountHold", "INTEGER", null, true));
            columns.put("isPaused", new q1.d_2.a_2(0, 1, "isPaused", "INTEGER", null, true));
            columns.put("autoResumeTimeMillis", new q1.d_2.a_2(0, 1, "autoResumeTimeMillis", "INTEGER", null, true));
            HashSet foreignKeys = new HashSet<>(0);
            HashSet indices = new HashSet<>(0);
            q1.d_2 expected = new q1.d_2("subscriptions", columns, foreignKeys, indices);
            q1.d_2 existing = q1.d_2.a(db, "subscriptions");
            // A mismatch returns false with both table descriptions; a match returns true with no
            // message.
            if (!expected.equals(existing)) {
               return new k0.b_2("subscriptions(com.tp.inappbilling.model.SubscriptionStatus).\n Expected:\n" + expected + "\n" + " Found:\n" + existing, false);
            } else {
               return new k0.b_2(null, true);
            }
         }
      }, "e087c03eccfab81b692c5385221d6422", "e31a56fe690159679f6fce0e8287d4df");
      Context context = configuration.b;
      String name = configuration.c;
      // A null context raises IllegalArgumentException before the open factory is called.
      if (context != null) {
         return configuration.a.a(new s1.b_2.b_3(context, name, helper, false));
      } else {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> h() {
      HashMap map = new HashMap<>();
      // SubscriptionRepository is registered with an empty list.
      map.put(SubscriptionRepository.class, Collections.emptyList());
      return map;
   }

   @Override
   public final u_2 d() {
      HashMap shadowTables = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      // Tracks only the subscriptions table, with no shadow or view tables.
      return new u_2(this, shadowTables, viewTables, "subscriptions");
   }

   @Override
   public final List f() {
      return Arrays.asList(new p1.b_2[0]);
   }

   @Override
   public final Set<Class<? extends p1.a_2>> g() {
      return new HashSet<>();
   }

   @Override
   public final SubscriptionRepository subscriptionDao() {
      // Double-checked locking: the volatile field lets this read skip the lock, and the second
      // check under the lock ensures only one SubscriptionStatusDaoImpl is created.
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
