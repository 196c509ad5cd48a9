package app.subscription;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tp.inappbilling.model.SubscriptionStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write is wrapped as beginTransaction(), then work, then setTransactionSuccessful(), with
 * endTransaction() in finally. setTransactionSuccessful() is reached only when the work succeeded.
 */
public final class SubscriptionStatusDaoImpl implements SubscriptionStatusDao {
    public final RoomDatabase db;
    public final DeleteAllAdapter deleteAllAdapter;
    public final DeleteByKeyAdapter deleteByKeyAdapter;
    public final SubscriptionInsertionAdapter insertionAdapter;

    @Override
    public void deleteByKey(int primaryKey) {
        // Deletes the row whose primaryKey equals the argument, using DeleteByKeyAdapter's
        // statement.
        this.db.assertNotMainThread();
        SupportSQLiteStatement statement = this.deleteByKeyAdapter.acquire();
        // Index 1 binds the only ? in "DELETE FROM subscriptions WHERE primaryKey = ?".
        statement.bindLong(1, primaryKey);
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            // endTransaction() runs before the statement goes back to its adapter, even when the
            // delete throws.
            this.db.endTransaction();
            this.deleteByKeyAdapter.release(statement);
        }
    }

    public SubscriptionStatusDaoImpl(RoomDatabase __db) {
        // All three adapters share this one db instance.
        this.db = __db;
        this.insertionAdapter = new SubscriptionInsertionAdapter(__db);
        this.deleteAllAdapter = new DeleteAllAdapter(__db);
        this.deleteByKeyAdapter = new DeleteByKeyAdapter(__db);
    }

    @Override
    public Object updateStatus(SubscriptionStatus subscriptionStatus, Continuation<? super Unit> continuation) {
        // Inserts or replaces a single status through SubscriptionInsertionAdapter.insert.
        return CoroutinesRoom.execute(this.db, true, new InsertSubscriptionCallable(this, subscriptionStatus), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Runs DELETE FROM subscriptions and empties the table before completing with Unit.INSTANCE.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = SubscriptionStatusDaoImpl.this.deleteAllAdapter.acquire();
                SubscriptionStatusDaoImpl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SubscriptionStatusDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SubscriptionStatusDaoImpl.this.db.endTransaction();
                    SubscriptionStatusDaoImpl.this.deleteAllAdapter.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<SubscriptionStatus>> observeStatus() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM subscriptions", 0);
        // Only the subscriptions table is listed, because it is the only table the query reads.
        String[] tableNames = {"subscriptions"};
        QuerySubscriptionsFlowCallable callable = new QuerySubscriptionsFlowCallable(this, statement);
        // The flow callable keeps its statement across runs; QuerySubscriptionsFlowCallable
        // releases it in finalize.
        return CoroutinesRoom.createFlow(this.db, false, tableNames, callable);
    }

    @Override
    public Object loadStatus(Continuation<? super List<SubscriptionStatus>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM subscriptions", 0);
        // The signal is tied to the coroutine below, so cancelling the caller also cancels the
        // query.
        CancellationSignal signal = new CancellationSignal();
        RoomDatabase database = this.db;
        QuerySubscriptionsCallable callable = new QuerySubscriptionsCallable(this, statement);
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    @Override
    public Object insertAll(List<SubscriptionStatus> list, Continuation<? super Unit> continuation) {
        // Writes the whole list in one callable, so either all rows are committed or none are.
        return CoroutinesRoom.execute(this.db, true, new InsertSubscriptionsCallable(this, list), continuation);
    }

    @Override
    public Object saveStatuses(List<SubscriptionStatus> list, Continuation<? super Unit> continuation) {
        // setSubscriptions is wrapped as a function value so withTransaction can supply the
        // continuation.
        return RoomDatabaseKt.withTransaction(this.db, new SetSubscriptionsFunction(this, list), continuation);
    }
}
