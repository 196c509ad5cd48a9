package com.tp.inappbilling.room;

import androidx.room.RoomDatabase;

import app.subscription.SubscriptionRepository;

public abstract class BillingDatabase extends RoomDatabase {
   public static final BillingDatabase.Companion Companion = new BillingDatabase.Companion();
   /**
    * volatile makes a value written by one thread visible to others without locking.
    */
   public static volatile BillingDatabase INSTANCE;

   public abstract SubscriptionRepository subscriptionDao();

   public SubscriptionRepository subscriptionRepository() {
      return subscriptionDao();
   }

   public static final class Companion {
   }
}
