/*
 * Suspend block that sends one SyncEvent for a SyncCoordinator. It captures the host container,
 * the item and the query options, and gets an event sink for the container from the coordinator's
 * sinkFactory. The event it sends is built from those values, the coordinator's testMode and
 * loggingEnabled, and a session id fetched at send time. It finishes without suspending.
 */
package data.sync;

import app.model.Request;

import kotlinx.coroutines.CoroutineScope;

import app.events.HostEventSink;

import app.events.model.SyncEvent;

import app.payments.ui.EventSink;
import app.payments.ui.HostContainer;
import app.payments.ui.PositionedHostContainer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SyncLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $categoryKey;
    public final String $feedUrl;
    public final int $limit;
    public final String $searchKey;
    public final String $sectionKey;
    public final boolean $forceRefresh;
    public final boolean $silent;
    public final String $tab;
    public final HostContainer request;
    public final Request item;
    public final SyncCoordinator this$0;

    public SyncLambda(SyncCoordinator $receiver, HostContainer hostContainer, Request item, int limit, String tab, String feedUrl, String searchKey, String categoryKey, boolean forceRefresh, String sectionKey, boolean silent, Continuation continuation) {
        super(2, continuation);
        this.this$0 = $receiver;
        this.request = hostContainer;
        this.item = item;
        this.$limit = limit;
        this.$tab = tab;
        this.$feedUrl = feedUrl;
        this.$searchKey = searchKey;
        this.$categoryKey = categoryKey;
        this.$forceRefresh = forceRefresh;
        this.$sectionKey = sectionKey;
        this.$silent = silent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance carrying the same captured values and the given
        // completion; the scope argument is not stored.
        return new SyncLambda(this.this$0, this.request, this.item, this.$limit, this.$tab, this.$feedUrl, this.$searchKey, this.$categoryKey, this.$forceRefresh, this.$sectionKey, this.$silent, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SyncLambda lambda = (SyncLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Unit is returned whatever invokeSuspend produces, which holds because the block never
        // suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure($result);
        EventSink sink = (HostEventSink) this.this$0.sinkFactory.invoke(this.request);
        String idStr = this.item.getId();
        // A missing item id is sent as an empty string instead of null.
        if (idStr == null) {
            idStr = "";
        }
        // request must be a PositionedHostContainer, since its position is read here, and
        // sessionIdSupplier is called again for every event.
        sink.send(new SyncEvent(idStr, this.$limit, this.$tab, this.$feedUrl, this.$searchKey, this.this$0.testMode, null, this.$categoryKey, false, this.$forceRefresh, ((PositionedHostContainer) this.request).position, (String) this.this$0.sessionIdSupplier.invoke(), this.this$0.loggingEnabled, this.$sectionKey, this.$silent, 64));
        return kotlin.Unit.INSTANCE;
    }
}
