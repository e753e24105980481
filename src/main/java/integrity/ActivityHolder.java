/*
 * Each suspend method here is hand-built as a state machine. It decides whether it is resuming its
 * own continuation, restores its saved locals by label, and returns COROUTINE_SUSPENDED or a
 * result. prepare and requestToken both write the shared provider field, and requestToken clears
 * it when the provider turns out invalid. The mutex lets only one caller run requestToken's body
 * at a time. fetch runs prepare and then requestToken, passing its own continuation so that each
 * result resumes fetch at the next label.
 */
package integrity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Holds its host's integrity token provider. prepare readies the provider, retrying transient
 * service errors after a pause; requestToken asks for a token, one caller at a time; fetch does
 * both. They are suspend functions returning a kotlin.Result (a value, or an IntegrityException
 * from ErrorMapper), each carried across its pauses by its own continuation class.
 */
public final class ActivityHolder {
    /**
     * Counts every try, the first one included, so a call pauses at most twice before it gives up.
     */
    static final int MAX_ATTEMPTS = 3;
    /**
     * The pause grows with the attempt number: 200 ms after the first failure and 400 ms after the
     * second.
     */
    static final long RETRY_DELAY_MS = 200L;

    public final IntegrityHost host;
    public final s5.c_2 manager;
    public final long cloudProjectNumber;
    /**
     * Starts unlocked. requestToken holds it from lock until it returns either a token or a
     * failure.
     */
    public final Mutex mutex = MutexKt.Mutex(false);
    /**
     * It is volatile because fetch checks it for null without the mutex, while prepare and
     * requestToken write it from whatever thread they run on.
     */
    public volatile Object provider;

