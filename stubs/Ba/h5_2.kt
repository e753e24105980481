// Stands in for the payment SDK's session token (minified name; the SDK isn't served at the version
// the code names).
package Ba

class h5_2(val value: String)
