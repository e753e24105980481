package processing;

/** The helper a provider builds anew on each get (callers only pass it on). */
public final class ProcessingHelper {
}
