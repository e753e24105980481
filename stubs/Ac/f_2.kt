// Stands in for the payment SDK's form field values flow (minified name; the SDK isn't served at
// the version the code names): its current value (d).
package Ac

class f_2(@JvmField val d: () -> Any?)
