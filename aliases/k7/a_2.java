/** R8's renamed name of com.google.android.gms.tasks.Continuation, as the read-back code implements it: a thin alias whose then(Task) runs h(i_2). */
package k7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface a_2<TResult, TContinuationResult> extends Continuation<TResult, TContinuationResult> {
    TContinuationResult h(i_2<TResult> task) throws Exception;

    @Override
    default TContinuationResult then(Task<TResult> task) throws Exception {
        return h(i_2.of(task));
    }
}
