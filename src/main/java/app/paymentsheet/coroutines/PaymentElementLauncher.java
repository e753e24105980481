/*
 * Routes each payment element API call to one network client on the work context, naming the
 * operation with a string such as "create" or "verify". Apart from submitRequest, every method has
 * the same two paths. On first entry it wraps the caller's continuation in a frame of its own
 * class and calls send. On re-entry with a flagged frame it clears the flag and returns the stored
 * outcome through resumed. The helpers send and resumed are shared by all methods.
 */
package app.paymentsheet.coroutines;

import app.data.DelegatingRepository;

import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The payment element's API calls. Each call hands its operation and arguments to the SDK's network
 * client on the work context; a call that suspends there comes back through its own frame (the
 * *Continuation classes), which re-enters the method with the sign bit of its label set, and the
 * method then hands on the value the frame was resumed with.
 */
public final class PaymentElementLauncher implements PaymentDelegate {
    public final Object context;
    public final Object publishableKeyProvider;
    public final Object elementType;
    /**
     * This is never null: the constructor substitutes EmptyCoroutineContext when no
     * CoroutineContext is passed, so send can always call withContext.
     */
    public final CoroutineContext workContext;
    public final Object productUsage;
    public final Object requestFactory;
    public final Object repository;
    public final Object logger;
    /**
     * The client is created with the launcher and shared by every operation, so all calls from one
     * launcher reach the same client instance.
     */
    public final ElementNetworkClient client = new ElementNetworkClient();

    /**
     * Every dependency arrives as Object. Only workContext is type-checked, and a value of the
     * wrong type there is replaced, not rejected.
     */
    public PaymentElementLauncher(Object context, Object publishableKeyProvider, Object elementType,
                                  Object workContext, Object productUsage, Object requestFactory,
                                  Object repository, Object logger) {
        this.context = context;
        this.publishableKeyProvider = publishableKeyProvider;
        this.elementType = elementType;
        // For example, passing null or a String gives EmptyCoroutineContext, so withContext adds
        // nothing and the client call runs in the caller's own context.
        this.workContext = workContext instanceof CoroutineContext ? (CoroutineContext) workContext : EmptyCoroutineContext.INSTANCE;
        this.productUsage = productUsage;
        this.requestFactory = requestFactory;
        this.repository = repository;
        this.logger = logger;
    }

    /**
     * This sends "submit" with [input, callback, items]. The caller's continuation goes to
     * withContext unwrapped, so a suspended call resumes the caller directly and never re-enters
     * this method.
     */
    public Object submitRequest(String input, DelegatingRepository callback, List items, Continuation completion) {
        return send("submit", completion, input, callback, items);
    }

