// Stands in for the payment SDK's model base type (minified name; the SDK isn't served at the
// version the code names).
package J8

interface j
