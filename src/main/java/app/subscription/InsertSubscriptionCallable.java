/*
 * Packages one insert-or-replace of a SubscriptionStatus as a Callable that updateStatus hands to
 * CoroutinesRoom.execute, which completes the coroutine with the returned Unit.
 */
package app.subscription;

import com.tp.inappbilling.model.SubscriptionStatus;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Inserts or replaces a single status. setTransactionSuccessful() runs only if insert() returns
 * without throwing.
 */
public final class InsertSubscriptionCallable implements Callable<Unit> {
    public final SubscriptionStatusDaoImpl this$0;
    public final SubscriptionStatus val$status;

    public InsertSubscriptionCallable(SubscriptionStatusDaoImpl subscriptionStatusDaoImpl, SubscriptionStatus subscriptionStatus) {
        this.this$0 = subscriptionStatusDaoImpl;
        this.val$status = subscriptionStatus;
    }

    @Override
    public Unit call() {
        this.this$0.db.beginTransaction();
        try {
            this.this$0.insertionAdapter.insert(this.val$status);
            this.this$0.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ending without setTransactionSuccessful() rolls the insert back, so a thrown insert
            // leaves the table unchanged and the exception reaches the caller.
            this.this$0.db.endTransaction();
        }
    }
}
