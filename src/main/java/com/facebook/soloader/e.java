package com.facebook.soloader;

import java.io.File;

/** A source that loads native libraries from one directory ({@code a}). */
public class e extends z_2 {
    public final File a;

    public e(File a) {
        this.a = a;
    }

    @Override
    public String b() {
        return getClass().getSimpleName() + "[" + a + "]";
    }
}
