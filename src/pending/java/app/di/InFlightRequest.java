/*
 * An immutable record of one request: its arguments, its result and a cancellation handle.
 * Equality and hashing combine all three fields, so two records match only when every field is
 * equal.
 */
package app.di;

import app.dispatch7.RequestResult;
import ui.view.support.SwitchingThunk;

public final class InFlightRequest {
    public final RequestArguments arguments;
    public final RequestResult result;
    public final SwitchingThunk cancellationHandle;

    public InFlightRequest(RequestArguments arguments, RequestResult result, SwitchingThunk cancellationHandle) {
        this.arguments = arguments;
        this.result = result;
        this.cancellationHandle = cancellationHandle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InFlightRequest)) {
            return false;
        }
        InFlightRequest inFlightRequest = (InFlightRequest) obj;
        // Calls equals on this record's own fields, so a record built with a null field throws
        // here instead of returning false.
        return this.arguments.equals(inFlightRequest.arguments) && this.result.equals(inFlightRequest.result) && this.cancellationHandle.equals(inFlightRequest.cancellationHandle);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination. For field hashes 1, 2 and 3 it gives (1 * 31 + 2) *
        // 31 + 3 = 1026.
        return this.cancellationHandle.hashCode() + ((this.result.hashCode() + (this.arguments.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "InFlightRequest(arguments=" + this.arguments + ", result=" + this.result + ", cancellationHandle=" + this.cancellationHandle + ")";
    }
}
