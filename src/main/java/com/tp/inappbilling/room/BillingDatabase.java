/*
 * Abstract Room database exposing the subscription status DAO; INSTANCE is a volatile static slot
 * for one database, and Companion has no members.
 */
package com.tp.inappbilling.room;

import androidx.room.RoomDatabase;

import app.subscription.SubscriptionStatusDao;

public abstract class BillingDatabase extends RoomDatabase {
   public static final BillingDatabase.Companion Companion = new BillingDatabase.Companion();
   public static volatile BillingDatabase INSTANCE;

   public abstract SubscriptionStatusDao subscriptionDao();

   public static final class Companion {
   }
}
