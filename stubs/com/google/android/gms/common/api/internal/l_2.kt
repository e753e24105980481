// Stands in for Play services' remote call (minified name; play-services-base isn't on the class
// path): runs a call on a client and completes the task source.
package com.google.android.gms.common.api.internal

interface l_2 {
    fun accept(client: Any?, source: Any?)
}
