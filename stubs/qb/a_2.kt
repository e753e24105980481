// Stands in for the payment SDK's address (minified name; the SDK isn't served at the version the
// code names).
package qb

class a_2(val line1: String?, val line2: String?, val city: String?, val state: String?, val postalCode: String?, val country: String?)
