/*
 * Adapts several selector shapes to one Comparator, choosing by kind: most kinds call a
 * two-argument function and unbox its Number result, kind 3 compares by a chain of key functions,
 * and kind 5 defers to mh3.a. A selector whose type does not match its kind fails with a
 * ClassCastException at the first compare.
 */
package shared;

import androidx.compose.ui.semantics.SemanticsSortKt;

import app.context.LambdaDispatcher;
import app.payments.flows.ActionDispatcher;
import app.ui.compose3.DispatchingFunction;

import com.google.android.gms.internal.measurement.E1_2;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import yads.lh3;
import yads.mh3;

public final class SelectorComparator implements Comparator {
    public final int kind;
    public final Object selector;

    public SelectorComparator(Object selector, int kind) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        Object selector = this.selector;
        switch (kind) {
            case 0:
                return ((Number) ((ActionDispatcher) selector).invoke(first, second)).intValue();
            case 1:
                return ((Number) ((ActionDispatcher) selector).invoke(first, second)).intValue();
            case 2:
                return ((Number) ((Function2) selector).invoke(first, second)).intValue();
            case 3:
                // Compares by each selector in turn until one tells the values apart.
                for (Function1 function1 : (Function1[]) selector) {
                    // With selectors [byName, byAge], equal names give 0 here and the age result
                    // decides; a nonzero name result returns at once.
                    int result = E1_2.h((Comparable) function1.invoke(first), (Comparable) function1.invoke(second));
                    if (result != 0) {
                        return result;
                    }
                }
                // Reached when every key ties or the array is empty.
                return 0;
            case 4:
                return ((Number) ((LambdaDispatcher) selector).invoke(first, second)).intValue();
            case 5:
                return mh3.a((lh3) selector, first, second);
            default:
                return ((Number) ((DispatchingFunction) selector).invoke(first, second)).intValue();
        }
    }
}
