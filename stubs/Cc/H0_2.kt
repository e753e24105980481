// Stands in for a payment SDK web request (minified name; the SDK isn't served at what the code calls): d.p is
// the page URL it was opened from, if any.
package Cc

class H0_2(@JvmField val d: Page) {
    class Page(@JvmField val p: String?)
}
