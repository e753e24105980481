package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands in for Play services' auth binder proxy base (not served). Plain: it keeps the remote
 * binder and the interface descriptor, c; a call goes to the remote binder, and fails with a
 * RemoteException when there is none.
 */
public class a_2 implements IInterface {
    private final IBinder remote;
    public final String c;

    public a_2(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.c = descriptor;
    }

    public a_2(String descriptor) {
        this(null, descriptor, 0);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends the written parcel as call number code. */
    public void Z0(Parcel parcel, int code) throws RemoteException {
        if (remote == null) {
            throw new RemoteException(c);
        }
        remote.transact(code, parcel, null, 0);
    }
}
