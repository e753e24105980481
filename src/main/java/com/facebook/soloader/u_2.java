package com.facebook.soloader;

import android.content.Context;

/** A source tied to the application's context: its native library directory; a(context) gives the source for a newer context. */
public class u_2 extends z_2 {
    public final Context context;

    public u_2(Context context) {
        this.context = context;
    }

    public z_2 a(Context context) {
        return new u_2(context);
    }

    @Override
    public String b() {
        return "u_2[" + context.getApplicationInfo().nativeLibraryDir + "]";
    }
}
