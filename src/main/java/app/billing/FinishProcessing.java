/*
 * ProcessingState case that carries one completion object. Equality, hash and text form all come
 * from that object alone.
 */
package app.billing;

import com.unity3d.ads.core.domain.capability.a_2;

public final class FinishProcessing extends ProcessingState {
    public final a_2 onComplete;

    public FinishProcessing(a_2 onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // onComplete must be non-null on this instance, because equals and hashCode call it
        // directly.
        return (obj instanceof FinishProcessing) && this.onComplete.equals(((FinishProcessing) obj).onComplete);
    }

    @Override
    public final int hashCode() {
        return this.onComplete.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishProcessing(onComplete=" + this.onComplete + ")";
    }
}
