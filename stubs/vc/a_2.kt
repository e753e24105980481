// Stands in for the payment SDK's form field entry (minified name; the SDK isn't served at the
// version the code names): its value (a).
package vc

class a_2(@JvmField val a: String?)
