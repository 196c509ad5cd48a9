/*
 * Maps the rows of a SELECT over subscriptions into SubscriptionStatus objects for the Flow that
 * observeStatus builds. CoroutinesRoom.createFlow runs call() again whenever the subscriptions
 * table changes, so one instance and its statement serve many runs. Each run opens and closes its
 * own cursor, while the statement stays alive until finalize.
 */
package app.subscription;

import android.database.Cursor;

import com.tp.inappbilling.model.SubscriptionStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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
        // The same bound statement is queried on every run; it has no arguments, so each run reads
        // the whole table as it stands at that moment.
        Cursor query = DBUtil.query(this.this$0.db, this.val$_statement, false, null);
        try {
            // Indexes are looked up by name on every run; a missing column makes
            // getColumnIndexOrThrow throw and ends that run.
            int primaryKeyColumn = CursorUtil.getColumnIndexOrThrow(query, "primaryKey");
            int jsonColumn = CursorUtil.getColumnIndexOrThrow(query, "subscriptionStatusJson");
            int localPurchaseColumn = CursorUtil.getColumnIndexOrThrow(query, "isLocalPurchase");
            int emailColumn = CursorUtil.getColumnIndexOrThrow(query, "email");
            int skuColumn = CursorUtil.getColumnIndexOrThrow(query, "sku");
            int purchaseTokenColumn = CursorUtil.getColumnIndexOrThrow(query, "purchaseToken");
            int entitlementActiveColumn = CursorUtil.getColumnIndexOrThrow(query, "isEntitlementActive");
            int willRenewColumn = CursorUtil.getColumnIndexOrThrow(query, "willRenew");
            int activeUntilColumn = CursorUtil.getColumnIndexOrThrow(query, "activeUntilMillisec");
            int freeTrialColumn = CursorUtil.getColumnIndexOrThrow(query, "isFreeTrial");
            int gracePeriodColumn = CursorUtil.getColumnIndexOrThrow(query, "isGracePeriod");
            int accountHoldColumn = CursorUtil.getColumnIndexOrThrow(query, "isAccountHold");
            int pausedColumn = CursorUtil.getColumnIndexOrThrow(query, "isPaused");
            int autoResumeColumn = CursorUtil.getColumnIndexOrThrow(query, "autoResumeTimeMillis");
            // A table with no rows still yields an empty list, so collectors see the table being
            // emptied.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int primaryKey = query.getInt(primaryKeyColumn);
                String json = query.isNull(jsonColumn) ? null : query.getString(jsonColumn);
                // A stored 0 reads as false and any other integer as true, matching the 1 or 0 the
                // insertion adapter writes.
                boolean localPurchase = query.getInt(localPurchaseColumn) != 0;
                String email = query.isNull(emailColumn) ? null : query.getString(emailColumn);
                String sku = query.isNull(skuColumn) ? null : query.getString(skuColumn);
                if (query.isNull(purchaseTokenColumn)) {
                    purchaseToken = null;
                } else {
                    purchaseToken = query.getString(purchaseTokenColumn);
                }
                // The argument order must match the SubscriptionStatus constructor, and nullable
                // text columns stay null rather than being turned into empty strings.
                arrayList.add(new SubscriptionStatus(primaryKey, json, localPurchase, email, sku, purchaseToken, query.getInt(entitlementActiveColumn) != 0, query.getInt(willRenewColumn) != 0, query.getLong(activeUntilColumn), query.getInt(freeTrialColumn) != 0, query.getInt(gracePeriodColumn) != 0, query.getInt(accountHoldColumn) != 0, query.getInt(pausedColumn) != 0, query.getLong(autoResumeColumn)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; releasing the statement as well would leave later
            // runs with nothing to execute.
            query.close();
        }
    }

    // The query is re-run for every emission, so it is only released once this callable is collected
    @Override
    public final void finalize() {
        this.val$_statement.release();
    }
}
