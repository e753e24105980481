// Stands in for the payment SDK's factory module (minified name; the SDK isn't served at the version
// the code names), which app.support.ReactUtils.buildComponent hands to a factory.
package I8

class a_2
