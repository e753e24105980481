// Stands in for the payment SDK's next-action arguments (minified name; the SDK isn't served at the
// version the code names): the publishable key (a), product usage (b) and the intent (c).
package l8

class p(@JvmField val a: String, @JvmField val b: Set<String>, @JvmField val c: Ba.w2_2)
