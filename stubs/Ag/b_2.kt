// Stands in for an Expo module's exception (minified name; npm-only): the app's context is gone.
package Ag

class b_2(kind: Int) : IllegalStateException("The app context is no longer available")
