// Stands in for the payment SDK's challenge next action (minified name; the SDK isn't served at the
// version the code names): its challenge data (c), whose vendor name is c.
package Ba

class T4_2(@JvmField val c: Data?) {
    class Data(@JvmField val c: String?)
}
