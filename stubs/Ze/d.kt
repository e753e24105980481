// Stands in for an Expo record (minified name; npm only): its fields by name.
package Ze

class d(val fields: Map<String, Any?>)
