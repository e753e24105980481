// Stands in for the payment SDK's address collection configuration (minified name; the SDK isn't
// served at the version the code names): the allowed countries (e_3) and billing details (g), whose
// phone collection mode is c.
package qb

class t(@JvmField val e_3: Set<String>?, @JvmField val g: Billing?) {
    class Billing(@JvmField val c: Any?)
}
