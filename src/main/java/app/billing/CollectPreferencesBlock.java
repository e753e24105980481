/*
 * Two-argument suspend lambda that hands its first argument to a plain Function1. Variant 0
 * expects a BillingDetailsFormState; other variants expect a MutablePreferences. invoke goes
 * through create, which builds a fresh instance holding the argument in value, and then runs
 * invokeSuspend on that instance at once. The block therefore runs synchronously, and Unit is
 * returned without suspending.
 */
package app.billing;

import androidx.datastore.preferences.core.MutablePreferences;

import app.util.AppUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectPreferencesBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 passes a BillingDetailsFormState to the block, otherwise MutablePreferences.
    public final int variant;
    public final Function1 block;
    /**
     * Only create sets this field. An instance built directly by the constructor keeps it null,
     * and invokeSuspend would then pass null to the block.
     */
    public Object value;

    public CollectPreferencesBlock(int variant, Function1 block, Continuation continuation) {
        super(2, continuation);
        this.variant = variant;
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                CollectPreferencesBlock collectPreferencesBlock = new CollectPreferencesBlock(0, this.block, continuation);
                collectPreferencesBlock.value = obj;
                return collectPreferencesBlock;
            default:
                // Any non-zero variant becomes 1, and 1 takes the same default branch in invoke
                // and invokeSuspend.
                CollectPreferencesBlock collectPreferencesBlock2 = new CollectPreferencesBlock(1, this.block, continuation);
                collectPreferencesBlock2.value = obj;
                return collectPreferencesBlock2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // An argument of the wrong type fails here with ClassCastException, before the
                // block runs.
                CollectPreferencesBlock collectPreferencesBlock = (CollectPreferencesBlock) create((BillingDetailsFormState) obj, (Continuation) obj2);
                Object unitValue = kotlin.Unit.INSTANCE;
                collectPreferencesBlock.invokeSuspend(unitValue);
                return unitValue;
            default:
                CollectPreferencesBlock collectPreferencesBlock2 = (CollectPreferencesBlock) create((MutablePreferences) obj, (Continuation) obj2);
                Object unitValue2 = kotlin.Unit.INSTANCE;
                collectPreferencesBlock2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Object unitValue = kotlin.Unit.INSTANCE;
        Function1 function1 = this.block;
        switch (variant) {
            case 0:
                BillingDetailsFormState billingDetailsFormState = (BillingDetailsFormState) this.value;
                Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if the resumed value is a failed Result, so the block is not called in
                // that case.
                kotlin.ResultKt.throwOnFailure(obj);
                function1.invoke(billingDetailsFormState);
                return unitValue;
            default:
                Object coroutineSingletons2 = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(obj);
                function1.invoke((MutablePreferences) this.value);
                return unitValue;
        }
    }
}
