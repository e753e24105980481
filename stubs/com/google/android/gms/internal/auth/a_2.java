package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stands in for Play services' auth binder proxy base (not served). Plain: it keeps the remote
 * binder and the interface descriptor.
 */
public class a_2 implements IInterface {
    private final IBinder remote;
    public final String descriptor;

    public a_2(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
