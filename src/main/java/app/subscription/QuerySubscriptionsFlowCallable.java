package app.subscription;

import android.database.Cursor;

import com.tp.inappbilling.model.SubscriptionStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Maps rows exactly like QuerySubscriptionsCallable, but serves observeStatus and may run many
 * times. A change in one mapping needs the same change in the other.
 */
public final class QuerySubscriptionsFlowCallable implements Callable<List<SubscriptionStatus>> {
    public final SubscriptionStatusDaoImpl this$0;
    public final RoomSQLiteQuery val$_statement;

    public QuerySubscriptionsFlowCallable(SubscriptionStatusDaoImpl subscriptionStatusDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = subscriptionStatusDaoImpl;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override
    public List<SubscriptionStatus> call() {
        String purchaseToken;
        Cursor query = DBUtil.query(this.this$0.db, this.val$_statement, false, null);
        try {
            int primaryKeyColumn = q1.b_2.b(query, "primaryKey");
            int jsonColumn = q1.b_2.b(query, "subscriptionStatusJson");
            int localPurchaseColumn = q1.b_2.b(query, "isLocalPurchase");
            int emailColumn = q1.b_2.b(query, "email");
            int skuColumn = q1.b_2.b(query, "sku");
            int purchaseTokenColumn = q1.b_2.b(query, "purchaseToken");
            int entitlementActiveColumn = q1.b_2.b(query, "isEntitlementActive");
            int willRenewColumn = q1.b_2.b(query, "willRenew");
            int activeUntilColumn = q1.b_2.b(query, "activeUntilMillisec");
            int freeTrialColumn = q1.b_2.b(query, "isFreeTrial");
            int gracePeriodColumn = q1.b_2.b(query, "isGracePeriod");
            int accountHoldColumn = q1.b_2.b(query, "isAccountHold");
            int pausedColumn = q1.b_2.b(query, "isPaused");
            int autoResumeColumn = q1.b_2.b(query, "autoResumeTimeMillis");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int primaryKey = query.getInt(primaryKeyColumn);
                String json = query.isNull(jsonColumn) ? null : query.getString(jsonColumn);
                boolean localPurchase = query.getInt(localPurchaseColumn) != 0;
                String email = query.isNull(emailColumn) ? null : query.getString(emailColumn);
                String sku = query.isNull(skuColumn) ? null : query.getString(skuColumn);
                if (query.isNull(purchaseTokenColumn)) {
                    purchaseToken = null;
                } else {
                    purchaseToken = query.getString(purchaseTokenColumn);
                }
                arrayList.add(new SubscriptionStatus(primaryKey, json, localPurchase, email, sku, purchaseToken, query.getInt(entitlementActiveColumn) != 0, query.getInt(willRenewColumn) != 0, query.getLong(activeUntilColumn), query.getInt(freeTrialColumn) != 0, query.getInt(gracePeriodColumn) != 0, query.getInt(accountHoldColumn) != 0, query.getInt(pausedColumn) != 0, query.getLong(autoResumeColumn)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here, because the statement must stay usable for the next
            // run.
            query.close();
        }
    }

    // The query is re-run for every emission, so it is only released once this callable is collected
    @Override
    public final void finalize() {
        this.val$_statement.release();
    }
}
