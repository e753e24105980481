// Stands in for Play services' measurement client (not served); plain: it takes the records it is
// handed and sends nothing.
package com.google.android.gms.internal.measurement;

public class o0 {
    public void a(Object record) {
    }
}
