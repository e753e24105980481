package app.dispatch4;

import action.ActionCallback;
import action.SixValueBlock;

import streams.AddressCallback;

/**
 * Combines six states with one block. Each invoke reads every state again, and nothing is kept
 * between calls.
 */
public final class SixValueCall implements ActionCallback {
    public final AddressCallback first;

    public final AddressCallback second;

    public final AddressCallback third;

    public final AddressCallback fourth;

    public final AddressCallback fifth;

    public final AddressCallback sixth;

    public final SixValueBlock block;

    public SixValueCall(AddressCallback first, AddressCallback second, AddressCallback third, AddressCallback fourth, AddressCallback fifth, AddressCallback sixth, SixValueBlock block) {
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
        // Values are read in slot order, first to sixth, before the block runs.
        Object value = this.first.getValue();
        Object value2 = this.second.getValue();
        Object value3 = this.third.getValue();
        Object value4 = this.fourth.getValue();
        Object value5 = this.fifth.getValue();
        Object value6 = this.sixth.getValue();
        return this.block.invoke(value, value2, value3, value4, value5, value6);
    }
}
