// Stands in for an Expo module (minified name; npm-only) that holds its app context.
package Je

class f_2(@JvmField val appContext: Any?)
