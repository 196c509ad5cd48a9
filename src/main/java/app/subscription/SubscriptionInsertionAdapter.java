/*
 * Turns a SubscriptionStatus into the parameters of an insert-or-replace on subscriptions. Room's
 * EntityInsertionAdapter supplies insert(), which InsertSubscriptionCallable uses, while
 * InsertSubscriptionsCallable acquires one statement and calls bind then executeInsert for each
 * item.
 */
package app.subscription;

import com.tp.inappbilling.model.SubscriptionStatus;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SubscriptionInsertionAdapter extends EntityInsertionAdapter<SubscriptionStatus> {
    @Override
    public final String createQuery() {
        // OR REPLACE makes a row whose primaryKey already exists overwrite that row instead of
        // failing. nullif(?, 0) turns a bound key of 0 into NULL and leaves any other key as
        // given, e.g. 0 is written as NULL, while 5 stays 5 and replaces an existing row 5.
        return "INSERT OR REPLACE INTO `subscriptions` (`primaryKey`,`subscriptionStatusJson`,`isLocalPurchase`,`email`,`sku`,`purchaseToken`,`isEntitlementActive`,`willRenew`,`activeUntilMillisec`,`isFreeTrial`,`isGracePeriod`,`isAccountHold`,`isPaused`,`autoResumeTimeMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, SubscriptionStatus entity) {
        // Indexes 1 to 14 follow the column list in createQuery(). Reordering one without the other puts
        // values in the wrong columns.
        supportSQLiteStatement.bindLong(1, entity.getPrimaryKey());
        // Null strings are bound with bindNull and non-null ones with bindString. The query callables read them
        // back with isNull, so null survives a round trip.
        if (entity.getSubscriptionStatusJson() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, entity.getSubscriptionStatusJson());
        }
        // Each boolean is written as 1 or 0, e.g. true becomes 1L, and the query callables turn it
        // back into a boolean with != 0.
        supportSQLiteStatement.bindLong(3, entity.isLocalPurchase() ? 1L : 0L);
        if (entity.getEmail() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, entity.getEmail());
        }
        if (entity.getSku() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, entity.getSku());
        }
        if (entity.getPurchaseToken() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, entity.getPurchaseToken());
        }
        supportSQLiteStatement.bindLong(7, entity.isEntitlementActive() ? 1L : 0L);
        supportSQLiteStatement.bindLong(8, entity.getWillRenew() ? 1L : 0L);
        // Millisecond values are bound as longs without conversion and read back with getLong, so
        // no precision is lost.
        supportSQLiteStatement.bindLong(9, entity.getActiveUntilMillisec());
        supportSQLiteStatement.bindLong(10, entity.isFreeTrial() ? 1L : 0L);
        supportSQLiteStatement.bindLong(11, entity.isGracePeriod() ? 1L : 0L);
        supportSQLiteStatement.bindLong(12, entity.isAccountHold() ? 1L : 0L);
        supportSQLiteStatement.bindLong(13, entity.isPaused() ? 1L : 0L);
        supportSQLiteStatement.bindLong(14, entity.getAutoResumeTimeMillis());
    }

    public SubscriptionInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
