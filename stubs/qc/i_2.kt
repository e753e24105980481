// Stands in for the payment SDK's phone field configuration (minified name; the SDK isn't served at
// the version the code names); the last argument marks defaulted ones.
package qc

class i_2(val mode: Any?, mask: Int)
