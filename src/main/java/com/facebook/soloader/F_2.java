package com.facebook.soloader;

import java.io.File;

/** A directory source whose libraries are unpacked into it first; unpacking holds the directory's "dso_lock". */
public class F_2 extends e {
    public F_2(File a) {
        super(a);
    }
}
