package fj;

import java.util.ArrayDeque;

/** The shared pool (c) of byte arrays: the arrays it holds (a) and their counted size (b). */
public final class f_2 {
    public static final f_2 c = new f_2();

    public final ArrayDeque<byte[]> a = new ArrayDeque<>();
    public int b;
}
