package app.subscription;

import com.tp.inappbilling.model.SubscriptionStatus;

import id.k_2;

import java.util.concurrent.Callable;

/**
 * Inserts or replaces a single status. n() runs only if e() returns without throwing.
 */
public final class InsertSubscriptionCallable implements Callable<k_2> {
    public final SubscriptionStatusDaoImpl this$0;
    public final SubscriptionStatus val$status;

    public InsertSubscriptionCallable(SubscriptionStatusDaoImpl subscriptionStatusDaoImpl, SubscriptionStatus subscriptionStatus) {
        this.this$0 = subscriptionStatusDaoImpl;
        this.val$status = subscriptionStatus;
    }

    @Override
    public k_2 call() {
        this.this$0.db.beginTransaction();
        try {
            this.this$0.insertionAdapter.insert(this.val$status);
            this.this$0.db.setTransactionSuccessful();
            return k_2.a;
        } finally {
            this.this$0.db.endTransaction();
        }
    }
}
