// Stands in for the payment SDK's launcher arguments (minified name; the SDK isn't served at the
// version the code names).
package lb

class m(val clientSecret: String) : java.io.Serializable