    public Object complete(Object arg1, Object arg2, Object arg3, Continuation completion) {
        // A continuation counts as a returning frame only if it is a CompleteContinuation and its
        // label has bit 31 set. Any other continuation, including another method's frame, takes
        // the send path.
        if (completion instanceof CompleteContinuation && (((CompleteContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            CompleteContinuation frame = (CompleteContinuation) completion;
            // Worked example: a label of Integer.MIN_VALUE + 1 (0x80000001) becomes 1. Subtracting
            // clears exactly that bit only because the check above proved it was set.
            frame.label -= Integer.MIN_VALUE;
            // This hands back the value the frame was resumed with, throwing first if that value
            // is a failure.
            return resumed(frame.result);
        }
        // On first entry the new frame links this launcher to the caller's continuation, and
        // "complete" goes out with its three arguments in order.
        return send("complete", new CompleteContinuation(this, completion), arg1, arg2, arg3);
    }

    /**
     * This has the same shape as complete, with four arguments. The frame classes differ per
     * method, so one operation's frame never passes another's resume check.
     */
    public Object create(Object arg1, Object arg2, Object arg3, Object arg4, Continuation completion) {
        if (completion instanceof CreateContinuation && (((CreateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            CreateContinuation frame = (CreateContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("create", new CreateContinuation(this, completion), arg1, arg2, arg3, arg4);
    }

    /**
     * This has five arguments, the most of any call, and all five go into the list after the
     * operation name.
     */
    public Object execute(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Continuation completion) {
        if (completion instanceof ExecuteContinuation && (((ExecuteContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            ExecuteContinuation frame = (ExecuteContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("execute", new ExecuteContinuation(this, completion), arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * The continuation sits second in the signature but is left out of the argument list, so the
     * client receives [arg1, arg2, arg3].
     */
    public Object link(Object arg1, Continuation completion, Object arg2, Object arg3) {
        if (completion instanceof LinkContinuation && (((LinkContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            LinkContinuation frame = (LinkContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("link", new LinkContinuation(this, completion), arg1, arg2, arg3);
    }

    /**
     * This has the same three-argument shape as complete, under the name "load" and with its own
     * frame class.
     */
    public Object load(Object arg1, Object arg2, Object arg3, Continuation completion) {
        if (completion instanceof LoadContinuation && (((LoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            LoadContinuation frame = (LoadContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("load", new LoadContinuation(this, completion), arg1, arg2, arg3);
    }

    /**
     * As in link, the continuation's place in the signature does not shift the arguments; the
     * client sees them in arg order.
     */
    public Object lookup(Object arg1, Continuation completion, Object arg2, Object arg3) {
        if (completion instanceof LookupContinuation && (((LookupContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            LookupContinuation frame = (LookupContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("lookup", new LookupContinuation(this, completion), arg1, arg2, arg3);
    }

    /**
     * The items go out under "postItems"; only the operation name and frame class tell this apart
     * from sendItems.
     */
    public Object postItems(Object arg1, Object arg2, Object arg3, Continuation completion) {
        if (completion instanceof PostItemsContinuation && (((PostItemsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            PostItemsContinuation frame = (PostItemsContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("postItems", new PostItemsContinuation(this, completion), arg1, arg2, arg3);
    }

    /**
     * This has the three-argument shape with a ProcessContinuation frame.
     */
    public Object process(Object arg1, Object arg2, Object arg3, Continuation completion) {
        if (completion instanceof ProcessContinuation && (((ProcessContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            ProcessContinuation frame = (ProcessContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("process", new ProcessContinuation(this, completion), arg1, arg2, arg3);
    }

    /**
     * This has the three-argument shape with a QueryContinuation frame.
     */
    public Object query(Object arg1, Object arg2, Object arg3, Continuation completion) {
        if (completion instanceof QueryContinuation && (((QueryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            QueryContinuation frame = (QueryContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("query", new QueryContinuation(this, completion), arg1, arg2, arg3);
    }

    /**
     * This has only two arguments, so the client receives a two-element list.
     */
    public Object refresh(Object arg1, Object arg2, Continuation completion) {
        if (completion instanceof RefreshContinuation && (((RefreshContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            RefreshContinuation frame = (RefreshContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("refresh", new RefreshContinuation(this, completion), arg1, arg2);
    }

    /**
     * This has the same two-argument shape as refresh, under "resolve".
     */
    public Object resolve(Object arg1, Object arg2, Continuation completion) {
        if (completion instanceof ResolveContinuation && (((ResolveContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            ResolveContinuation frame = (ResolveContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("resolve", new ResolveContinuation(this, completion), arg1, arg2);
    }

    /**
     * The continuation sits second here, as in link and lookup, and is excluded from the sent
     * list.
     */
    public Object retrieve(Object arg1, Continuation completion, Object arg2, Object arg3) {
        if (completion instanceof RetrieveContinuation && (((RetrieveContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            RetrieveContinuation frame = (RetrieveContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("retrieve", new RetrieveContinuation(this, completion), arg1, arg2, arg3);
    }

    /**
     * This is the counterpart of postItems, sent as "sendItems" with three arguments.
     */
    public Object sendItems(Object arg1, Object arg2, Object arg3, Continuation completion) {
        if (completion instanceof SendItemsContinuation && (((SendItemsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            SendItemsContinuation frame = (SendItemsContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("sendItems", new SendItemsContinuation(this, completion), arg1, arg2, arg3);
    }

    /**
     * This has the three-argument shape with an UpdateContinuation frame.
     */
    public Object update(Object arg1, Object arg2, Object arg3, Continuation completion) {
        if (completion instanceof UpdateContinuation && (((UpdateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            UpdateContinuation frame = (UpdateContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("update", new UpdateContinuation(this, completion), arg1, arg2, arg3);
    }

    /**
     * This is the last two-argument call. A failed verification outcome stored in the frame is
     * thrown by resumed on re-entry.
     */
    public Object verify(Object arg1, Object arg2, Continuation completion) {
        if (completion instanceof VerifyContinuation && (((VerifyContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            VerifyContinuation frame = (VerifyContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            return resumed(frame.result);
        }
        return send("verify", new VerifyContinuation(this, completion), arg1, arg2);
    }

    /**
     * Arrays.asList wraps the array as a fixed-size list that keeps argument order. Because frame
     * is the completion, the return is either the client's value, when nothing suspends, or the
     * suspension marker, after which the frame is resumed later.
     */
    private Object send(String operation, Continuation frame, Object... args) {
        // The lambda ignores its scope and continuation. It returns client.send's value as the
        // block's result, with the operation and list captured from this call.
        return BuildersKt.withContext(workContext, (scope, continuation) -> client.send(operation, Arrays.asList(args)), frame);
    }

    /**
     * Every re-entry path uses this. ResultKt.throwOnFailure rethrows the exception inside a
     * failure value and does nothing otherwise, so a stored failure surfaces as an exception to
     * the caller.
     */
    private static Object resumed(Object result) {
        ResultKt.throwOnFailure(result);
        // On success the value is returned as it was stored, with no unwrapping or conversion.
        return result;
    }
}
