// Stands in for the payment SDK's account session (minified name; the SDK isn't served at the
// version the code names): its token (d), when it has one.
package I9

class Z0_2(private val token: Ba.h5_2?) {
    fun d(): Ba.h5_2? = token
}
