// Stands in for the payment SDK's next-action starter (minified name; the SDK isn't served at the
// version the code names): starts the step for its arguments (a).
package l8

interface w {
    fun a(args: p)
}
