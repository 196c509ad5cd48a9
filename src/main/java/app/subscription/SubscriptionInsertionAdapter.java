package app.subscription;

import com.tp.inappbilling.model.SubscriptionStatus;

import app.ui.observers.e0_2;
import app.ui.observers.p_2;

public final class SubscriptionInsertionAdapter extends p_2 {
    @Override
    public final String b() {
        // nullif(?, 0) binds a primaryKey of 0 as NULL rather than 0. OR REPLACE overwrites an
        // existing row with the same key.
        return "INSERT OR REPLACE INTO `subscriptions` (`primaryKey`,`subscriptionStatusJson`,`isLocalPurchase`,`email`,`sku`,`purchaseToken`,`isEntitlementActive`,`willRenew`,`activeUntilMillisec`,`isFreeTrial`,`isGracePeriod`,`isAccountHold`,`isPaused`,`autoResumeTimeMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(s1.e_2 supportSQLiteStatement, Object entity) {
        SubscriptionStatus subscriptionStatus = (SubscriptionStatus) entity;
        // Indexes 1 to 14 follow the column list in b(). Reordering one without the other puts
        // values in the wrong columns.
        supportSQLiteStatement.D(1, subscriptionStatus.getPrimaryKey());
        // Null strings are bound with b0 and non-null ones with J. The query callables read them
        // back with isNull, so null survives a round trip.
        if (subscriptionStatus.getSubscriptionStatusJson() == null) {
            supportSQLiteStatement.b0(2);
        } else {
            supportSQLiteStatement.J(subscriptionStatus.getSubscriptionStatusJson(), 2);
        }
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true.
        supportSQLiteStatement.D(3, subscriptionStatus.isLocalPurchase() ? 1L : 0L);
        if (subscriptionStatus.getEmail() == null) {
            supportSQLiteStatement.b0(4);
        } else {
            supportSQLiteStatement.J(subscriptionStatus.getEmail(), 4);
        }
        if (subscriptionStatus.getSku() == null) {
            supportSQLiteStatement.b0(5);
        } else {
            supportSQLiteStatement.J(subscriptionStatus.getSku(), 5);
        }
        if (subscriptionStatus.getPurchaseToken() == null) {
            supportSQLiteStatement.b0(6);
        } else {
            supportSQLiteStatement.J(subscriptionStatus.getPurchaseToken(), 6);
        }
        supportSQLiteStatement.D(7, subscriptionStatus.isEntitlementActive() ? 1L : 0L);
        supportSQLiteStatement.D(8, subscriptionStatus.getWillRenew() ? 1L : 0L);
        // Millisecond timestamps are bound as long without conversion, and getLong reads them back
        // the same way.
        supportSQLiteStatement.D(9, subscriptionStatus.getActiveUntilMillisec());
        supportSQLiteStatement.D(10, subscriptionStatus.isFreeTrial() ? 1L : 0L);
        supportSQLiteStatement.D(11, subscriptionStatus.isGracePeriod() ? 1L : 0L);
        supportSQLiteStatement.D(12, subscriptionStatus.isAccountHold() ? 1L : 0L);
        supportSQLiteStatement.D(13, subscriptionStatus.isPaused() ? 1L : 0L);
        supportSQLiteStatement.D(14, subscriptionStatus.getAutoResumeTimeMillis());
    }

    public SubscriptionInsertionAdapter(e0_2 roomDatabase) {
        super(roomDatabase);
    }
}
