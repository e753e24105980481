// Stands in for the Expo object an f_2 module hands out (minified name; npm-only), made from its app context.
package Je

class b_2(@JvmField val appContext: Any?)
