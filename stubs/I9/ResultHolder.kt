// Stands in for the payment SDK's result holder (minified name; the SDK isn't served at the version
// the code names): the result it carries.
package I9

class ResultHolder(@JvmField val result: Any?)
