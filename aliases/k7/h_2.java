/** R8's renamed name of com.google.android.gms.tasks.SuccessContinuation, as the read-back code implements it: a thin alias whose then(Object) runs d(Object). */
package k7;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public interface h_2<TResult, TContinuationResult> extends SuccessContinuation<TResult, TContinuationResult> {
    i_2<TContinuationResult> d(TResult result) throws Exception;

    @Override
    default Task<TContinuationResult> then(TResult result) throws Exception {
        return d(result);
    }
}
