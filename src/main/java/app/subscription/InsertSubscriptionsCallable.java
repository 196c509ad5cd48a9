package app.subscription;

import com.tp.inappbilling.model.SubscriptionStatus;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts or replaces every status in one transaction, so a failing item stops
 * setTransactionSuccessful() for the whole batch.
 */
public final class InsertSubscriptionsCallable implements Callable<Unit> {
    public final SubscriptionStatusDaoImpl this$0;
    public final List<SubscriptionStatus> val$subscriptions;

    public InsertSubscriptionsCallable(SubscriptionStatusDaoImpl subscriptionStatusDaoImpl, List<SubscriptionStatus> list) {
        this.this$0 = subscriptionStatusDaoImpl;
        this.val$subscriptions = list;
    }

    @Override
    public Unit call() {
        this.this$0.db.beginTransaction();
        try {
            SubscriptionInsertionAdapter adapter = this.this$0.insertionAdapter;
            Iterable iterable = this.val$subscriptions;
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                // An empty list skips the loop, but setTransactionSuccessful() still runs and the call completes with
                // Unit.INSTANCE.
                for (Object item : iterable) {
                    adapter.bind(statement, (SubscriptionStatus) item);
                    // One statement is rebound and executed for each item.
                    statement.executeInsert();
                }
            } finally {
                // The statement goes back to the adapter before the commit, even when an item throws.
                adapter.release(statement);
            }
            this.this$0.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.db.endTransaction();
        }
    }
}
