// Stands in for the 3-D Secure SDK's error reporter (minified name; not served at the version the
// code names). Plain: it sends nothing and only keeps what it was handed.
package Xb

class c_2 {
    val reported = ArrayList<Throwable>()

    fun c(error: Throwable) {
        reported.add(error)
    }
}
