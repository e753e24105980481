package com.facebook.soloader;

/** A place native libraries load from, as the loader's recovery steps receive them. */
public abstract class z_2 {
    /** The source's name, as the loader's log lines print it. */
    public abstract String b();
}
