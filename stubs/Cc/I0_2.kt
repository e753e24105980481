// Stands in for a payment SDK web-auth state (minified name; the SDK isn't served at what the code calls):
// g is set once the auth page has been handled.
package Cc

class I0_2 {
    @JvmField
    var g = false
}
