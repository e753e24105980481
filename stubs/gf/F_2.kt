// Stands in for Expo modules core's type converter (minified name; npm only): the JS type it gives
// (returnType) and the conversion (i).
package gf

interface F_2 {
    val returnType: Ue.e
    fun i(value: Any?): Any?
}
