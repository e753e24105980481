// Stands in for Play services' measurement record of this name (not served); plain, it only keeps
// the client it was made for.
package com.google.android.gms.internal.measurement;

public class c0_2 {
    public final o0 client;

    public c0_2(o0 client) {
        this.client = client;
    }
}
