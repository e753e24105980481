/*
 * Builds a new array on each invoke, sized to the number of stored Flow sources, with the element
 * type set by kind. Only the count of sources is used, never the flows themselves, and every slot
 * starts as null.
 */
package app.dispatch4;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Pair;

import app.pincode.FieldError;

import kotlinx.coroutines.flow.Flow;

// Creates an array with one slot per source; the element type is chosen by kind.
public final class ArrayFactory implements Function0 {
    /**
     * Kinds 0 to 15 each pick a listed element type. Any other value, negative ones included,
     * falls to the default List array.
     */
    public final int kind;

    /**
     * Only its length is read, so invoke throws NullPointerException if this array is null.
     */
    public final Flow[] sources;

    public ArrayFactory(Flow[] sources, int kind) {
        this.kind = kind;
        this.sources = sources;
    }

    @Override // action.ActionCallback
    public final Object invoke() {
        // For example, kind 4 with three sources returns a Pair[3] of nulls, and kind 9 with two
        // sources returns a String[2].
        switch (this.kind) {
            case 0:
                return new Object[this.sources.length];
            case 1:
                return new Object[this.sources.length];
            case 2:
                return new FieldError[this.sources.length];
            case 3:
                return new FieldError[this.sources.length];
            case 4:
                return new Pair[this.sources.length];
            case 5:
                return new FieldError[this.sources.length];
            case 6:
                return new List[this.sources.length];
            case 7:
                return new List[this.sources.length];
            case 8:
                return new List[this.sources.length];
            case 9:
                return new String[this.sources.length];
            case 10:
                return new FieldError[this.sources.length];
            case 11:
                return new List[this.sources.length];
            case 12:
                return new FieldError[this.sources.length];
            case 13:
                return new List[this.sources.length];
            case 14:
                return new List[this.sources.length];
            case 15:
                return new List[this.sources.length];
            default:
                return new List[this.sources.length];
        }
    }
}
