package app.subscription;

import com.tp.inappbilling.model.SubscriptionStatus;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SubscriptionInsertionAdapter extends EntityInsertionAdapter<SubscriptionStatus> {
    @Override
    public final String createQuery() {
        // nullif(?, 0) binds a primaryKey of 0 as NULL rather than 0. OR REPLACE overwrites an
        // existing row with the same key.
        return "INSERT OR REPLACE INTO `subscriptions` (`primaryKey`,`subscriptionStatusJson`,`isLocalPurchase`,`email`,`sku`,`purchaseToken`,`isEntitlementActive`,`willRenew`,`activeUntilMillisec`,`isFreeTrial`,`isGracePeriod`,`isAccountHold`,`isPaused`,`autoResumeTimeMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, SubscriptionStatus entity) {
        SubscriptionStatus subscriptionStatus = (SubscriptionStatus) entity;
        // Indexes 1 to 14 follow the column list in b(). Reordering one without the other puts
        // values in the wrong columns.
        supportSQLiteStatement.bindLong(1, subscriptionStatus.getPrimaryKey());
        // Null strings are bound with bindNull and non-null ones with bindString. The query callables read them
        // back with isNull, so null survives a round trip.
        if (subscriptionStatus.getSubscriptionStatusJson() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, subscriptionStatus.getSubscriptionStatusJson());
        }
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true.
        supportSQLiteStatement.bindLong(3, subscriptionStatus.isLocalPurchase() ? 1L : 0L);
        if (subscriptionStatus.getEmail() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, subscriptionStatus.getEmail());
        }
        if (subscriptionStatus.getSku() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, subscriptionStatus.getSku());
        }
        if (subscriptionStatus.getPurchaseToken() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, subscriptionStatus.getPurchaseToken());
        }
        supportSQLiteStatement.bindLong(7, subscriptionStatus.isEntitlementActive() ? 1L : 0L);
        supportSQLiteStatement.bindLong(8, subscriptionStatus.getWillRenew() ? 1L : 0L);
        // Millisecond timestamps are bound as long without conversion, and getLong reads them back
        // the same way.
        supportSQLiteStatement.bindLong(9, subscriptionStatus.getActiveUntilMillisec());
        supportSQLiteStatement.bindLong(10, subscriptionStatus.isFreeTrial() ? 1L : 0L);
        supportSQLiteStatement.bindLong(11, subscriptionStatus.isGracePeriod() ? 1L : 0L);
        supportSQLiteStatement.bindLong(12, subscriptionStatus.isAccountHold() ? 1L : 0L);
        supportSQLiteStatement.bindLong(13, subscriptionStatus.isPaused() ? 1L : 0L);
        supportSQLiteStatement.bindLong(14, subscriptionStatus.getAutoResumeTimeMillis());
    }

    public SubscriptionInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
