// Stands in for the AppMetrica SDK's internal class of this name (its obfuscated internals are in no served artifact); plain, does nothing.
package io.appmetrica.analytics.idsync.impl;

public class q {
    public static void a(J_2 sync, q self, G_2 result) {
    }
}
