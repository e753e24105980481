/*
 * Holds the sink factory, test-mode and logging flags and session-id supplier, and runs two
 * suspending calls against a DelegatingRepository. syncItem asks the repository for a request's
 * host and falls back to the given container when the answer is null. syncState saves a state and
 * answers a stored copy when the save reports true. Each call keeps its progress in its own
 * continuation object: the first entry saves its arguments there and passes the suspension marker
 * up, and a later entry reads the repository's answer from that object.
 */
package data.sync;

import app.data.DelegatingRepository;
import app.model.Request;
import app.model.SyncState;
import app.payments.ui.HostContainer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Syncs items with their hosts: SyncLambda sends each item's event through the sink sinkFactory
 * builds for its host, stamped with the test mode, the logging flag and the current session id.
 */
public final class SyncCoordinator {
    public final Function1<HostContainer, ?> sinkFactory;
    public final boolean testMode;
    public final Function0<String> sessionIdSupplier;
    public final boolean loggingEnabled;

    public SyncCoordinator(Function1<HostContainer, ?> sinkFactory, boolean testMode, Function0<String> sessionIdSupplier, boolean loggingEnabled) {
        this.sinkFactory = sinkFactory;
        this.testMode = testMode;
        this.sessionIdSupplier = sessionIdSupplier;
        this.loggingEnabled = loggingEnabled;
    }

    /** Suspending: the host the repository finds for request, or fallback where it finds none. */
    public Object syncItem(Request request, DelegatingRepository repository, HostContainer fallback, Continuation completion) {
        ItemSyncContinuation c;
        // A continuation of this type whose label has the sign bit set is reused with the bit
        // cleared, so its saved label picks the step; any other completion is wrapped in a new
        // one.
        if (completion instanceof ItemSyncContinuation && (((ItemSyncContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (ItemSyncContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ItemSyncContinuation(this, completion);
        }
        Object result = c.value;
        switch (c.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The arguments are saved before the call because a later entry works from the
                // continuation alone and reads the fallback back from c.result.
                c.repository = repository;
                c.request = request;
                c.result = fallback;
                // The label is set to 1 before calling out, so the next entry goes straight to
                // case 1.
                c.label = 1;
                result = repository.hostFor(request, c);
                // If the repository suspends, the marker goes up to the caller, and the host
                // arrives later as c.value.
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // A failed result from the repository is rethrown here.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null host means none was found: if hostFor answers null, the fallback saved in
        // c.result is returned.
        return result != null ? result : c.result;
    }

    /** Suspending: stores state through the repository and answers it marked stored, or as it was where the store refused. */
    public Object syncState(SyncState state, DelegatingRepository repository, Continuation completion) {
        StateSyncContinuation c;
        if (completion instanceof StateSyncContinuation && (((StateSyncContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (StateSyncContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new StateSyncContinuation(this, completion);
        }
        Object result = c.value;
        switch (c.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Only the state is kept, because nothing after the save needs the repository.
                c.state = state;
                c.label = 1;
                result = repository.save(state, c);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Only Boolean.TRUE counts as stored and gives new SyncState(id, true); false, null or any
        // other answer returns the saved state unchanged.
        return Boolean.TRUE.equals(result) ? new SyncState(c.state.id, true) : c.state;
    }
}
