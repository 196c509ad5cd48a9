/*
 * Holds the suspended state of DefaultImpls.setSubscriptions: its fields keep a
 * SubscriptionStatusDao, a List, the last result and a label between suspensions, and
 * invokeSuspend re-enters the function with this object.
 */
package app.subscription;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="com.tp.inappbilling.room.dao.SubscriptionStatusDao$DefaultImpls", f="SubscriptionStatusDao.kt", l={43, 44}, m="setSubscriptions")
public final class SetSubscriptionsContinuation extends ContinuationImpl {
    public SubscriptionStatusDao L$0;
    public List L$1;
    public Object result;
    public int label;

    public SetSubscriptionsContinuation(Continuation<? super SetSubscriptionsContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= 0x80000000;
        // Nulls are passed for the dao and list because on resumption setSubscriptions takes its
        // state from this continuation.
        return SubscriptionStatusDao.DefaultImpls.setSubscriptions(null, null, this);
    }
}
