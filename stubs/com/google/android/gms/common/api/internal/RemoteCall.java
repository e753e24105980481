package com.google.android.gms.common.api.internal;

// Stands in for Play services' remote call (play-services-base is not on the class path).

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public interface RemoteCall<A, R> {
    void accept(A client, TaskCompletionSource<R> source) throws RemoteException;
}
