// Stands in for the payment SDK's native Link activity contract (not served past metadata 20.47.3); only its
// type is read (app.checkout.ServiceFactory kind 4 hands it to LinkActivityContract).
package com.stripe.android.link

class NativeLinkActivityContract
