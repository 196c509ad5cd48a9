/*
 * Lets saveStatuses run setSubscriptions inside RoomDatabaseKt.withTransaction, which calls invoke
 * with the continuation, so all the writes setSubscriptions makes land in one transaction.
 */
package app.subscription;

import com.tp.inappbilling.model.SubscriptionStatus;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Captures the dao and list so setSubscriptions can be passed to RoomDatabaseKt.withTransaction as a one-argument
 * function.
 */
public final class SetSubscriptionsFunction implements Function1 {
    public final SubscriptionStatusDaoImpl $dao;
    public final List<SubscriptionStatus> $subscriptions;

    public SetSubscriptionsFunction(SubscriptionStatusDaoImpl subscriptionStatusDaoImpl, List<SubscriptionStatus> list) {
        this.$dao = subscriptionStatusDaoImpl;
        this.$subscriptions = list;
    }

    @Override
    public final Object invoke(Object obj) {
        SubscriptionStatusDaoImpl subscriptionStatusDaoImpl = this.$dao;
        List<SubscriptionStatus> list = this.$subscriptions;
        // The single argument is cast to a Continuation, so invoking with anything else throws
        // ClassCastException; the return value, a result or a suspension marker, passes straight
        // back to withTransaction.
        return SubscriptionStatusDao.DefaultImpls.setSubscriptions(subscriptionStatusDaoImpl, list, (Continuation) obj);
    }
}
