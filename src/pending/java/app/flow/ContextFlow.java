/*
 * Stream stage that, on each collect, wraps the downstream collector in a new ContextFlowCollector
 * carrying the repository, activity, two strings and a number, then collects the upstream into it.
 * The upstream is accepted as a MutableValueStream but stored as a plain ValueStream.
 */
package app.flow;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

import streams.MutableValueStream;
import streams.ValueCollector;
import streams.ValueStream;

import suspension.SuspendState;

public final class ContextFlow implements ValueStream {

    public final ValueStream upstream;
    public final ChallengeRepositoryFlow repository;
    public final FragmentActivity activity;
    public final String primaryText;
    public final String secondaryText;
    public final int number;

    public ContextFlow(MutableValueStream upstream, ChallengeRepositoryFlow repository, FragmentActivity fragmentActivity, String str, String str2, int i) {
        this.upstream = upstream;
        this.repository = repository;
        this.activity = fragmentActivity;
        this.primaryText = str;
        this.secondaryText = str2;
        this.number = i;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        // A new wrapper is built for each collect call, so separate collections never share one.
        Object objCollect = this.upstream.collect(new ContextFlowCollector(collector, this.repository, this.activity, this.primaryText, this.secondaryText, this.number), continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any completed
        // result is reported as Unit.
        return objCollect == SuspendState.COROUTINE_SUSPENDED ? objCollect : kotlin.Unit.INSTANCE;
    }
}
