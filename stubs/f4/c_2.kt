// Stands in for a Play services client (minified name; not served): its bound service (r).
package f4

class c_2(private val service: a_2) {
    fun r(): Any = service
}
