package app.subscription;

import android.os.CancellationSignal;

import be.j;
import be.j1_2;
import be.n0_2;
import be.s1_2;
import be.x_2;

import com.tp.inappbilling.model.SubscriptionStatus;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

import app.ui.observers.e0_2;
import app.ui.observers.h0_2;
import app.ui.observers.l0_2;
import app.ui.observers.l_2;
import app.ui.observers.m_2;
import app.ui.observers.o0_2;

/**
 * Every write is wrapped as db.c(), then work, then db.n(), with db.j() in finally. n() is reached
 * only when the work succeeded, and every c() gets its j().
 */
public final class SubscriptionStatusDaoImpl implements SubscriptionRepository {
    public final e0_2 db;
    public final DeleteAllAdapter deletionAdapter;
    public final DeleteByKeyAdapter deleteByKeyAdapter;
    public final SubscriptionInsertionAdapter insertionAdapter;

    @Override
    public void setLoading(int primaryKey) {
        // Deletes the row whose primaryKey equals the argument, using DeleteByKeyAdapter's
        // statement.
        this.db.b();
        s1.e_2 statement = this.deleteByKeyAdapter.a();
        // Index 1 binds the only ? in "DELETE FROM subscriptions WHERE primaryKey = ?".
        statement.D(1, primaryKey);
        this.db.c();
        try {
            statement.q();
            this.db.n();
        } finally {
            // j() runs before the statement goes back to its adapter, even when q() throws.
            this.db.j();
            this.deleteByKeyAdapter.c(statement);
        }
    }

    public SubscriptionStatusDaoImpl(e0_2 __db) {
        // All three adapters share this one db instance.
        this.db = __db;
        this.insertionAdapter = new SubscriptionInsertionAdapter(__db);
        this.deletionAdapter = new DeleteAllAdapter(__db);
        this.deleteByKeyAdapter = new DeleteByKeyAdapter(__db);
    }

    @Override
    public Object updateStatus(SubscriptionStatus subscriptionStatus, SubscriptionUpdateContinuation continuation) {
        // Inserts or replaces a single status through SubscriptionInsertionAdapter.e.
        return a3.x_2.h(this.db, new InsertSubscriptionCallable(this, subscriptionStatus), continuation);
    }

    @Override
    public Object awaitReady(kd.d_2<? super Unit> continuation) {
        // Despite the name, this runs DELETE FROM subscriptions and empties the table before
        // completing with Unit.INSTANCE.
        return a3.x_2.h(this.db, new Callable<Unit>() {
            @Override
            public Unit call() {
                s1.e_2 statement = SubscriptionStatusDaoImpl.this.deletionAdapter.a();
                SubscriptionStatusDaoImpl.this.db.c();
                try {
                    statement.q();
                    SubscriptionStatusDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    SubscriptionStatusDaoImpl.this.db.j();
                    SubscriptionStatusDaoImpl.this.deletionAdapter.c(statement);
                }
            }
        }, continuation);
    }

    @Override
    public ee.j observeStatus() {
        l0_2 statement = l0_2.b("SELECT * FROM subscriptions", 0);
        // Only the subscriptions table is listed, because it is the only table the query reads.
        String[] tableNames = {"subscriptions"};
        QuerySubscriptionsFlowCallable callable = new QuerySubscriptionsFlowCallable(this, statement);
        // The flow callable keeps its statement across runs; QuerySubscriptionsFlowCallable
        // releases it in finalize.
        o1.j flowBlock = new o1.j(false, this.db, tableNames, (Callable) callable, null);
        return new ee.j<>(flowBlock);
    }

    @Override
    public Object loadStatus(SubscriptionsLoadContinuation continuation) {
        int i = 0;
        l0_2 statement = l0_2.b("SELECT * FROM subscriptions", 0);
        // The signal is tied to the coroutine below, so cancelling the caller also cancels the
        // query.
        CancellationSignal signal = new CancellationSignal();
        e0_2 database = this.db;
        QuerySubscriptionsCallable callable = new QuerySubscriptionsCallable(this, statement);
        Object result;
        // Inside an open transaction the query runs directly on the calling thread
        if (database.l() && database.i()) {
            result = callable.call();
        } else {
            kd.f context = continuation.u;
            // A transaction element in the caller's context supplies the query context. Without
            // one, p6.a_2.j(database) chooses it.
            o0_2 transactionElement = context.e(o0_2.w);
            kd.f queryContext;
            if (transactionElement == null || (queryContext = transactionElement.u) == null) {
                queryContext = p6.a_2.j(database);
            }
            j<Object> cancellable = new j<>(1, a3.f.q(continuation));
            cancellable.v();
            m_2 block = new m_2((Callable) callable, cancellable, null);
            // 2 & 1 is 0, so this branch never runs and queryContext keeps the value chosen above.
            if ((2 & 1) != 0) {
                queryContext = kd.h_2.t;
            }
            int startMode;
            // 2 & 2 is 2, so startMode is always 1.
            if ((2 & 2) != 0) {
                startMode = 1;
            } else {
                startMode = 0;
            }
            kd.f newContext = x_2.a(kd.h_2.t, queryContext, true);
            he.c_2 defaultDispatcher = n0_2.a;
            // The default dispatcher is added only when no element is stored under kd.e_2.a_2.t,
            // so an existing one is kept.
            if (newContext != defaultDispatcher && newContext.e(kd.e_2.a_2.t) == null) {
                newContext = newContext.I(defaultDispatcher);
            }
            if (startMode == 0) {
                throw null;
            }
            s1_2 coroutine;
            // startMode is 1 here, never 2, so the s1_2 branch is the one taken.
            if ((startMode == 2 ? 1 : i) != 0) {
                coroutine = new j1_2(newContext, block);
            } else {
                coroutine = new s1_2(newContext, true);
            }
            coroutine.Y(startMode, coroutine, block);
            // Cancelling the caller cancels the running query as well
            cancellable.x(new l_2(signal, coroutine));
            result = cancellable.u();
            // COROUTINE_SUSPENDED means the list arrives later through the continuation. Any other
            // value is the list itself.
            if (result == ld.a_2.COROUTINE_SUSPENDED) {
                androidx.activity.k_2.s(continuation);
            }
        }
        return result;
    }

    @Override
    public Object syncPurchases(List list, SetSubscriptionsContinuation continuation) {
        // Writes the whole list in one callable, so either all rows are committed by n() or none
        // are.
        return a3.x_2.h(this.db, new InsertSubscriptionsCallable(this, list), continuation);
    }

    @Override
    public Object saveStatuses(List<SubscriptionStatus> list, kd.d_2<? super Unit> continuation) {
        // setSubscriptions is wrapped as a function value so h0_2.b can supply the continuation.
        return h0_2.b(this.db, new SetSubscriptionsFunction(this, list), continuation);
    }
}
