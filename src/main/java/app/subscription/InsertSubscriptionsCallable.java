package app.subscription;

import com.tp.inappbilling.model.SubscriptionStatus;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts or replaces every status between one c() and j(), so a failing item stops n() for the
 * whole batch.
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
        this.this$0.db.c();
        try {
            SubscriptionInsertionAdapter adapter = this.this$0.insertionAdapter;
            Iterable iterable = this.val$subscriptions;
            s1.e_2 statement = adapter.a();
            try {
                // An empty list skips the loop, but n() still runs and the call completes with
                // Unit.INSTANCE.
                for (Object item : iterable) {
                    adapter.d(statement, item);
                    // One statement is rebound and executed for each item.
                    statement.B0();
                }
            } finally {
                // The statement goes back to the adapter before n(), even when an item throws.
                adapter.c(statement);
            }
            this.this$0.db.n();
            return Unit.INSTANCE;
        } finally {
            this.this$0.db.j();
        }
    }
}
