// Stands in for Firebase Sessions' component registrar (not served here); plain: builds no component.
package com.google.firebase.sessions;

public class FirebaseSessionsRegistrar {
    /** Plain: gives nothing. */
    public static Object a(W5.c_2 container) {
        return null;
    }
    /** Plain: gives nothing. */
    public static Object b(W5.c_2 container) {
        return null;
    }
}
