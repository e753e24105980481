// Stands in for the payment SDK's API result callback (minified name; the SDK isn't served at the
// version the code names): a model on success (f), a failure otherwise (D).
package f8

interface a_2 {
    fun f(stripeModel: J8.j)
    fun D(result: G8.l_2)
}
