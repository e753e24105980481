// Stands in for the AppMetrica SDK's internal class of this name (its obfuscated internals are in no served artifact); plain.
package io.appmetrica.analytics.idsync.impl;

public class G_2 {
}
