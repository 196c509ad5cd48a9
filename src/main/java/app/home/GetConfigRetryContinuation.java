/*
 * Holds the suspended state of a HomeViewModel routine between resumptions: attempt count, delay,
 * pending exception, location, response and the resume label. On resume it stores the incoming
 * result and re-enters viewModel.connectWithRetry, passing itself so the routine can pick up its
 * saved state.
 */
package app.home;

import com.app.gofast.vpn.data.model.Location;
import com.app.gofast.vpn.ui.home.HomeViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import retrofit2.Response;

@DebugMetadata(c = "com.app.gofast.vpn.ui.home.HomeViewModel", f = "HomeViewModel.kt", l = {74, 78, 87}, m = "getConfigOpenVpnWithRetry")
public final class GetConfigRetryContinuation extends ContinuationImpl {
    public int attempt;
    public long delay;
    public Exception exception;
    public Object result;

    public int label;

    public Location location;
    public Response apiRequest;
    public HomeViewModel owner;
    public final HomeViewModel viewModel;

    public GetConfigRetryContinuation(HomeViewModel homeViewModel, Continuation<? super GetConfigRetryContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets connectWithRetry tell that this object is a
        // resumption to reuse rather than a caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.connectWithRetry(null, this);
    }
}
