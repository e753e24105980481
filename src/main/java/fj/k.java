package fj;

import java.nio.ByteBuffer;

/** A reader's byte buffer (c), taken from the shared pool. */
public final class k {
    public final ByteBuffer c;

    public k(ByteBuffer c) {
        this.c = c;
    }
}
