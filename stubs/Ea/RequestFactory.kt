// Stands in for the payment SDK's attestation request factory (minified name; the SDK isn't served
// at the version the code names): the application, the arguments' supplier and the request items.
package Ea

import android.app.Application

class RequestFactory(
    @JvmField val application: Application,
    @JvmField val argsSupplier: com.unity3d.ads.core.domain.capability.a_2,
    @JvmField val items: Set<Any?>,
)
