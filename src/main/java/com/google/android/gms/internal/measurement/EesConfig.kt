package com.google.android.gms.internal.measurement

/** An app's parsed event evaluation (EES) config (the shrinker parked it here): its stored bytes. */
class EesConfig(@JvmField val appId: String, @JvmField val data: ByteArray)
