/*
 * When invoked, reads six Compose State holders and passes their current values, in order, to a
 * six-argument function, returning whatever that function returns.
 */
package app.dispatch4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

import androidx.compose.runtime.State;

public final class SixValueCall implements Function0 {
    public final State first;

    public final State second;

    public final State third;

    public final State fourth;

    public final State fifth;

    public final State sixth;

    public final Function6 block;

    public SixValueCall(State first, State second, State third, State fourth, State fifth, State sixth, Function6 block) {
        this.block = block;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // action.ActionCallback
    public final Object invoke() {
        // Values are read at invoke time, not at construction, so each call sees the states'
        // latest values; they are read from first through sixth.
        Object value = this.first.getValue();
        Object value2 = this.second.getValue();
        Object value3 = this.third.getValue();
        Object value4 = this.fourth.getValue();
        Object value5 = this.fifth.getValue();
        Object value6 = this.sixth.getValue();
        return this.block.invoke(value, value2, value3, value4, value5, value6);
    }
}