    public ActivityHolder(IntegrityHost host, s5.c_2 manager, long cloudProjectNumber) {
        this.host = host;
        this.manager = manager;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    /**
     * Only these four codes are retried; any other mapped error ends the retries at once.
     */
    static boolean isTransient(IntegrityErrorCode code) {
        return code == IntegrityErrorCode.CLIENT_TRANSIENT_ERROR || code == IntegrityErrorCode.NETWORK_ERROR
                || code == IntegrityErrorCode.GOOGLE_SERVER_UNAVAILABLE || code == IntegrityErrorCode.INTERNAL_ERROR;
    }

    /** Readies the token provider: Result of Unit. */
    public Object prepare(Continuation completion) {
        PrepareContinuation c;
        // A continuation of this method's own class with the sign bit set is being resumed here.
        // Clearing the bit leaves just the label; any other continuation is wrapped in a fresh
        // one.
        if (completion instanceof PrepareContinuation && (((PrepareContinuation) completion).suspendFlags & Integer.MIN_VALUE) != 0) {
            c = (PrepareContinuation) completion;
            c.suspendFlags -= Integer.MIN_VALUE;
        } else {
            c = new PrepareContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ActivityHolder requester;
        int attempt;
        switch (c.suspendFlags) {
            case 0:
                // Rethrows when the value resumed into this method is a failure, such as a
                // cancelled delay.
                ResultKt.throwOnFailure(c.result);
                requester = this;
                attempt = 1;
                break;
            case 1:
                ResultKt.throwOnFailure(c.result);
                requester = c.requester;
                // Resuming after a pause restores the saved attempt and adds one, matching the
                // attempt++ used when delay did not suspend.
                attempt = c.attempt + 1;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Trace with transient errors: attempt 1 fails and waits 200 ms, attempt 2 fails and waits
        // 400 ms, and attempt 3 fails and returns the failure. A success stores the provider and
        // returns Unit as the plain success value.
        while (true) {
            try {
                requester.provider = requester.manager.prepareIntegrityToken(requester.cloudProjectNumber);
                return Unit.INSTANCE;
            } catch (Exception e) {
                IntegrityException error = ErrorMapper.fromThrowable(e);
                if (attempt >= MAX_ATTEMPTS || !isTransient(error.errorCode)) {
                    return ResultKt.createFailure(error);
                }
                // Locals are saved before delay so that case 1 can restore them if the pause
                // suspends.
                c.requester = requester;
                c.attempt = attempt;
                c.suspendFlags = 1;
                if (DelayKt.delay(RETRY_DELAY_MS * attempt, c) == suspended) {
                    return suspended;
                }
                attempt++;
            }
        }
    }

    /**
     * Asks the provider for a token under the mutex, readying a provider first when there is none.
     * An invalid provider is dropped and readied again once; transient errors are retried.
     */
    public Object requestToken(Continuation completion) {
        RequestTokenContinuation c;
        if (completion instanceof RequestTokenContinuation && (((RequestTokenContinuation) completion).suspendFlags & Integer.MIN_VALUE) != 0) {
            c = (RequestTokenContinuation) completion;
            c.suspendFlags -= Integer.MIN_VALUE;
        } else {
            c = new RequestTokenContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ActivityHolder requester;
        Mutex listener;
        int state;
        int attempt;
        // Label 0 takes the lock, label 1 resumes after a suspended lock, and label 2 resumes
        // after a retry pause.
        switch (c.suspendFlags) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                requester = this;
                listener = this.mutex;
                c.requester = requester;
                c.listener = listener;
                c.suspendFlags = 1;
                if (listener.lock(null, c) == suspended) {
                    return suspended;
                }
                // state becomes 1 once this call has readied a provider itself; only while it is 0
                // may an invalid provider be retried.
                state = 0;
                attempt = 1;
                break;
            case 1:
                ResultKt.throwOnFailure(c.result);
                requester = c.requester;
                listener = c.listener;
                state = 0;
                attempt = 1;
                break;
            case 2:
                requester = c.requester;
                listener = c.listener;
                // The lock is still held here, so a failed resume after a pause unlocks before
                // rethrowing.
                try {
                    ResultKt.throwOnFailure(c.result);
                } catch (Throwable t) {
                    listener.unlock(null);
                    throw t;
                }
                state = c.state;
                attempt = c.attempt + 1;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            try {
                // Readying happens inside the try, so its errors are mapped and retried like those
                // of the token request.
                if (requester.provider == null) {
                    requester.provider = requester.manager.prepareIntegrityToken(requester.cloudProjectNumber);
                    state = 1;
                }
                String token = requester.manager.requestIntegrityToken(requester.provider);
                // Each exit from the loop unlocks first, whether it returns the token or a
                // failure.
                listener.unlock(null);
                return token;
            } catch (Exception e) {
                IntegrityException error = ErrorMapper.fromThrowable(e);
                boolean invalid = error.errorCode == IntegrityErrorCode.INTEGRITY_TOKEN_PROVIDER_INVALID;
                if (invalid) {
                    // Dropping the provider makes the next pass ready a new one.
                    requester.provider = null;
                }
                // Example: a stored provider is invalid on attempt 1 with state 0, so it is
                // retried. Attempt 2 readies a new provider and sets state to 1. If that one is
                // invalid too, the call stops. A provider that was null at the start is already
                // readied with state 1, so an invalid result is never retried.
                if (attempt >= MAX_ATTEMPTS || !(isTransient(error.errorCode) || (invalid && state == 0))) {
                    listener.unlock(null);
                    return ResultKt.createFailure(error);
                }
                c.requester = requester;
                c.listener = listener;
                c.state = state;
                c.attempt = attempt;
                c.suspendFlags = 2;
                // An invalid provider is retried with no pause, while transient errors wait 200 ms
                // times the attempt number.
                if (DelayKt.delay(invalid ? 0L : RETRY_DELAY_MS * attempt, c) == suspended) {
                    return suspended;
                }
                attempt++;
            }
        }
    }

    /** Readies the provider when there is none, then requests a token: Result of the token. */
    public Object fetch(Continuation completion) {
        FetchContinuation c;
        if (completion instanceof FetchContinuation && (((FetchContinuation) completion).suspendFlags & Integer.MIN_VALUE) != 0) {
            c = (FetchContinuation) completion;
            c.suspendFlags -= Integer.MIN_VALUE;
        } else {
            c = new FetchContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object outcome;
        // Label 0 is the first entry, label 1 resumes with prepare's result, and label 2 resumes
        // with requestToken's result, which is returned unchanged.
        switch (c.suspendFlags) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                // This check runs without the mutex, and requestToken checks the provider again
                // under the lock.
                if (provider == null) {
                    c.suspendFlags = 1;
                    outcome = prepare(c);
                    if (outcome == suspended) {
                        return suspended;
                    }
                } else {
                    outcome = Unit.INSTANCE;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(c.result);
                // Unboxing exposes a prepare failure as a Result.Failure for the check below.
                outcome = ResultValues.unbox(c.result);
                break;
            case 2:
                ResultKt.throwOnFailure(c.result);
                return ResultValues.unbox(c.result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed prepare is returned as it is, and no token is requested.
        if (outcome instanceof kotlin.Result.Failure) {
            return outcome;
        }
        // The label is set before c is passed on, so a suspended requestToken resumes fetch in
        // case 2.
        c.suspendFlags = 2;
        return requestToken(c);
    }
}
